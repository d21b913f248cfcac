/*
 * Robolectric tests of the app's launcher activity, run against SiteServer. Each test starts a
 * server, which also points the JVM's HTTP proxy at it, launches the app and waits for the report
 * task. It then checks the labels, the latest toast, the progress dialog, the photos row and the
 * intents the activity starts.
 */
package projects.sjp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import projects.sjp.ui.ImageGridActivity;
import web.SiteServer;

@RunWith(RobolectricTestRunner.class)
public class SJPActivityTest
{
	/**
	 * Prefix of the photo URLs that the first test expects the gallery intent to carry, in the
	 * order 1, 2, 3.
	 */
	private static final String IMAGES = "http://www.surfreport.example/surf/images/";

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * Every test must assign this, because stopServer stops it unconditionally after each test.
	 */
	private HttpServer server;

	@After
	public void stopServer()
	{
		server.stop(0);
	}

	/** Launches the app and waits until its report task has ended. */
	private Activity launchReport() throws Exception
	{
		Activity activity = Start.launchApp();
		waitForReportTask();
		return activity;
	}

	/** Serves the given report page and launches the app on it. */
	private Activity launchReport(String reportPage) throws Exception
	{
		// SiteServer maps a proxied request to <root>/<host>/<path> and serves a folder through
		// its index.html. That makes this file the page for the /surf/ folder on the report host.
		File page = new File(folder.getRoot(), "www.surfreport.example/surf/index.html");
		page.getParentFile().mkdirs();
		Files.writeString(page.toPath(), reportPage);
		// Starting the server also sets the proxy properties, and that is what routes the app's
		// requests here.
		server = SiteServer.start(folder.getRoot());
		return launchReport();
	}

