/*
 * Launches the gallery directly with three photo URLs in the "report_urls" extra while SiteServer
 * serves the stub site. It checks that the grid has one cell per URL, that each item matches its
 * URL in the given order, and that every cell ends up with a drawable.
 */
package projects.sjp.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.GridView;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import projects.sjp.R;
import projects.sjp.Start;
import web.SiteServer;

@RunWith(RobolectricTestRunner.class)
public class ImageGridActivityTest
{
	@Test
	public void showsOneCellForEachPhotoOfTheReport() throws Exception
	{
		String images = "http://www.surfreport.example/surf/images/";
		// An ArrayList, because putExtra and getStringArrayListExtra take that type.
		ArrayList<String> urls = new ArrayList<String>(Arrays.asList(images + "1.png", images + "2.png", images + "3.png"));
		HttpServer server = SiteServer.start(new File("stubs/site"));
		try
		{
			Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImageGridActivity.class);
			intent.putExtra("report_urls", urls);
			Activity activity = Start.launch(intent);

			GridView grid = (GridView) activity.findViewById(R.id.gridView);
			assertEquals(3, grid.getCount());
			for (int i = 0; i < urls.size(); i++)
				assertEquals(urls.get(i), grid.getItemAtPosition(i));
			// Cells download through ImageLoader, so the main looper is pumped until three cells
			// exist and each shows an image, for up to 20 seconds.
			assertTrue(Start.runUntil(() -> grid.getChildCount() == 3 && Start.imagesShown(grid)));
		}
		finally
		{
			server.stop(0);
		}
	}
}
