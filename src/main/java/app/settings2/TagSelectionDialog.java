package app.settings2;

import app.theme.LoginDialogListener;
import app.ui.BaseDialogFragment;

import android.view.View;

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
    public final void configureDialog(D3.m_2 builder) {
        // The confirm (mode 0) and cancel (mode 1) listeners are written straight into the
        // builder's params, each with its text.
        SelectionConfirmListener okListener = new SelectionConfirmListener(this, 0);
        h.b_2 params = (h.b_2) builder.c;
        params.j = params.a.getText(2131951787);
        params.k = okListener;

        SelectionConfirmListener cancelListener = new SelectionConfirmListener(this, 1);
        params.f = params.a.getText(2131951745);
        params.g = cancelListener;
    }

    @Override
    public final void bindView(View view) {
        // Checkbox ids are not wired in mode order. Each id must pair with the mode for its tag in
        // TagCheckListener; for example, mode 4 adds "e1_".
        o.r_2 checkE1 = view.findViewById(2131361982);
        checkE1.setOnCheckedChangeListener(new TagCheckListener(this, 4));

        o.r_2 checkE2 = view.findViewById(2131361983);
        checkE2.setOnCheckedChangeListener(new TagCheckListener(this, 7));

        o.r_2 checkE3 = view.findViewById(2131361984);
        checkE3.setOnCheckedChangeListener(new TagCheckListener(this, 8));

        o.r_2 checkM1 = view.findViewById(2131361991);
        checkM1.setOnCheckedChangeListener(new TagCheckListener(this, 9));

        o.r_2 checkM2 = view.findViewById(2131361992);
        checkM2.setOnCheckedChangeListener(new TagCheckListener(this, 10));

        o.r_2 checkM3 = view.findViewById(2131361993);
        checkM3.setOnCheckedChangeListener(new TagCheckListener(this, 11));

        o.r_2 checkH1 = view.findViewById(2131361987);
        checkH1.setOnCheckedChangeListener(new TagCheckListener(this, 0));

        o.r_2 checkH2 = view.findViewById(2131361988);
        checkH2.setOnCheckedChangeListener(new TagCheckListener(this, 1));

        o.r_2 checkH3 = view.findViewById(2131361989);
        checkH3.setOnCheckedChangeListener(new TagCheckListener(this, 2));

        o.r_2 checkL1 = view.findViewById(2131361990);
        checkL1.setOnCheckedChangeListener(new TagCheckListener(this, 3));

        o.r_2 checkI1 = view.findViewById(2131361985);
        checkI1.setOnCheckedChangeListener(new TagCheckListener(this, 5));

        o.r_2 checkI2 = view.findViewById(2131361986);
        checkI2.setOnCheckedChangeListener(new TagCheckListener(this, 6));
    }
}
