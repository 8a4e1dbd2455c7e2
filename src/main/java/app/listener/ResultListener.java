/*
 * Callback interface with one method that is handed a ResultPayload on each call.
 */
package app.listener;

import app.event.ResultPayload;

public interface ResultListener {

    void onResult(ResultPayload result);
}
