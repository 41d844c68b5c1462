package nz.co.fenrevel.jobs.analytics;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import java.util.concurrent.Semaphore;

/**
 * A custom {@link Handler} that processes analytics messages off the main thread.
 */
public class AnalyticsHandler extends Handler {

    /**
     * Blocks the caller until the background thread's looper is ready.
     */
    public AnalyticsHandler() {
        this("Analytics Handler", android.os.Process.THREAD_PRIORITY_BACKGROUND);
    }

    protected AnalyticsHandler(String name, int priority) {
        super(startHandlerThread(name, priority));
    }

    /**
     * Starts a thread running a looper with the given priority and waits until its looper is prepared.
     *
     * @param name the name of the thread
     * @param priority the linux thread priority
     * @return the {@link Looper} handling messages for the thread
     */
    private static Looper startHandlerThread(String name, int priority) {
        // Released on the new thread once its looper is prepared, so the Looper exists before it
        // is passed to the Handler constructor.
        final Semaphore startLatch = new Semaphore(0);
        final HandlerThread thread = new HandlerThread(name, priority) {
            @Override
            protected void onLooperPrepared() {
                startLatch.release();
            }
        };
        // The thread is never quit here and keeps running for the life of the process.
        thread.start();
        // An interrupt does not end this wait.
        startLatch.acquireUninterruptibly();
        return thread.getLooper();
    }
}
