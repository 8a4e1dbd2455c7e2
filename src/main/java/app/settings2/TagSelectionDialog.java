/*
 * Dialog fragment where the user picks tags whose stages are cleared. bindView attaches a
 * TagCheckListener to each of twelve checkboxes, and those listeners fill selectedTags.
 * configureDialog adds the buttons, whose SelectionConfirmListener reads the same list on confirm.
 * The caller must set presenter before confirm for the clear to launch; with it null, confirm with
 * a selection only dismisses.
 */
package app.settings2;

import app.theme.LoginDialogListener;
import app.ui.BaseDialogFragment;

import android.view.View;
import android.widget.CheckBox;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.ArrayList;
import com.velnetra.ttsid.R;

public final class TagSelectionDialog extends BaseDialogFragment {
    /**
     * Read by SelectionConfirmListener, which takes its fragment as the stage list the clear
     * coroutine runs on.
     */
    public LoginDialogListener presenter;
    /**
     * Starts empty for each new fragment instance and is shared by reference with every listener
     * and the clear coroutine.
     */
    public final ArrayList selectedTags = new ArrayList();

    @Override
    public final int getLayoutResId() {
        return R.layout.dialog_clear_all_data;
    }

    @Override
    public final void configureDialog(MaterialAlertDialogBuilder builder) {
        // The confirm (mode 0) and cancel (mode 1) listeners are set on the builder, each with
        // its text.
        SelectionConfirmListener okListener = new SelectionConfirmListener(this, 0);
        builder.setPositiveButton(R.string.delete, okListener);

        SelectionConfirmListener cancelListener = new SelectionConfirmListener(this, 1);
        builder.setNegativeButton(R.string.cancel, cancelListener);
    }

    /**
     * Checkbox ids do not follow mode order: checkbox_1 gets mode 4 ("e1_") and checkbox_2 gets
     * mode 6 ("i2_"). Read the pairing from these calls, not from the id numbers. Every id must
     * exist in dialog_clear_all_data, or findViewById returns null and the listener call throws.
     */
    @Override
    public final void bindView(View view) {
        CheckBox checkE1 = view.findViewById(R.id.checkbox_1);
        checkE1.setOnCheckedChangeListener(new TagCheckListener(this, 4));

        CheckBox checkE2 = view.findViewById(R.id.checkbox_10);
        checkE2.setOnCheckedChangeListener(new TagCheckListener(this, 7));

        CheckBox checkE3 = view.findViewById(R.id.checkbox_11);
        checkE3.setOnCheckedChangeListener(new TagCheckListener(this, 8));

        CheckBox checkM1 = view.findViewById(R.id.checkbox_7);
        checkM1.setOnCheckedChangeListener(new TagCheckListener(this, 9));

        CheckBox checkM2 = view.findViewById(R.id.checkbox_8);
        checkM2.setOnCheckedChangeListener(new TagCheckListener(this, 10));

        CheckBox checkM3 = view.findViewById(R.id.checkbox_9);
        checkM3.setOnCheckedChangeListener(new TagCheckListener(this, 11));

        CheckBox checkH1 = view.findViewById(R.id.checkbox_3);
        checkH1.setOnCheckedChangeListener(new TagCheckListener(this, 0));

        CheckBox checkH2 = view.findViewById(R.id.checkbox_4);
        checkH2.setOnCheckedChangeListener(new TagCheckListener(this, 1));

        CheckBox checkH3 = view.findViewById(R.id.checkbox_5);
        checkH3.setOnCheckedChangeListener(new TagCheckListener(this, 2));

        CheckBox checkL1 = view.findViewById(R.id.checkbox_6);
        checkL1.setOnCheckedChangeListener(new TagCheckListener(this, 3));

        CheckBox checkI1 = view.findViewById(R.id.checkbox_12);
        checkI1.setOnCheckedChangeListener(new TagCheckListener(this, 5));

        CheckBox checkI2 = view.findViewById(R.id.checkbox_2);
        checkI2.setOnCheckedChangeListener(new TagCheckListener(this, 6));
    }
}
