package projects.sjp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import web.SiteServer;

/**
 * The start: Robolectric stands in for the Android host. It serves the stand-in sites of stubs/site
 * (another folder with -Dsite=...), launches the manifest's launcher activity, runs the main looper
 * until the report has arrived and prints what the screen shows; then it taps the photos row and
 * prints the gallery. The plain test run skips it: run it with -Dtest=Start.
 */
@RunWith(RobolectricTestRunner.class)
public class Start
{
	@Test
	public void start() throws Exception
	{
		HttpServer server = SiteServer.start(new File(System.getProperty("site", "stubs/site")));
		try
		{
			Activity activity = launchApp();
			runUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
			ListView pictures = (ListView) activity.findViewById(R.id.pictures);
			runUntil(() -> imagesShown(pictures));
			print("Screen", activity);
			if (ShadowToast.getTextOfLatestToast() != null)
				System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
			if (pictures.getChildCount() == 0)
				return;

			pictures.performItemClick(pictures.getChildAt(0), 0, 0);
			Activity gallery = launch(shadowOf(activity).getNextStartedActivity());
			runUntil(() -> imagesShown(gallery.findViewById(R.id.gridView)));
			print("Photos row tapped", gallery);
		}
		finally
		{
			server.stop(0);
		}
	}

	/** Launches the activity that the manifest names as the app's launcher. */
	public static Activity launchApp() throws ClassNotFoundException
	{
		Context context = RuntimeEnvironment.getApplication();
		return launch(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
	}

	/** Creates, starts and shows the activity that the intent names, as the host does. */
	public static Activity launch(Intent intent) throws ClassNotFoundException
	{
		Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	/** Runs the main looper, as the time goes by, until done holds or 20 seconds have passed. */
	public static boolean runUntil(BooleanSupplier done) throws InterruptedException
	{
		for (int i = 0; i < 800 && !done.getAsBoolean(); i++)
		{
			Thread.sleep(25);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
		}
		return done.getAsBoolean();
	}

	/** Whether the group has views and every image view in it has its image. */
	public static boolean imagesShown(View group)
	{
		ViewGroup views = (ViewGroup) group;
		for (int i = 0; i < views.getChildCount(); i++)
		{
			View view = views.getChildAt(i);
			if (view instanceof ImageView ? ((ImageView) view).getDrawable() == null
					: view instanceof ViewGroup && !imagesShown(view))
				return false;
		}
		return views.getChildCount() > 0;
	}

	private static void print(String title, Activity activity)
	{
		System.out.println("== " + title + ": " + activity.getClass().getSimpleName());
		print(activity.getWindow().getDecorView());
	}

	private static void print(View view)
	{
		if (!view.isShown())
			return;
		if (view instanceof TextView)
			System.out.println(((TextView) view).getText());
		else if (view instanceof ImageView)
			System.out.println("[image " + (((ImageView) view).getDrawable() == null ? "loading" : "shown") + "]");
		else if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				print(((ViewGroup) view).getChildAt(i));
	}
}
