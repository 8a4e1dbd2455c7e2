/*
 * Receives the clicks that ClickListener forwards, together with the source id that listener was
 * created with.
 */
package callback;

import android.view.View;

/** Generated: the binding that owns a ClickListener handles its clicks by source id. */
public interface ClickHandler {
    void onClick(int sourceId, View view);
}
