/*
 * Shows the photos passed in the "report_urls" extra as a grid. onCreate hands the list to
 * Images.loadImages and then backs the grid with an adapter over the static Images.imageThumbUrls
 * array, loading each cell through ImageLoader. The adapter reads that array on every call, so the
 * count and the cells come from whatever it holds when the grid asks.
 */
package projects.sjp.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import projects.sjp.R;
import projects.sjp.provider.Images;
import projects.sjp.util.ImageLoader;

/**
 * The gallery: a grid of the photos of the report whose URLs come under the "report_urls" extra.
 */
public class ImageGridActivity extends Activity
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.image_grid_fragment);
		new Images().loadImages(getIntent().getStringArrayListExtra("report_urls"));

		// Cells are 100 density-independent pixels tall. On a screen with density 2.0 that is 200
		// pixels, and fractions are truncated by the int cast.
		final int cellSize = (int) (100 * getResources().getDisplayMetrics().density);
		GridView gridView = (GridView) findViewById(R.id.gridView);
		gridView.setAdapter(new BaseAdapter()
		{
			public int getCount()
			{
				return Images.imageThumbUrls.length;
			}

			public Object getItem(int position)
			{
				return Images.imageThumbUrls[position];
			}

			public long getItemId(int position)
			{
				return position;
			}

			public View getView(int position, View convertView, ViewGroup parent)
			{
				ImageView imageView = (ImageView) convertView;
				// A recycled cell has its old bitmap cleared so it does not show the previous
				// photo while the new one downloads. ImageLoader's tag check also stops a late
				// download for the old URL from landing here.
				if (imageView == null)
				{
					imageView = new ImageView(ImageGridActivity.this);
					imageView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, cellSize));
					imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
				}
				else
					imageView.setImageDrawable(null);
				ImageLoader.load(imageView, Images.imageThumbUrls[position]);
				return imageView;
			}
		});
	}
}
