/*
 * Loads a surf report web page in the background with jsoup, copies its header, conditions and
 * image URLs into a shared static SurfReport, and then shows them in the main layout. onCreate
 * builds the SurfReport and starts GenerateReport; onPreExecute opens a progress dialog,
 * doInBackground fetches and parses the page, and onPostExecute fills the text views and, when
 * photos exist, a one-row list whose tap opens ImageGridActivity with the image URLs. The dialog
 * field is shared by the activity and the task, so pause, cancel and completion can each dismiss
 * it. Other classes read the parsed report through getSurfReport.
 */
package projects.sjp;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.util.Linkify;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.HashMap;

import org.apache.commons.lang3.StringEscapeUtils;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import projects.sjp.ui.ImageGridActivity;

public class SJPActivity extends Activity
{
	/**
	 * Keys into the map handed to LazyAdapter for the single photo row.
	 */
	static final String KEY_NUMPHOTOS = "numphotos";
	static final String KEY_THUMB_URL = "thumb_url";

	/**
	 * Upper bound on fetch tries in getJsoupDocument; with its 15 second timeout and 300 ms pause
	 * after each failure, five failed tries take about 5 × 15.3 = 76.5 seconds.
	 */
	private final int CONNECTION_ATTEMPTS = 5;
	private ProgressDialog dialog;
	/**
	 * Static so that other classes can reach it through getSurfReport; each onCreate replaces it,
	 * and the task writes into that same instance.
	 */
	private static SurfReport surfReport;

	/**
	 * Called when the activity is first created
	 *
	 * @param savedInstanceState
	 */
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		surfReport = new SurfReport("http://surfreport.example/surf/");

