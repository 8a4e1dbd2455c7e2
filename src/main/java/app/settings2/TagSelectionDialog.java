package app.settings2;

import app.theme.LoginDialogListener;
import app.ui.BaseDialogFragment;

import android.view.View;
import android.widget.CheckBox;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.ArrayList;

/**
 * selectedTags starts empty for each instance and only TagCheckListener fills it. Confirming while
 * it is empty shows a toast instead of closing.
 */
public final class TagSelectionDialog extends BaseDialogFragment {
    public LoginDialogListener presenter;
    public final ArrayList selectedTags = new ArrayList();

    @Override
    public final int getLayoutResId() {
        return 2131558467;
    }

    @Override
    public final void configureDialog(MaterialAlertDialogBuilder builder) {
        // The confirm (mode 0) and cancel (mode 1) listeners are set on the builder, each with
        // its text.
        SelectionConfirmListener okListener = new SelectionConfirmListener(this, 0);
        builder.setPositiveButton(2131951787, okListener);

        SelectionConfirmListener cancelListener = new SelectionConfirmListener(this, 1);
        builder.setNegativeButton(2131951745, cancelListener);
    }

    @Override
    public final void bindView(View view) {
        // Checkbox ids are not wired in mode order. Each id must pair with the mode for its tag in
        // TagCheckListener; for example, mode 4 adds "e1_".
        CheckBox checkE1 = view.findViewById(2131361982);
        checkE1.setOnCheckedChangeListener(new TagCheckListener(this, 4));

        CheckBox checkE2 = view.findViewById(2131361983);
        checkE2.setOnCheckedChangeListener(new TagCheckListener(this, 7));

        CheckBox checkE3 = view.findViewById(2131361984);
        checkE3.setOnCheckedChangeListener(new TagCheckListener(this, 8));

        CheckBox checkM1 = view.findViewById(2131361991);
        checkM1.setOnCheckedChangeListener(new TagCheckListener(this, 9));

        CheckBox checkM2 = view.findViewById(2131361992);
        checkM2.setOnCheckedChangeListener(new TagCheckListener(this, 10));

        CheckBox checkM3 = view.findViewById(2131361993);
        checkM3.setOnCheckedChangeListener(new TagCheckListener(this, 11));

        CheckBox checkH1 = view.findViewById(2131361987);
        checkH1.setOnCheckedChangeListener(new TagCheckListener(this, 0));

        CheckBox checkH2 = view.findViewById(2131361988);
        checkH2.setOnCheckedChangeListener(new TagCheckListener(this, 1));

        CheckBox checkH3 = view.findViewById(2131361989);
        checkH3.setOnCheckedChangeListener(new TagCheckListener(this, 2));

        CheckBox checkL1 = view.findViewById(2131361990);
        checkL1.setOnCheckedChangeListener(new TagCheckListener(this, 3));

        CheckBox checkI1 = view.findViewById(2131361985);
        checkI1.setOnCheckedChangeListener(new TagCheckListener(this, 5));

        CheckBox checkI2 = view.findViewById(2131361986);
        checkI2.setOnCheckedChangeListener(new TagCheckListener(this, 6));
    }
}
