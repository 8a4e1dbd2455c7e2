package app.settings2;

import app.crossword.ActivityRef;
import app.crossword.ActivityResultHandler;
import app.crossword.SuccessCallbackAdapter;
import app.speech.ParserDispatcher;

import android.view.View;

import com.google.android.gms.tasks.Task;
import com.velnetra.ttsid.main.MainActivity;

/**
 * Mode 0 sends a request through the activity's messageHelper. Any other mode uses purchaseHelper.
 */
public final class SyncClickListener implements View.OnClickListener {
    public final int mode;
    public final ActivityRef host;

    public SyncClickListener(ActivityRef host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                requestWithMessageHelper();
                break;
            default:
                requestWithPurchaseHelper();
                break;
        }
    }

    private final void requestWithMessageHelper() {
        // The host must be a MainActivity. Any other ActivityRef throws ClassCastException here.
        MainActivity activity = (MainActivity) host;
        activity.playClickSound();
        A2.u_2 client = activity.messageHelper;
        // When the helper is null, the click only plays the sound and starts no request.
        if (client != null) {
            y3.c_2 request = new y3.c_2(1);
            Task task = client.a.b(request);
            // Each step of the chain is null-checked, so a null task skips registering both
            // listeners.
            if (task != null) {
                ActivityResultHandler handler = new ActivityResultHandler(activity, 1);
                Task chained = task.addOnSuccessListener(new SuccessCallbackAdapter(handler, 1));
                if (chained != null) {
                    chained.addOnFailureListener(new ParserDispatcher(3));
                }
            }
        }
    }

    private final void requestWithPurchaseHelper() {
        MainActivity activity = (MainActivity) host;
        activity.playClickSound();
        A2.u_2 client = activity.purchaseHelper;
        if (client != null) {
            String name = activity.getString(2131951845);
            A2.w_2 request = new A2.w_2(name, 3);
            Task task = client.a.b(request);
            if (task != null) {
                // The handler mode (2 here, 1 in the other path) and the failure dispatcher mode
                // are paired per request kind.
                ActivityResultHandler handler = new ActivityResultHandler(activity, 2);
                Task chained = task.addOnSuccessListener(new SuccessCallbackAdapter(handler, 0));
                if (chained != null) {
                    chained.addOnFailureListener(new ParserDispatcher(2));
                }
            }
        }
    }
}