	/** The serial executor runs a task only after the ones before it, the report task among them. */
	private static void waitForReportTask() throws Exception
	{
		FutureTask<Void> afterReport = new FutureTask<Void>(() -> null);
		AsyncTask.SERIAL_EXECUTOR.execute(afterReport);
		// Waits at most 60 seconds; a timeout fails the test. Idling the main looper afterwards
		// runs the callbacks that the finished task posted to it.
		afterReport.get(60, TimeUnit.SECONDS);
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static String text(Activity activity, int id)
	{
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	@Test
	public void showsTheReportAndItsPhotosRow() throws Exception
	{
		// Serves the project's stubs/site folder, resolved against the working directory, instead
		// of a temporary page.
		server = SiteServer.start(new File("stubs/site"));
		Activity activity = launchReport();

		assertEquals("Report: Surf Report - Wednesday, December 16", text(activity, R.id.reportLabel));
		assertEquals("Size: 3-4 ft", text(activity, R.id.size));
		assertEquals("Form: Fair", text(activity, R.id.form));
		assertEquals("Crowd: Light", text(activity, R.id.crowd));
		assertEquals("Description: Clean lines at the pier & light offshore wind.", text(activity, R.id.description));
		assertEquals("Dev Notice: Photos are now updated every morning.", text(activity, R.id.devNoticeLabel));
		assertEquals(View.VISIBLE, activity.findViewById(R.id.devNoticeLabel).getVisibility());
		TextView latest = (TextView) activity.findViewById(R.id.latestReport);
		// The latest-report text carries link spans, and only the first span's URL is checked.
		URLSpan[] links = ((Spanned) latest.getText()).getSpans(0, latest.length(), URLSpan.class);
		assertEquals("http://www.surfreport.example/surf/latest.html", links[0].getURL());

		ListView pictures = (ListView) activity.findViewById(R.id.pictures);
		// The thumbnail loads on its own task after the report task, so the looper is pumped until
		// every image view in the list has a drawable, for up to 20 seconds.
		assertTrue(Start.runUntil(() -> Start.imagesShown(pictures)));
		assertEquals("3 Photos", text(activity, R.id.numPhotos));
		assertTrue(((ImageView) activity.findViewById(R.id.list_image)).getDrawable() != null);

		// Under Robolectric the tap only records the started intent, which is read back here
		// without launching the gallery.
		pictures.performItemClick(pictures.getChildAt(0), 0, 0);
		Intent gallery = shadowOf(activity).getNextStartedActivity();
		assertEquals(ImageGridActivity.class.getName(), gallery.getComponent().getClassName());
		assertEquals(Arrays.asList(IMAGES + "1.png", IMAGES + "2.png", IMAGES + "3.png"),
				gallery.getStringArrayListExtra("report_urls"));
	}

	@Test
	public void showsNAForMissingFieldsAndNoNoticeAndSaysWhenThereAreNoPictures() throws Exception
	{
		// The page has a notice of only a space, and no form, crowd, description or photos. Its
		// size cell reads "&#32;1 ft" once the HTML entity is decoded, and the assertion below
		// expects it shown as "1 ft".
		Activity activity = launchReport("<p id=devNotice> </p><h3 id=reportHeader>Flat</h3>"
				+ "<p id=latestReport>http://www.surfreport.example/surf/flat.html</p><p id=reportSize>&amp;#32;1 ft</p>");

		assertEquals("Size: 1 ft", text(activity, R.id.size));
		assertEquals("Form: N/A", text(activity, R.id.form));
		assertEquals("Crowd: N/A", text(activity, R.id.crowd));
		assertEquals("Description: N/A", text(activity, R.id.description));
		// A notice that holds only whitespace counts as absent, so its label is hidden.
		assertEquals(View.GONE, activity.findViewById(R.id.devNoticeLabel).getVisibility());
		assertEquals(0, ((ListView) activity.findViewById(R.id.pictures)).getCount());
		// The toast text is compared exactly, including its trailing space; the dialog must also
		// be dismissed on this path.
		assertEquals("[x] Error: Unable to get pictures from report. Check back later. ", ShadowToast.getTextOfLatestToast());
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void showsAReportPageThatHasNoDevNotice() throws Exception
	{
		Activity activity = launchReport("<h3 id=reportHeader>Flat</h3><p id=latestReport>http://www.surfreport.example/surf/flat.html</p>");

		assertEquals("Report: Flat", text(activity, R.id.reportLabel));
		assertEquals(View.GONE, activity.findViewById(R.id.devNoticeLabel).getVisibility());
	}

	@Test
	public void saysWhenTheReportSiteCannotBeReached() throws Exception
	{
		// Starting and then stopping the server at once leaves the proxy properties pointing at a
		// closed port, so the report request cannot connect.
		server = SiteServer.start(folder.getRoot());
		server.stop(0);
		Activity activity = launchReport();

		assertEquals("[x] Error: Unable to connect to report URL. Try again later... ", ShadowToast.getTextOfLatestToast());
		// No field was filled in, so the label keeps only its prefix.
		assertEquals("Size: ", text(activity, R.id.size));
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void cancellingTheDialogCancelsTheDownload() throws Exception
	{
		final CountDownLatch answer = new CountDownLatch(1);
		final SiteServer site = new SiteServer(new File("stubs/site"));
		// This handler blocks on the latch before serving the stub site, which holds the report
		// request open until the dialog has been cancelled.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			try
			{
				answer.await();
			}
			catch (InterruptedException e)
			{
				Thread.currentThread().interrupt();
			}
			site.handle(exchange);
		});
		server.start();
		// This server is not made by SiteServer.start, so the proxy has to be pointed at it here.
		SiteServer.proxyTo(server);

		Activity activity = Start.launchApp();
		// Idling the looper runs the dialog's cancel handling before the held response is
		// released.
		ShadowDialog.getLatestDialog().cancel();
		shadowOf(Looper.getMainLooper()).idle();
		// Only now is the response sent. Waiting for the task then shows that its result was
		// dropped: the size stays empty and no photos row appears.
		answer.countDown();
		waitForReportTask();

		assertEquals("Size: ", text(activity, R.id.size));
		assertEquals(0, ((ListView) activity.findViewById(R.id.pictures)).getCount());
	}

	@Test
	public void menuOpensAboutAndRefreshRestartsTheReport() throws Exception
	{
		server = SiteServer.start(new File("stubs/site"));
		Activity activity = launchReport();
		// A standalone menu lets the options menu be inflated and used without a real window.
		Menu menu = new RoboMenu(activity);
		assertTrue(activity.onCreateOptionsMenu(menu));
		assertEquals("About", menu.findItem(R.id.about).getTitle());

		assertTrue(activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, menu.findItem(R.id.about)));
		// About is reached through an intent, so it is launched by hand here to check its content
		// view, which is a single TextView.
		Activity about = Start.launch(shadowOf(activity).getNextStartedActivity());
		assertEquals(SJPAbout.class, about.getClass());
		assertEquals("SJP", ((TextView) shadowOf(about).getContentView()).getText().toString());
		Menu aboutMenu = new RoboMenu(about);
		assertTrue(about.onCreateOptionsMenu(aboutMenu));
		assertEquals(R.id.action_settings, aboutMenu.getItem(0).getItemId());

		// Refresh must finish this activity and start it again with the very same intent.
		assertTrue(activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, menu.findItem(R.id.refresh)));
		assertTrue(activity.isFinishing());
		Intent again = shadowOf(activity).getNextStartedActivity();
		assertEquals(activity.getIntent(), again);
		assertEquals(SJPActivity.class.getName(), again.getComponent().getClassName());
	}
}
