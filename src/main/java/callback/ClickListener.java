/*
 * Forwards each click, together with its fixed source id, to the handler it was built with, so one
 * binding can handle several views in a single method.
 */
package callback;

import android.view.View;

/** Generated: a view's click listener that hands the click to its binding with a source id. */
public final class ClickListener implements View.OnClickListener {
    public final ClickHandler handler;
    public final int sourceId;

    public ClickListener(ClickHandler handler, int sourceId) {
        this.handler = handler;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        // The handler is not checked for null, so building the listener with a null handler makes
        // every click throw.
        handler.onClick(sourceId, view);
    }
}
