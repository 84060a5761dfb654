/*
 * Subscribes an RxBusSubscriber to a Flowable and returns that same subscriber as the Disposable,
 * so callers cancel the subscription by disposing what they get back. The public overload supplies
 * an empty completion action and a subscribe hook, then hands off to the private overload that
 * builds the subscriber.
 */
package com.minetix.platform.base.rxbus;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.operators.flowable.FlowableInternalHelper;

import org.reactivestreams.Subscription;

/**
 * ================================================
 * 用于订阅事件流
 * <p>
 * ================================================
 */
public class FlowableUtils {

    /**
     * 订阅事件流
     */
    public static <T> Disposable subscribe(Flowable<T> flowable,
                                           Consumer<? super T> onNext,
                                           Consumer<? super Throwable> onError) {
        // RequestMax requests Long.MAX_VALUE items when the subscription starts, so upstream
        // events are never held back waiting for demand.
        return subscribe(flowable,
                onNext,
                onError,
                Functions.EMPTY_ACTION,
                FlowableInternalHelper.RequestMax.INSTANCE);
    }

    /**
     * 订阅事件流
     */
    private static <T> Disposable subscribe(Flowable<T> flowable,
                                            Consumer<? super T> onNext,
                                            Consumer<? super Throwable> onError,
                                            Action onComplete,
                                            Consumer<? super Subscription> onSubscribe) {
        RxBusSubscriber<T> subscriber = new RxBusSubscriber<T>(
                onNext,
                onError,
                onComplete,
                onSubscribe);

        flowable.subscribe(subscriber);
        // The subscriber doubles as the Disposable; disposing it cancels the subscription made
        // just above.
        return subscriber;
    }
}