		// The fetch runs off the main thread, and its results reach the views only in
		// onPostExecute.
		new GenerateReport().execute();
	}

	/**
	 * Dismisses the progress dialog so it does not outlive the paused activity.
	 */
	@Override
	public void onPause()
	{
		Log.v("SJPActivity:onPause()", "Method start");
		super.onPause();
		if (dialog != null)
		{
			dialog.dismiss();
			Log.v("SJPActivity:onPause()", "dialog.dismiss() executed");
		}
	}

	@Override
	protected void onDestroy()
	{
		Log.v("SJPActivity:onDestroy()", "Method start");
		super.onDestroy();
	}

	@Override
	protected void onResume()
	{
		Log.v("SJPActivity:onResume()", "Method start");
		super.onResume();
	}

	/**
	 * Returns null until an onCreate has run; after that it holds whatever the last doInBackground
	 * wrote into it.
	 */
	public static SurfReport getSurfReport()
	{
		return surfReport;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		getMenuInflater().inflate(R.menu.menu, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		boolean returnValue = true;

		switch (item.getItemId())
		{
			case R.id.about:
				startActivity(new Intent(SJPActivity.this, SJPAbout.class));
				break;

			case R.id.refresh:
				// Relaunching this activity's own intent runs onCreate again, which makes a new
				// SurfReport and fetches the page anew; the flag suppresses the transition
				// animation.
				Intent i = getIntent();
				i.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
				finish();

				startActivity(i);
				break;

			default:
				returnValue = super.onOptionsItemSelected(item);
				break;
		}

		return returnValue;
	}

	private class GenerateReport extends AsyncTask<Void, Void, SurfReport> implements
			DialogInterface.OnCancelListener
	{
		/**
		 * Each query is a jsoup CSS selector matching a tag with an exact attribute value, so
		 * p[id=reportSize] selects the p element whose id is reportSize.
		 */
		private final String reportURL = "http://www.surfreport.example/surf/";
		private final String devNoticeQuery = "p[id=devNotice]";
		private final String reportHeaderQuery = "h3[id=reportHeader]";
		private final String latestReportQuery = "p[id=latestReport]";
		private final String imagesQuery = "li[class=reportImage]";
		private final String sizeQuery = "p[id=reportSize]";
		private final String formQuery = "p[id=reportForm]";
		private final String crowdQuery = "p[id=reportCrowd]";
		private final String descriptionQuery = "p[id=reportDescription]";

		/**
		 * Written on the worker thread in doInBackground and read afterwards on the UI thread in
		 * onPostExecute.
		 */
		ArrayList<String> imageURLs = new ArrayList<String>();
		HashMap<String, String> info = new HashMap<String, String>();

		@Override
		protected void onPreExecute()
		{
			Log.v("GR:onPreExecute()", "Method start");
			// Indeterminate and cancelable, with this task as its cancel listener; this is the
			// field that onPause and onPostExecute dismiss.
			dialog = ProgressDialog.show(SJPActivity.this, "", "Getting Report...", true, true, this);
		}

		@Override
		public void onCancel(DialogInterface dialog)
		{
			Log.v("GR:onCancel()", "Method start");
			// The parameter dialog shadows the activity's dialog field; cancel(true) marks the
			// task cancelled and may interrupt its worker thread.
			cancel(true);
			if (dialog != null)
			{
				dialog.dismiss();
				Log.v("GR:onCancel()", "dialog.dismiss() executed");
			}
		}

		@Override
		protected SurfReport doInBackground(Void... params)
		{
			long startTime = System.currentTimeMillis();
			Log.v("GR:doInBackground()", "Method start");

			// Stops before any network work if the user has already cancelled the dialog.
			if (isCancelled())
			{
				Log.v("GR:doInBackground()", "isCancelled() returned true");
				return null;
			}
			// Empty defaults ensure onPostExecute's length check on DevNotice finds a value even
			// when the page has no notice.
			info.put("DevNotice", "");
			info.put("Date", "");
			info.put("Time", "");
			info.put("Size", "");
			info.put("Form", "");
			info.put("Description", "");
			Document doc;

			// A null document means every attempt failed; returning null makes onPostExecute show
			// the connection error toast.
			if ((doc = getJsoupDocument(reportURL)) == null)
				return null;

			Elements devNoticeElement = doc.select(devNoticeQuery);
			// Only the first match is used, and an empty notice leaves the empty default in place.
			String devNotice = devNoticeElement.size() > 0 ? devNoticeElement.get(0).text() : "";
			if (devNotice.length() != 0)
				info.put("DevNotice", devNotice);

			Elements tempElements = doc.select(reportHeaderQuery);

			String reportHeader = tempElements.get(0).text();

			tempElements = doc.select(latestReportQuery);

			// Without a latest report entry the whole report is dropped, just as if the fetch had
			// failed.
			if (tempElements.size() == 0)
				return null;
			String latestReportURL = tempElements.get(0).text();
			surfReport.setReportURL(latestReportURL);

			Elements imageUrlElements = doc.select(imagesQuery);

			// Image URLs are the element texts, kept in page order; the first one later becomes
			// the list thumbnail.
			for (Element e : imageUrlElements)
			{
				String url = e.text();
				imageURLs.add(url);
			}

			Elements reportSize = doc.select(sizeQuery);
			Elements reportForm = doc.select(formQuery);
			Elements reportCrowd = doc.select(crowdQuery);
			Elements reportDescription = doc.select(descriptionQuery);

			String size;
			String form;
			String crowd;
			String description;

			// Any field missing from the page is shown as N/A.
			if (reportSize.size() > 0)
				size = reportSize.get(0).text();
			else
				size = "N/A";

			if (reportForm.size() > 0)
				form = reportForm.get(0).text();
			else
				form = "N/A";

			if (reportCrowd.size() > 0)
				crowd = reportCrowd.get(0).text();
			else
				crowd = "N/A";

			if (reportDescription.size() > 0)
				description = reportDescription.get(0).text();
			else
				description = "N/A";

			info.put("Header", reportHeader);
			// HTML entities are decoded before trimming, so " 2 &amp; 3 ft " becomes "2 & 3 ft".
			info.put("Size", StringEscapeUtils.unescapeHtml4(size).trim());
			info.put("Form", StringEscapeUtils.unescapeHtml4(form).trim());
			info.put("Crowd", StringEscapeUtils.unescapeHtml4(crowd).trim());
			info.put("Description", StringEscapeUtils.unescapeHtml4(description).trim());

			// Each value is copied into the shared SurfReport, which onPostExecute and other
			// screens read.
			surfReport.setReportHeader(info.get("Header"));
			surfReport.setSize(info.get("Size"));
			surfReport.setForm(info.get("Form"));
			surfReport.setCrowd(info.get("Crowd"));
			surfReport.setDescription(info.get("Description"));
			surfReport.setImageURLs(imageURLs);

			// Integer division truncates, so 2500 ms logs as 2 seconds.
			Log.v("GR:doInBackground()", "Method end - Elapsed Time: "
					+ ((System.currentTimeMillis() - startTime) / 1000) + " seconds");
			return surfReport;
		}

		@Override
		protected void onPostExecute(SurfReport surfReport)
		{
			// This parameter shadows the static field; when non-null, both refer to the same
			// object.
			if (surfReport == null)
			{
				Toast
						.makeText(SJPActivity.this, "[x] Error: Unable to connect to report URL. Try again later... ",
								Toast.LENGTH_LONG).show();
				if (dialog != null)
					dialog.dismiss();
				Log.v("GR:onPostExecute()", "report is null");

				return;
			}

			long startTime = System.currentTimeMillis();
			Log.v("GR:onPostExecute()", "Method start");

			if (isCancelled())
			{
				Log.v("GR:onPostExecute()", "isCancelled() returned true");
				return;
			}

			final TextView devNoticeLabel = (TextView) findViewById(R.id.devNoticeLabel);
			final TextView reportLabel = (TextView) findViewById(R.id.reportLabel);
			final TextView latestReport = (TextView) findViewById(R.id.latestReport);
			final TextView size = (TextView) findViewById(R.id.size);
			final TextView form = (TextView) findViewById(R.id.form);
			final TextView crowd = (TextView) findViewById(R.id.crowd);
			final TextView description = (TextView) findViewById(R.id.description);

			// DevNotice was preset to an empty string, so the label is revealed only when the page
			// carried a notice.
			if (info.get("DevNotice").length() > 0)
			{
				devNoticeLabel.setVisibility(View.VISIBLE);
				devNoticeLabel.append(info.get("DevNotice"));
			}

			// Each value is appended after any text the layout already gives these views.
			reportLabel.append(surfReport.getReportHeader());
			size.append(surfReport.getSize());
			form.append(surfReport.getForm());
			crowd.append(surfReport.getCrowd());
			description.append(surfReport.getDescription());
			latestReport.append(surfReport.getReportURL());
			// Turns the report URL text into a tappable web link.
			Linkify.addLinks(latestReport, Linkify.WEB_URLS);

			final ListView pictures = (ListView) findViewById(R.id.pictures);
			// The photo count arrives as a string, so zero is detected by comparing text.
			String numPictures = SJPActivity.surfReport.getNumBeachShots();

			// If there were no pictures obtained...
			if (numPictures.equalsIgnoreCase("0"))
			{
				Toast.makeText(SJPActivity.this, "[x] Error: Unable to get pictures from report. Check back later. ",
						Toast.LENGTH_LONG).show();
				if (dialog != null)
					dialog.dismiss();
				Log.v("GR:onPostExecute()", "report is null");
			}

			else
			{
				// The first image URL serves as the row thumbnail; this branch runs only when the
				// count is not "0".
				String thumbURL = SJPActivity.surfReport.getImageURLs().get(0);
				HashMap<String, String> listInfo = new HashMap<String, String>();
				listInfo.put(KEY_NUMPHOTOS, numPictures + " Photos");
				listInfo.put(KEY_THUMB_URL, thumbURL);

				LazyAdapter listAdapter = new LazyAdapter(SJPActivity.this, listInfo);
				pictures.setAdapter(listAdapter);

				// OnItemClickListener for the list view
				final Intent i = new Intent(SJPActivity.this, ImageGridActivity.class);
				// The full URL list travels to the grid screen under the report_urls extra.
				i.putExtra("report_urls", SJPActivity.surfReport.getImageURLs());

				pictures.setOnItemClickListener(new AdapterView.OnItemClickListener()
				{
					public void onItemClick(AdapterView<?> parent, View view, int position, long id)
					{
						// Every row opens the same grid, whatever position was tapped.
						SJPActivity.this.startActivity(i);
					}
				});

				if (dialog != null)
				{
					dialog.dismiss();
					Log.v("GR:onPostExecute()", "dialog.dismiss() executed");
				}
				Log.v("GR:onPostExecute()", "Method end - Elapsed Time: "
						+ ((System.currentTimeMillis() - startTime) / 1000) + " seconds");
			}
		}

		protected Document getJsoupDocument(String url)
		{
			boolean isSuccess = true;
			Document doc = null;

			// A success breaks out at once; otherwise the loop logs, waits 300 ms and retries, so
			// doc is still null if all five tries throw.
			for (int i = 0; i < CONNECTION_ATTEMPTS; i++)
			{
				isSuccess = true;

				try
				{
					// Each try allows 15 seconds to connect and read.
					doc = Jsoup.connect(url).timeout(15000).get();
				}

				catch (Exception e)
				{
					isSuccess = false;
					Log.v("Jsoup", "Exception while trying to get JSOUP document for: " + url + " Exception:" +
							e);
				}

				// If we successfully completed a Jsoup request,
				// break out of the loop and end function
				if (isSuccess)
				{
					break;
				}
				try
				{
					Thread.sleep(300);
				}
				catch (InterruptedException e)
				{
					e.printStackTrace();
				}
			}

			return doc;
		}
	}
}
