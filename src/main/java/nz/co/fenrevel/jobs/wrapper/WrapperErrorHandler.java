/*
 * An OkHttp interceptor that passes each request on unchanged and checks the response status. When
 * the response is not successful, handleError looks at its code. For a 401 with a logged-in
 * session, it clears the session using the application's buckets manager and opens the login
 * screen in a new task. Otherwise it logs a warning with the request URL.
 */
package nz.co.fenrevel.jobs.wrapper;

import android.content.Context;

import java.io.IOException;

import nz.co.fenrevel.jobs.FenreVelApplication;
import nz.co.fenrevel.jobs.data.Session;
import nz.co.fenrevel.jobs.feature.login.LoginActivity;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import timber.log.Timber;

public class WrapperErrorHandler implements Interceptor
{
  private Session session;

  public WrapperErrorHandler(Session session)
  {
    this.session = session;
  }

  @Override
  public Response intercept(Chain chain) throws IOException
  {
    Request request = chain.request();
    Response response = chain.proceed(request);
    if (!response.isSuccessful())
    {
      handleError(response);
    }
    // The response is returned even after an error, so the caller still sees the failure.
    return response;
  }

  public void handleError(Response response)
  {
    if (response != null)
    {
      // Only 401 is acted on; any other error code leaves the session as it is.
      switch (response.code())
      {
        // Unauthorized
        case 401:
          Context context = FenreVelApplication.getContext();
          if (session.isLoggedIn())
          {
            session.clear(FenreVelApplication.getInstance().getComponent().getBucketsManager());

            // Start the login screen.
            LoginActivity.startInNewTask(context);

            Timber.d("Http unauthorized response received. Cleared session.");
          }
          else
          {
            Timber.w("Http unauthorized response received and not logged in. Endpoint used that requires authentication" +
              " without having done so: %s", response.request().url());
          }
          break;
      }
    }
  }
}
