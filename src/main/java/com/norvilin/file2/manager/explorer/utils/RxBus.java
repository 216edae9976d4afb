/*
 * Every post goes into one serialized PublishSubject, and toObservable filters it by class,
 * subclasses included. The owner map lets a screen end all its subscriptions with one call. A
 * PublishSubject keeps nothing, so a subscriber never receives events posted before it subscribed.
 */
package com.norvilin.file2.manager.explorer.utils;

import java.util.HashMap;

import rx.Observable;
import rx.Subscription;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;
import rx.subscriptions.CompositeSubscription;

/**
 * Event bus between the file manager's screens. Events reach the subscribers of their class on
 * the thread that posts them; each owner's subscriptions are kept so that they can be ended
 * together.
 */
public class RxBus {
    /**
     * volatile makes the double-checked locking in getInstance publish a fully built bus.
     */
    private static volatile RxBus instance;
    /**
     * SerializedSubject lets post be called from several threads at once without breaking the
     * subject's ordering rules.
     */
    private final Subject<Object, Object> bus = new SerializedSubject<>(PublishSubject.create());
    private final HashMap<Object, CompositeSubscription> subscriptionMap = new HashMap<>();

    public static RxBus getInstance() {
        if (instance == null) {
            synchronized (RxBus.class) {
                if (instance == null) {
                    instance = new RxBus();
                }
            }
        }
        return instance;
    }

    public void post(Object event) {
        bus.onNext(event);
    }

    public <T> Observable<T> toObservable(Class<T> eventType) {
        return bus.ofType(eventType);
    }

    /**
     * Owners are matched by equals and hashCode. The map keeps the owner referenced until
     * unSubscribe(owner) is called.
     */
    public synchronized void addSubscription(Object owner, Subscription subscription) {
        CompositeSubscription subscriptions = subscriptionMap.get(owner);
        if (subscriptions == null) {
            subscriptions = new CompositeSubscription();
            subscriptionMap.put(owner, subscriptions);
        }
        subscriptions.add(subscription);
    }

    public synchronized void unSubscribe(Object owner) {
        // The entry is removed, not kept, because an unsubscribed CompositeSubscription at once
        // unsubscribes anything added to it later. A later addSubscription for the same owner
        // therefore starts a fresh one.
        CompositeSubscription subscriptions = subscriptionMap.remove(owner);
        if (subscriptions != null) {
            subscriptions.unsubscribe();
        }
    }
}
