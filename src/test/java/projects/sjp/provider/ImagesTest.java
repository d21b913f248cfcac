/*
 * Tests Images.GetImageURLs against pages that SiteServer serves from a temporary folder on the
 * reports-list host. The first test checks that only the first listed report is read and only
 * images inside post-img divs are taken, in page order, with thumbnail URLs equal to the full
 * ones. The second checks that the static imageUrls is left as it was when a page is missing.
 */
package projects.sjp.provider;

import static org.junit.Assert.assertArrayEquals;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import web.SiteServer;

@RunWith(RobolectricTestRunner.class)
public class ImagesTest
{
	private static final String SITE = "http://www.voidlive.com/";

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private void page(String path, String html) throws IOException
	{
		// Each path becomes <host>/<path>/index.html, which SiteServer serves for a request on
		// that folder.
		File file = new File(folder.getRoot(), "www.voidlive.com/" + path + "/index.html");
		file.getParentFile().mkdirs();
		Files.writeString(file.toPath(), html);
	}

	@Test
	public void takesTheImagesOfTheFirstListedReport() throws Exception
	{
		page("surf-report", "<div><div class=omc-blog-two-text><h2><a href=" + SITE + "newer/>Newer</a></h2></div>"
				+ "<div class=omc-blog-two-text><h2><a href=" + SITE + "older/>Older</a></h2></div></div>");
		page("newer", "<div class=post-img><img src=" + SITE + "b.png></div><div class=post-img><img src=" + SITE + "a.png></div>"
				+ "<div class=other><img src=" + SITE + "ad.png></div>");
		page("older", "<div class=post-img><img src=" + SITE + "c.png></div>");
		HttpServer server = SiteServer.start(folder.getRoot());
		try
		{
			// get blocks until the task has finished, for up to 30 seconds, so the static arrays
			// can be read right after.
			new Images().new GetImageURLs().execute().get(30, TimeUnit.SECONDS);

			assertArrayEquals(new String[] {SITE + "b.png", SITE + "a.png"}, Images.imageUrls);
			assertArrayEquals(Images.imageUrls, Images.imageThumbUrls);
		}
		finally
		{
			server.stop(0);
		}
	}

	@Test
	public void endsWithoutNewImagesWhenAPageCannotBeHad() throws Exception
	{
		// The static array outlives Images instances, so seeding it shows whether a run wrote
		// anything.
		Images.imageUrls = new String[] {"kept"};
		HttpServer server = SiteServer.start(folder.getRoot());
		try
		{
			// First run: there is no list page at all, so the list request gets a 404.
			new Images().new GetImageURLs().execute().get(30, TimeUnit.SECONDS);
			page("surf-report", "<div><div class=omc-blog-two-text><h2><a href=" + SITE + "gone/>Gone</a></h2></div></div>");
			// Second run: the list names a report whose page does not exist.
			new Images().new GetImageURLs().execute().get(30, TimeUnit.SECONDS);

			assertArrayEquals(new String[] {"kept"}, Images.imageUrls);
		}
		finally
		{
			server.stop(0);
		}
	}
}
