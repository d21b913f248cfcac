package projects.sjp.util;

/**
 * The framework's AsyncTask under the app's own package.
 */
public abstract class AsyncTask<Params, Progress, Result> extends android.os.AsyncTask<Params, Progress, Result>
{
}
