/*
 * Shows a static about screen: onCreate sets its layout, and onCreateOptionsMenu inflates the
 * sjpabout menu and returns true so the menu is displayed.
 */
package projects.sjp;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;

public class SJPAbout extends Activity
{
	/**
	 * Called when the activity is first created
	 *
	 * @param savedInstanceState
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_sjpabout);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		getMenuInflater().inflate(R.menu.sjpabout, menu);
		return true;
	}

}
