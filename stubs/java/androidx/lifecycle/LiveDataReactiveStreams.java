// Stand-in for androidx.lifecycle:lifecycle-reactivestreams (only a Kotlin-2 build is served by
// Maven Central): fromPublisher() gives a LiveData that subscribes to the publisher while it has
// active observers, posts each item as its value, and cancels when it becomes inactive. LiveData
// has no error channel, so an error is rethrown on the main thread.
package androidx.lifecycle;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.atomic.AtomicReference;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public final class LiveDataReactiveStreams {
    private LiveDataReactiveStreams() {
    }

    public static <T> LiveData<T> fromPublisher(Publisher<T> publisher) {
        return new PublisherLiveData<>(publisher);
    }

    private static final class PublisherLiveData<T> extends LiveData<T> {
        private final Publisher<T> publisher;
        private final AtomicReference<ItemSubscriber> current = new AtomicReference<>();

        PublisherLiveData(Publisher<T> publisher) {
            this.publisher = publisher;
        }

        @Override
        protected void onActive() {
            ItemSubscriber subscriber = new ItemSubscriber();
            current.set(subscriber);
            publisher.subscribe(subscriber);
        }

        @Override
        protected void onInactive() {
            ItemSubscriber subscriber = current.getAndSet(null);
            if (subscriber != null) {
                subscriber.cancel();
            }
        }

        private final class ItemSubscriber implements Subscriber<T> {
            private final AtomicReference<Subscription> subscription = new AtomicReference<>();
            private volatile boolean cancelled;

            @Override
            public void onSubscribe(Subscription s) {
                if (cancelled || !subscription.compareAndSet(null, s)) {
                    s.cancel();
                } else {
                    s.request(Long.MAX_VALUE);
                    if (cancelled) {
                        s.cancel();
                    }
                }
            }

            @Override
            public void onNext(T item) {
                postValue(item);
            }

            @Override
            public void onError(final Throwable error) {
                current.compareAndSet(this, null);
                // Unlike the library, which rethrows the error through ArchTaskExecutor's
                // main-thread executor, this stub posts it with a Handler on the main Looper, so a
                // test that swaps the ArchTaskExecutor does not change where the error surfaces.
                new Handler(Looper.getMainLooper()).post(() -> {
                    throw new RuntimeException("LiveData value was set to an error", error);
                });
            }

            @Override
            public void onComplete() {
                current.compareAndSet(this, null);
            }

            void cancel() {
                cancelled = true;
                Subscription s = subscription.get();
                if (s != null) {
                    s.cancel();
                }
            }
        }
    }
}
