/*
 * Scrapes image addresses from the newest report linked on a fixed listing page and publishes them
 * through two static arrays. GetImageURLs runs in the background: it fetches the listing page,
 * takes the first matching link's href, fetches that page, and collects each matching img src into
 * imageURLs. It then copies that list into imageUrls and imageThumbUrls. setImages fills both
 * static arrays directly from a caller's list, so the arrays hold whichever write came last.
 */
package projects.sjp.provider;

import android.util.Log;

import java.util.ArrayList;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import projects.sjp.util.AsyncTask;

public class Images {

    /**
     * Static, so every instance and caller shares it; it holds one element until a load replaces
     * it.
     */
    public static String[] imageUrls = {""};
    public static String[] imageThumbUrls = {""};
    private final int CONNECTION_ATTEMPTS = 5;
    private final String listOfReportsURL = "http://www.voidlive.com/surf-report/";
    private final String getLatestReportCSSQuery = "div [class=omc-blog-two-text] > h2 > a";
    private final String getAllImageUrlElementsCSSQuery = "div[class=post-img] > img[src]";
    private String latestReportURL = "";
    public ArrayList<String> imageURLs = new ArrayList<String>();

    public Images()
    {
    }

    public class GetImageURLs extends AsyncTask<Void, Void, Void>
    {
        @Override
        protected void onPreExecute()
        {

        }

        @Override
        protected Void doInBackground(Void... input)
        {
            // First get the URL of the most recent report.
            Document listOfReportsDoc = getJsoupDocument(listOfReportsURL);
            // A null document means every attempt failed; the task ends and leaves both arrays as
            // they were.
            if (listOfReportsDoc == null)
                return null;
            Elements reportElement = listOfReportsDoc.select(getLatestReportCSSQuery);
            // Only the first match in document order is used as the report to load.
            latestReportURL = reportElement.get(0).attr("href");

            // Now that we have the most current report load the page and get all the image URL's
            Document latestReportDoc = getJsoupDocument(latestReportURL);
            if (latestReportDoc == null)
                return null;
            Elements imageUrlElements = latestReportDoc.select(getAllImageUrlElementsCSSQuery);
            for(Element imageUrlElement : imageUrlElements)
            {
                String imageUrl = imageUrlElement.attr("src");
                imageURLs.add(imageUrl);
            }
            // Both arrays get the same addresses as separate copies, and each static reference is
            // replaced in one assignment.
            imageUrls = imageURLs.toArray(new String[imageURLs.size()]);
            imageThumbUrls = imageURLs.toArray(new String[imageURLs.size()]);

            return null;
        }

        protected void onPostExecute(Void... input)
        {

        }

        /**
         * Returns the parsed page, or null if all attempts threw.
         */
        protected Document getJsoupDocument(String target)
        {
            boolean success = false;
            Document doc = null;
            String LOG_TAG = "Jsoup";

        /*
         * Try a few times before declaring the attempt a failure.
         */
            for (int i = 0; i < CONNECTION_ATTEMPTS; i++)
            {
                try
                {
                    doc = Jsoup.connect(target).get();
                    success = true;
                } catch (Exception e)
                {
                    Log.v(LOG_TAG, "Exception while trying to get report url");
                    success = false;
                }
                if (success)
                {
                    break;
                }

                /* Wait a second between failed attempts. */
                try
                {
                    // This also runs after the last failed attempt, so five failures wait about
                    // five seconds besides connection time.
                    Thread.sleep(1000);
                } catch (InterruptedException e)
                {
                    e.printStackTrace();
                }
            }
            return doc;
        }
    }

    public void loadImages(ArrayList<String> _urls)
    {
        setImages(_urls);
    }

    /**
     * Each call builds new arrays from the list, replacing what any earlier load stored.
     */
    public static void setImages(ArrayList<String> _urls)
    {
        imageUrls = _urls.toArray(new String[_urls.size()]);
        imageThumbUrls = _urls.toArray(new String[_urls.size()]);
    }
}
