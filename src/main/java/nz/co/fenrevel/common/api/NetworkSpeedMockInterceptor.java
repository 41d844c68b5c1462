/*
 * Slows OkHttp calls by a randomised delay and can fail them with a simulated IOException.
 * intercept draws a delay and an error decision, runs the real request unless it is failing, then
 * sleeps only for whatever part of the delay the call has not already used. With the default zero
 * delay and zero error rate, calls pass through unchanged apart from logging.
 */
package nz.co.fenrevel.common.api;

import java.io.IOException;
import java.io.Serializable;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import timber.log.Timber;

public class NetworkSpeedMockInterceptor implements Interceptor, Serializable {

    private static NetworkSpeedMockInterceptor instance;

    public static class SimulatedRetrofitError extends IOException {
    }

    private int delayMs = 0; // Disable by default
    private int speedVariancePct = 40;
    private int errorVariancePct = 0;  // Disable by default

    final Random random = new Random();

    public NetworkSpeedMockInterceptor() {

        Timber.d("NetworkSpeedMockInterceptor");
    }

    public static NetworkSpeedMockInterceptor getInstance() {

        if (instance == null) {
            instance = new NetworkSpeedMockInterceptor();
        }

        return instance;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {

        Request originalRequest = chain.request();
        int delay = calculateDelayForCall();

        Timber.d(String.format("Delaying network call by %dms", delay));

        Response response;
        long start = System.nanoTime();

        boolean errorCall = calculateShouldErrorCall();

        // Errors come first, then delays
        response = errorCall ? null : chain.proceed(originalRequest);

        // We subtract the time spent already from our desired delay
        NetworkSpeedMockInterceptor.sleep(delay - TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start));

        // If a error call is called, then throw an error just like retrofit
        if (errorCall)
            throw new SimulatedRetrofitError();

        return response;
    }

    static private void sleep(long sleepMs) {

        long startMs = uptimeMillis();
        boolean interrupted = false;
        long remainingMs = sleepMs;

        // Sleeps again after an interruption, using the time left on the monotonic clock; a zero
        // or negative request skips the loop, so a 300ms call against a 200ms delay adds nothing.
        while (remainingMs > 0) {
            try {
                Thread.sleep(remainingMs);
            } catch (InterruptedException e) {
                interrupted = true;
            }
            remainingMs = startMs + sleepMs - uptimeMillis();
        }

        if (interrupted) {
            // Restores the interrupt flag that the loop swallowed.
            Thread.currentThread().interrupt();
        }
    }

    static private long uptimeMillis() {

        return System.nanoTime() / 1000000;
    }

    public int calculateDelayForCall() {
        // Gives a multiplier between (1 - variance) and (1 + variance) that makes the delay shorter or longer
        float variance = speedVariancePct / 100.0F;
        float minimum = 1.0F - variance;
        // With 40% variance the minimum is 0.6 and the range is 0.8, giving a multiplier in [0.6,
        // 1.4); a 1000ms delay becomes 600 to 1399ms after truncation.
        float randomIntervalPct = random.nextFloat() * (variance + 1.0F - minimum) + minimum;
        return (int) (delayMs * randomIntervalPct);
    }

    public boolean calculateShouldErrorCall() {

        if (errorVariancePct == 0)
            return false;
        // A rate of 25 makes roughly one call in four fail.
        return (Math.random() < ((float) errorVariancePct / 100));
    }
}
