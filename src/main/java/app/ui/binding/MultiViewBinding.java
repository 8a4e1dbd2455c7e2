/*
 * Hands ViewDataBinding the root view with zero observable field slots, so this layer tracks no
 * observable fields of its own.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The generated base of the dialog_settings binding. Its views (the footer and the six row
 * dividers) are only checked by the subclass; nothing reads them.
 */
public abstract class MultiViewBinding extends ViewDataBinding {

    public MultiViewBinding(View view, View footerDivider, View dividerB, View dividerF, View dividerE, View dividerC, View dividerD, View dividerA) {
        super(null, view, 0);
    }
}
