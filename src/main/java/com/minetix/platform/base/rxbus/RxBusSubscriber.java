/*
 * Wraps four callbacks as a Flowable subscriber that keeps its upstream Subscription in itself, as
 * an AtomicReference. An error thrown by onNext goes to the error callback without cancelling, so
 * one failing event does not end the stream. onError and onComplete set the reference to CANCELLED
 * before calling back, so only the first terminal signal is handled, and isDisposed then reports
 * true.
 */
package com.minetix.platform.base.rxbus;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.rxjava3.core.FlowableSubscriber;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.subscriptions.SubscriptionHelper;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import org.reactivestreams.Subscription;

/**
 * A bus subscriber that keeps receiving after an event's handler throws: the error goes to
 * onError and the subscription stays.
 */
public class RxBusSubscriber<T> extends AtomicReference<Subscription> implements FlowableSubscriber<T>, Subscription, Disposable {

    private final Consumer<? super T> onNext;
    private final Consumer<? super Throwable> onError;
    private final Action onComplete;
    private final Consumer<? super Subscription> onSubscribe;

    public RxBusSubscriber(Consumer<? super T> onNext, Consumer<? super Throwable> onError,
                           Action onComplete, Consumer<? super Subscription> onSubscribe) {
        this.onNext = onNext;
        this.onError = onError;
        this.onComplete = onComplete;
        this.onSubscribe = onSubscribe;
    }

    @Override
    public void onSubscribe(Subscription s) {
        // Only the first subscription is stored; setOnce cancels any later one.
        if (SubscriptionHelper.setOnce(this, s)) {
            try {
                // The callback gets this wrapper rather than s, so its request and cancel calls go
                // through the stored reference.
                onSubscribe.accept(this);
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                // A failing onSubscribe callback cancels upstream and ends the subscriber through
                // onError.
                s.cancel();
                onError(ex);
            }
        }
    }

    @Override
    public void onNext(T t) {
        if (isDisposed()) {
            return;
        }
        try {
            onNext.accept(t);
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            try {
                onError.accept(e);
            } catch (Throwable inner) {
                // An error callback that throws goes to the global RxJavaPlugins handler, and
                // delivery continues.
                RxJavaPlugins.onError(inner);
            }
        }
    }

    @Override
    public void onError(Throwable t) {
        if (get() != SubscriptionHelper.CANCELLED) {
            lazySet(SubscriptionHelper.CANCELLED);
            try {
                onError.accept(t);
            } catch (Throwable e) {
                RxJavaPlugins.onError(e);
            }
        } else {
            // A second error, or one after cancel, goes to the global handler instead of the
            // callback.
            RxJavaPlugins.onError(t);
        }
    }

    @Override
    public void onComplete() {
        if (get() != SubscriptionHelper.CANCELLED) {
            lazySet(SubscriptionHelper.CANCELLED);
            try {
                onComplete.run();
            } catch (Throwable e) {
                RxJavaPlugins.onError(e);
            }
        }
    }

    /**
     * Must follow onSubscribe, because before it the reference is null; after cancel it holds
     * CANCELLED, whose request does nothing.
     */
    @Override
    public void request(long n) {
        get().request(n);
    }

    @Override
    public void cancel() {
        // Swaps in CANCELLED and cancels the held subscription once; later calls do nothing.
        SubscriptionHelper.cancel(this);
    }

    @Override
    public void dispose() {
        cancel();
    }

    @Override
    public boolean isDisposed() {
        return get() == SubscriptionHelper.CANCELLED;
    }
}
