/*
 * Process-wide observable through which events are broadcast. Each setEvent overload marks the
 * state changed and then notifies observers with either a bare event string or a SyncIntent that
 * pairs an event name with data.
 */
package com.minetix.platform.foudation.facade;

import com.minetix.platform.foudation.utils.ZMObservable;

public class SyncDispatch extends ZMObservable {
    private static SyncDispatch gSyncDispatch = new SyncDispatch();

    public static SyncDispatch getInstance(){
        return gSyncDispatch;
    }

    public void setEvent(String eventType){
        setChanged();
        notifyObservers(eventType);
    }

    public void setEvent(SyncIntent syncIntent){
        setChanged();
        notifyObservers(syncIntent);
    }

    public void setEvent(String eventType, Object data){
        setChanged();
        SyncIntent intent = new SyncIntent(eventType, data);
        notifyObservers(intent);
    }


    /**
     * Observers receive either a String or a SyncIntent and must check the type of the argument.
     */
    public static class SyncIntent{
        private String event;
        private Object mObj;

        public SyncIntent(String event, Object obj){
            this.event = event;
            mObj = obj;
        }

        public String getEvent(){
            return event;
        }

        public Object getObj(){
            return mObj;
        }
    }

}
