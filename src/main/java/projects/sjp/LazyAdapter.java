/*
 * Binds a single list row to a map of strings. getCount is fixed at 1, so the list shows one row
 * whose text is the map's photo-count entry and whose image view ImageLoader fills from the map's
 * thumbnail URL. getItem returns the whole map whatever the position.
 */
package projects.sjp;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.HashMap;

import projects.sjp.util.ImageLoader;

/**
 * Adapter of the single photos row: the number of photos and a thumbnail that is loaded lazily.
 */
public class LazyAdapter extends BaseAdapter
{
	private final Activity activity;
	private final HashMap<String, String> data;

	public LazyAdapter(Activity activity, HashMap<String, String> data)
	{
		this.activity = activity;
		this.data = data;
	}

	public int getCount()
	{
		return 1;
	}

	public Object getItem(int position)
	{
		return data;
	}

	public long getItemId(int position)
	{
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent)
	{
		View row = convertView;
		// A recycled row is reused as it is, and only a null convertView inflates simplerow; the
		// text and image are set below in both cases.
		if (row == null)
			row = activity.getLayoutInflater().inflate(R.layout.simplerow, parent, false);

		TextView numPhotos = (TextView) row.findViewById(R.id.numPhotos);
		numPhotos.setText(data.get(SJPActivity.KEY_NUMPHOTOS));
		// ImageLoader tags the view with this URL, so a row that is rebound to another URL before
		// the download ends keeps the newer image.
		ImageLoader.load((ImageView) row.findViewById(R.id.list_image), data.get(SJPActivity.KEY_THUMB_URL));

		return row;
	}
}
