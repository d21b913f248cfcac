package projects.sjp.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;

/**
 * Loads images into views off the main thread, for the photos row and the gallery grid.
 */
public class ImageLoader
{
	/**
	 * Downloads the image at url and shows it in view once it has arrived. A view that has been
	 * handed another URL in the meantime keeps that one.
	 */
	public static void load(final ImageView view, final String url)
	{
		view.setTag(url);
		new AsyncTask<Void, Void, Bitmap>()
		{
			@Override
			protected Bitmap doInBackground(Void... params)
			{
				try
				{
					InputStream in = new URL(url).openStream();
					try
					{
						return BitmapFactory.decodeStream(in);
					}
					finally
					{
						in.close();
					}
				}
				catch (Exception e)
				{
					Log.v("ImageLoader", "Exception while trying to load image: " + url + " Exception:" + e);
					return null;
				}
			}

			@Override
			protected void onPostExecute(Bitmap bitmap)
			{
				if (bitmap != null && url.equals(view.getTag()))
					view.setImageBitmap(bitmap);
			}
		}.execute();
	}
}
