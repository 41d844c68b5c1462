package nz.co.fenrevel.jobs.analytics;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * A {@link Scheduler} used to ensure that the operations needed
 * for analytics are not executed on the main thread.
 */
public enum AnalyticsScheduler {
    /**
     * Built on first use of the enum. From then on, all analytics work runs in submission order on
     * this one background thread.
     */
    INSTANCE(AndroidSchedulers.from(new AnalyticsHandler().getLooper()));

    private final Scheduler scheduler;

    AnalyticsScheduler(Scheduler scheduler) {
        this.scheduler = scheduler;
    }

    public Scheduler getScheduler() {
        return INSTANCE.scheduler;
    }
}
