/*
 * Builds a new AdRequest, stores it on the activity and refreshes the banner with
 * updateAdBanner(true, true) once mobile ads initialization is done.
 */
package app.crossword;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.velnetra.ttsid.main.MainActivity;
import kotlin.jvm.internal.Intrinsics;

public final class LayoutCallback implements OnInitializationCompleteListener {
    public final MainActivity activity;

    public LayoutCallback(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    /** The settings manager calls this when it finishes after the callback waited for it. */
    @Override
    public final void onInitializationComplete(InitializationStatus status) {
        // Both entry points meet in onConsentResult; LayoutListener calls that method directly
        // when initialization had already completed before registration.
        onConsentResult(new F1.a_2(status));
    }

    public final void onConsentResult(F1.a_2 status) {
        MainActivity mainActivity = this.activity;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        // The request is stored on the activity before updateAdBanner runs.
        mainActivity.adRequest = requestBuilder.build();
        mainActivity.updateAdBanner(true, true);
    }
}
