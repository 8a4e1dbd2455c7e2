/*
 * Turns a click on one of the font dialog's radio buttons into a font name for the owner's
 * presenter. The index fixed at construction picks the name: 0 is "device", 1 is "roboto", 2 is
 * "roboto_mono", and every other value is "mali", including the 3 that FontDialogFragment gives
 * the last button. Each branch plays the click sound when the owner has a view model, and skips
 * the callback when presenter is null.
 */
package app.settings2;

import app.crossword.ActivityRef;
import app.fonts.FontSelectCallback;

import android.view.View;

import com.velnetra.ttsid.main.MainActivity;

public final class FontOptionClickListener implements View.OnClickListener {
    /**
     * Position of the button, set once by FontDialogFragment and read again on every click.
     */
    public final int index;
    public final FontDialogFragment owner;

    public FontOptionClickListener(FontDialogFragment owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0: {
                ActivityRef activityRef = this.owner.getViewModel();
                if (activityRef != null) ((MainActivity) activityRef).playClickSound();
                FontSelectCallback fontSelectCallback = this.owner.presenter;

                if (fontSelectCallback != null ) {
                    fontSelectCallback.onFontSelected("device");
                }
                break;
            }
            case 1: {
                ActivityRef activityRef = this.owner.getViewModel();
                if (activityRef != null) ((MainActivity) activityRef).playClickSound();
                FontSelectCallback fontSelectCallback = this.owner.presenter;

                if (fontSelectCallback != null ) {
                    fontSelectCallback.onFontSelected("roboto");
                }
                break;
            }
            case 2: {
                ActivityRef activityRef = this.owner.getViewModel();
                if (activityRef != null) ((MainActivity) activityRef).playClickSound();
                FontSelectCallback fontSelectCallback = this.owner.presenter;

                if (fontSelectCallback != null ) {
                    fontSelectCallback.onFontSelected("roboto_mono");
                }
                break;
            }
            // Serves index 3; any value outside 0 to 2 also lands here and selects "mali".
            default: {
                ActivityRef activityRef = this.owner.getViewModel();
                if (activityRef != null) ((MainActivity) activityRef).playClickSound();
                FontSelectCallback fontSelectCallback = this.owner.presenter;

                if (fontSelectCallback != null ) {
                    fontSelectCallback.onFontSelected("mali");
                }
                break;
            }
        }
    }
}
