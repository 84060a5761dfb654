/*
 * Subscribes to SyncDispatch when constructed and routes the events it cares about to onUpdate
 * hooks. Subclasses override those hooks and list their sync handlers so that destroy() can stop
 * them.
 */
package com.minetix.platform.foudation.logic.repository;

import com.minetix.platform.base.util.L;
import com.minetix.platform.foudation.facade.SyncDispatch;
import com.minetix.platform.foudation.utils.ZMObservable;
import com.minetix.platform.foudation.utils.ZMObserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * @desc: 初始化业务类，统一配置观察者模式
 */
public class BaseRepository implements ZMObserver {


    private static final String TAG = "BaseRepository";
    protected List<String> mEvents = new ArrayList<>(1);

    public BaseRepository(List<String> events) {
        L.d(TAG, "BaseRepository: " + this);
        mEvents.addAll(events);
        // Registration happens in the constructor, so a repository gets events as soon as it
        // exists and keeps getting them until destroy().
        SyncDispatch.getInstance().addObserver(this);
    }

    public BaseRepository(String event) {
        this(Collections.singletonList(event));
    }

    @Override
    public void update(ZMObservable o, Object arg) {
        // A SyncIntent carries an event name plus a payload, and the two-argument hook receives
        // both.
        if (arg instanceof SyncDispatch.SyncIntent) {
            SyncDispatch.SyncIntent syncIntent = (SyncDispatch.SyncIntent) arg;
            if (mEvents.contains(syncIntent.getEvent())) {
                Object obj = syncIntent.getObj();
                onUpdate(syncIntent.getEvent(), obj);
            }
        } else if (mEvents.contains(arg)) {
            onUpdate((String) arg);
        }
    }

    protected void onUpdate(String event) {

    }

    protected void onUpdate(String event, Object obj) {

    }

    /**
     * Empty by default; subclasses return their handlers so destroy() can stop them.
     */
    public List<BaseHandler> getBaseHandle() {
        return Collections.emptyList();
    }

    public void destroy() {
        // Unsubscribing comes first, so no further event reaches a repository whose handlers are
        // being stopped.
        SyncDispatch.getInstance().deleteObserver(this);
        for (BaseHandler handler : getBaseHandle()) {
            handler.destroy();
        }
    }
}
