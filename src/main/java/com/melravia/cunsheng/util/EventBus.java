package com.melravia.cunsheng.util;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's own event bus (not greenrobot's): callbacks registered here receive every posted
 * {@link BusEvent} on the main thread. The accessor is spelled several ways by the callers.
 */
public class EventBus {
    private static final EventBus INSTANCE = new EventBus();
    public static final EventBus instance = INSTANCE;
    public static final Holder bus = new Holder();

    private final List<EventCallback> callbacks = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public interface EventCallback {
        void callback(BusEvent event);
    }

    /** The {@code EventBus.bus.get()} form. */
    public static class Holder {
        public EventBus get() {
            return INSTANCE;
        }
    }

    public static EventBus getInstance() {
        return INSTANCE;
    }

    public static EventBus get() {
        return INSTANCE;
    }

    public static EventBus getDefault() {
        return INSTANCE;
    }

    public static EventBus instance() {
        return INSTANCE;
    }

    public synchronized void register(EventCallback callback) {
        if (!callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    public synchronized void unregister(EventCallback callback) {
        callbacks.remove(callback);
    }

    /** Delivers the event to every registered callback, on the main thread. */
    public void post(final BusEvent event) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            deliver(event);
        } else {
            mainHandler.post(() -> deliver(event));
        }
    }

    public void send(BusEvent event) {
        post(event);
    }

    public void sendEvent(BusEvent event) {
        post(event);
    }

    private void deliver(BusEvent event) {
        List<EventCallback> targets;
        synchronized (this) {
            targets = new ArrayList<>(callbacks);
        }
        for (EventCallback callback : targets) {
            callback.callback(event);
        }
    }
}
