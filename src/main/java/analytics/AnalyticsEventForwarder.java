/*
 * Forwards analytics events to the measurement service. An event with a known app id is wrapped in
 * a LogEventTask, which is handed this forwarder, and runs on the service's scheduler. Response
 * callbacks pass unchanged to service.handleResponse.
 */
package analytics;

import android.os.Bundle;
import android.text.TextUtils;

import java.io.IOException;
import java.util.Map;

import events.LogEventTask;

public final class AnalyticsEventForwarder implements EventLogger, ResponseListener {
    public final MeasurementService service;

    public AnalyticsEventForwarder(MeasurementService service) {
        this.service = service;
    }

    @Override
    public void logEvent(String appId, String eventName, Bundle bundle) {
        // A null or empty app id drops the event; a warning naming the event is logged only when
        // the service's runtime exists.
        if (TextUtils.isEmpty(appId)) {
            MeasurementRuntime appMeasurement = this.service.runtime;
            if (appMeasurement != null) {
                MeasurementLog logger = appMeasurement.log;
                MeasurementRuntime.checkInitialized(logger);
                logger.warning.log(eventName, "AppId not known when logging event");
                return;
            }
            return;
        }
        this.service.getScheduler().execute(new LogEventTask(this, appId, eventName, bundle));
    }

    @Override
    public void onResponse(String appId, int status, IOException exception, byte[] body, Map headers) {
        this.service.handleResponse(appId, status, exception, body, headers);
    }
}
