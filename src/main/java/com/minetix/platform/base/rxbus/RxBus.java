/*
 * Routes posted objects to callbacks through one shared processor. post wraps each event with its
 * tag, and each subscribe builds its own filtered stream and files its Disposable under the
 * subscriber object. unregister disposes every stream filed under that object, which is how a
 * subscriber stops receiving.
 */
package com.minetix.platform.base.rxbus;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.processors.FlowableProcessor;
import io.reactivex.rxjava3.processors.PublishProcessor;

/**
 * An event bus: a posted event reaches, on the main thread, each subscriber whose callback takes
 * its type and whose tag it carries (none: the default tag).
 */
public class RxBus {

    private static final String DEFAULT_TAG = "";

    private static final RxBus INSTANCE = new RxBus();

    /**
     * Serialized so posts from several threads reach subscribers one at a time; a PublishProcessor
     * replays nothing, so an event posted before a subscribe never reaches that subscriber.
     */
    private final FlowableProcessor<TagEvent> mBus = PublishProcessor.<TagEvent>create().toSerialized();

    /**
     * Keys compare by equals and hashCode, and each subscriber object stays referenced here until
     * unregister removes it.
     */
    private final Map<Object, CompositeDisposable> mSubscriptions = new HashMap<>();

    public static RxBus getInstance() {
        return INSTANCE;
    }

    public void post(Object event) {
        post(event, DEFAULT_TAG);
    }

    public void post(Object event, String tag) {
        mBus.onNext(new TagEvent(event, tag));
    }

    public <T> void subscribe(Object subscriber, Callback<T> callback) {
        subscribe(subscriber, DEFAULT_TAG, callback);
    }

    public <T> void subscribe(Object subscriber, String tag, Callback<T> callback) {
        // The event type comes from the callback's type argument; when it is null, the filter
        // passes no event.
        Class<T> type = RxBusUtils.getTypeClassFromParadigm(callback);
        // Passes only events whose tag equals this one and whose object is an instance of the
        // type, subclasses included, then delivers on the main thread. A null tag here matches no
        // event, since stored tags are never null.
        Disposable disposable = FlowableUtils.subscribe(
                mBus.filter(e -> e.tag.equals(tag) && type != null && type.isInstance(e.event))
                        .map(e -> type.cast(e.event))
                        .observeOn(AndroidSchedulers.mainThread()),
                callback::onEvent,
                Throwable::printStackTrace);
        // Locked because subscribe and unregister may run on different threads.
        synchronized (mSubscriptions) {
            CompositeDisposable disposables = mSubscriptions.get(subscriber);
            if (disposables == null) {
                disposables = new CompositeDisposable();
                mSubscriptions.put(subscriber, disposables);
            }
            disposables.add(disposable);
        }
    }

    public void unregister(Object subscriber) {
        CompositeDisposable disposables;
        synchronized (mSubscriptions) {
            disposables = mSubscriptions.remove(subscriber);
        }
        // Disposal runs outside the lock, and an unknown subscriber is ignored.
        if (disposables != null) {
            disposables.dispose();
        }
    }

    public abstract static class Callback<T> {

        public abstract void onEvent(T t);
    }

    private static class TagEvent {

        final Object event;

        final String tag;

        TagEvent(Object event, String tag) {
            this.event = event;
            // A null tag becomes the default one, so post(event, null) reaches the subscribers
            // that gave no tag.
            this.tag = tag == null ? DEFAULT_TAG : tag;
        }
    }
}
