/*
 * Creates and records one event handler per origin string on request. Origins in
 * OriginFilter.excluded are refused, and only "fiam" and "clx" produce a handler. Each new handler
 * is wrapped in an EventListenerAdapter and added as a listener on the provider given to the
 * constructor. It is then stored in the handlers map under its origin.
 */
package app.analytics;

import bridge.ComponentProvider;

import com.google.android.gms.internal.ads.eJ;
import com.google.android.gms.internal.ads.hG;

import events.EventListenerAdapter;
import events.OriginFilter;

import holders.TaggedHolder;

import registration.RegistrationHandle;

import validation.Checks;

import java.util.HashSet;
import java.util.concurrent.ConcurrentHashMap;

public final class EventHandlerRegistry implements EventHandlerSource {
    public static volatile EventHandlerRegistry instance;
    public final ComponentProvider delegate;
    /**
     * Raw map from origin string to the handler object created for it. The values are eJ or
     * TaggedHolder instances, and they are written only in createEventHandler.
     */
    public final ConcurrentHashMap handlers;

    public EventHandlerRegistry(ComponentProvider provider) {
        Checks.checkNotNull(provider);
        this.delegate = provider;
        this.handlers = new ConcurrentHashMap();
    }

    /**
     * Returns null in three cases: the origin is excluded, a handler is already mapped, or the
     * origin is neither "fiam" nor "clx". An empty string passes the map check but then reaches
     * handler = null. For example, "clx" called twice gives a handle the first time and null the
     * second.
     */
    public final RegistrationHandle createEventHandler(String str, hG listener) {
        Object handler;
        if (!OriginFilter.excluded.contains(str)) {
            // Only register when no handler is stored yet for this origin
            if (str.isEmpty() || !this.handlers.containsKey(str) || this.handlers.get(str) == null) {
                if ("fiam".equals(str)) {
                    eJ eventHandler = new eJ();
                    eventHandler.c = listener;
                    this.delegate.addListener(new EventListenerAdapter(eventHandler, 0));
                    eventHandler.b = new HashSet();
                    handler = eventHandler;
                } else if ("clx".equals(str)) {
                    TaggedHolder taggedHandler = new TaggedHolder(23, false);
                    taggedHandler.listener = listener;
                    this.delegate.addListener(new EventListenerAdapter(taggedHandler, 1));
                    handler = taggedHandler;
                } else {
                    handler = null;
                }
                if (handler != null) {
                    // The handler is stored only after its listener is on the provider, so a
                    // mapped origin always has a listener registered.
                    this.handlers.put(str, handler);
                    return new RegistrationHandle(2);
                }
            }
        }
        return null;
    }
}
