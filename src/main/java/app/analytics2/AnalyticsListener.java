/*
 * Turns each analytics event into a Bundle and passes it on. The type given at construction fixes
 * the behaviour: type 0 sends a single "events" string, and every other type sends the event's
 * name, timestamp and parameters. Which object target is cast to also depends on type.
 */
package app.analytics2;

import analytics.EventNames;
import analytics.OnEventListener;

import android.os.Bundle;

import collect.NameSet;

import com.google.android.gms.internal.ads.eJ;
import com.google.android.gms.internal.ads.hG;

import java.util.HashSet;

import tracking.EventRegistration;

public final class AnalyticsListener implements OnEventListener {
    public final Object target;
    public final int type;

    public AnalyticsListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    // Type 0 forwards tracked event names; any other type forwards non-blocked events that have an origin.
    @Override
    public final void onEvent(long timeMillis, Bundle params, String origin, String name) {
        // The branch is picked by type on each call, and target is cast inside the branch. A
        // target that does not match its type throws ClassCastException when an event arrives.
        switch (this.type) {
            case 0:
                eJ wrapper = (eJ) this.target;
                if (((HashSet) wrapper.b).contains(name)) {
                    Bundle eventBundle = new Bundle();
                    NameSet logger = AnalyticsEvents.BLOCKED;
                    // translate maps the name through the SOURCE_NAMES and TARGET_NAMES pair. A
                    // null result means there is no mapping, so the raw name is sent under
                    // "events" instead.
                    String encoded = EventNames.translate(name, EventNames.SOURCE_NAMES, EventNames.TARGET_NAMES);
                    eventBundle.putString("events", encoded != null ? encoded : name);
                    ((hG) wrapper.c).g(2, eventBundle);
                }
                break;
            default:
                // Both checks must pass: an event with a null origin is dropped, and so is a name
                // found in AnalyticsEvents.BLOCKED.
                if (origin != null && !AnalyticsEvents.BLOCKED.contains(name)) {
                    Bundle eventBundle = new Bundle();
                    eventBundle.putString("name", name);
                    eventBundle.putLong("timestampInMillis", timeMillis);
                    eventBundle.putBundle("params", params);
                    EventRegistration capturedObj = (EventRegistration) this.target;
                    ((hG) capturedObj.listener).g(3, eventBundle);
                }
                break;
        }
    }
}
