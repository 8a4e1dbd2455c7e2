/*
 * Keeps TagSelectionDialog.selectedTags in step with the dialog's twelve checkboxes. Each checkbox
 * gets its own instance whose mode picks one tag string. Every handler plays the click sound when
 * the view model is present, then adds its tag on check and removes it otherwise.
 * SelectionConfirmListener later reads the same list and passes it to ClearStagesCoroutine, so
 * these tags decide what that coroutine receives.
 */
package app.settings2;

import app.crossword.ActivityRef;

import android.widget.CompoundButton;

import com.velnetra.ttsid.main.MainActivity;

import java.util.ArrayList;

public final class TagCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final int mode;
    public final TagSelectionDialog owner;

    public TagCheckListener(TagSelectionDialog owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Mode to tag: 0 h1_, 1 h2_, 2 h3_, 3 l1_, 4 e1_, 5 i1_, 6 i2_, 7 e2_, 8 e3_, 9 m1_, 10
        // m2_, any other value m3_. The handlers below are not in mode order.
        switch (mode) {
            case 0:
                onTagH1Changed(buttonView, isChecked);
                break;
            case 1:
                onTagH2Changed(buttonView, isChecked);
                break;
            case 2:
                onTagH3Changed(buttonView, isChecked);
                break;
            case 3:
                onTagL1Changed(buttonView, isChecked);
                break;
            case 4:
                onTagE1Changed(buttonView, isChecked);
                break;
            case 5:
                onTagI1Changed(buttonView, isChecked);
                break;
            case 6:
                onTagI2Changed(buttonView, isChecked);
                break;
            case 7:
                onTagE2Changed(buttonView, isChecked);
                break;
            case 8:
                onTagE3Changed(buttonView, isChecked);
                break;
            case 9:
                onTagM1Changed(buttonView, isChecked);
                break;
            case 10:
                onTagM2Changed(buttonView, isChecked);
                break;
            default:
                onTagM3Changed(buttonView, isChecked);
                break;
        }
    }

    /**
     * Every handler in this class has this shape and differs only in its tag string.
     */
    private final void onTagH1Changed(CompoundButton buttonView, boolean isChecked) {
        ActivityRef host = owner.getViewModel();
        if (host != null) {
            ((MainActivity) host).playClickSound();
        }
        ArrayList tags = owner.selectedTags;
        // The contains check avoids a second copy. Example: starting from [], checking gives
        // ["h1_"] and unchecking gives [] again.
        if (isChecked && !tags.contains("h1_")) {
            tags.add("h1_");
        } else {
            // remove(Object) drops the first match and leaves the list unchanged when the tag is
            // absent.
            tags.remove("h1_");
        }
    }

    /**
     * Mode 1, tag "h2_".
     */
    private final void onTagH2Changed(CompoundButton buttonView, boolean isChecked) {
        ActivityRef host = owner.getViewModel();
        if (host != null) {
            ((MainActivity) host).playClickSound();
        }
        ArrayList tags = owner.selectedTags;
        if (isChecked && !tags.contains("h2_")) {
            tags.add("h2_");
        } else {
            tags.remove("h2_");
        }
    }

    /**
     * Mode 10, tag "m2_".
     */
    private final void onTagM2Changed(CompoundButton buttonView, boolean isChecked) {
        ActivityRef host = owner.getViewModel();
        if (host != null) {
            ((MainActivity) host).playClickSound();
        }
        ArrayList tags = owner.selectedTags;
        if (isChecked && !tags.contains("m2_")) {
            tags.add("m2_");
        } else {
            tags.remove("m2_");
        }
    }

    /**
     * Mode 11 and any mode above 10 or below 0, tag "m3_".
     */
    private final void onTagM3Changed(CompoundButton buttonView, boolean isChecked) {
        ActivityRef host = owner.getViewModel();
        if (host != null) {
            ((MainActivity) host).playClickSound();
        }
        ArrayList tags = owner.selectedTags;
        if (isChecked && !tags.contains("m3_")) {
            tags.add("m3_");
        } else {
            tags.remove("m3_");
        }
    }

    /**
     * Mode 2, tag "h3_".
     */
    private final void onTagH3Changed(CompoundButton buttonView, boolean isChecked) {
        ActivityRef host = owner.getViewModel();
        if (host != null) {
            ((MainActivity) host).playClickSound();
        }
        ArrayList tags = owner.selectedTags;
        if (isChecked && !tags.contains("h3_")) {
            tags.add("h3_");
        } else {
            tags.remove("h3_");
        }
    }

    /**
     * Mode 3, tag "l1_".
     */
    private final void onTagL1Changed(CompoundButton buttonView, boolean isChecked) {
        ActivityRef host = owner.getViewModel();
        if (host != null) {
            ((MainActivity) host).playClickSound();
        }
        ArrayList tags = owner.selectedTags;
        if (isChecked && !tags.contains("l1_")) {
            tags.add("l1_");
        } else {
            tags.remove("l1_");
        }
    }

    /**
     * Mode 4, tag "e1_".
     */
    private final void onTagE1Changed(CompoundButton buttonView, boolean isChecked) {
        ActivityRef host = owner.getViewModel();
        if (host != null) {
            ((MainActivity) host).playClickSound();
        }
        ArrayList tags = owner.selectedTags;
        if (isChecked && !tags.contains("e1_")) {
            tags.add("e1_");
        } else {
            tags.remove("e1_");
        }
    }

    /**
     * Mode 5, tag "i1_".
     */
    private final void onTagI1Changed(CompoundButton buttonView, boolean isChecked) {
        ActivityRef host = owner.getViewModel();
        if (host != null) {
            ((MainActivity) host).playClickSound();
        }
        ArrayList tags = owner.selectedTags;
        if (isChecked && !tags.contains("i1_")) {
            tags.add("i1_");
        } else {
            tags.remove("i1_");
        }
    }

    /**
     * Mode 6, tag "i2_".
     */
    private final void onTagI2Changed(CompoundButton buttonView, boolean isChecked) {
        ActivityRef host = owner.getViewModel();
        if (host != null) {
            ((MainActivity) host).playClickSound();
        }
        ArrayList tags = owner.selectedTags;
        if (isChecked && !tags.contains("i2_")) {
            tags.add("i2_");
        } else {
            tags.remove("i2_");
        }
    }

    /**
     * Mode 7, tag "e2_".
     */
    private final void onTagE2Changed(CompoundButton buttonView, boolean isChecked) {
        ActivityRef host = owner.getViewModel();
        if (host != null) {
            ((MainActivity) host).playClickSound();
        }
        ArrayList tags = owner.selectedTags;
        if (isChecked && !tags.contains("e2_")) {
            tags.add("e2_");
        } else {
            tags.remove("e2_");
        }
    }

    /**
     * Mode 8, tag "e3_".
     */
    private final void onTagE3Changed(CompoundButton buttonView, boolean isChecked) {
        ActivityRef host = owner.getViewModel();
        if (host != null) {
            ((MainActivity) host).playClickSound();
        }
        ArrayList tags = owner.selectedTags;
        if (isChecked && !tags.contains("e3_")) {
            tags.add("e3_");
        } else {
            tags.remove("e3_");
        }
    }

    /**
     * Mode 9, tag "m1_".
     */
    private final void onTagM1Changed(CompoundButton buttonView, boolean isChecked) {
        ActivityRef host = owner.getViewModel();
        if (host != null) {
            ((MainActivity) host).playClickSound();
        }
        ArrayList tags = owner.selectedTags;
        if (isChecked && !tags.contains("m1_")) {
            tags.add("m1_");
        } else {
            tags.remove("m1_");
        }
    }
}
