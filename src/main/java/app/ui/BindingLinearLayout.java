/*
 * LinearLayout that inflates a data-binding layout into itself and keeps the resulting binding.
 * The two-argument constructor calls init at once. The one-argument constructor leaves binding
 * unset, so getBinding throws until init or setBinding is called.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;

import kotlin.jvm.internal.Intrinsics;

public class BindingLinearLayout extends LinearLayout {
    public ViewDataBinding binding;

    public BindingLinearLayout(Context context) {
        super(context);
    }

    public final ViewDataBinding getBinding() {
        ViewDataBinding current = this.binding;
        if (current != null) {
            return current;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public final void init(Context context, int layoutId) {
        // attachToParent is true, so the inflated layout becomes a child of this view.
        ViewDataBinding inflated = DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, this, true);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
        setBinding(inflated);
        // A view id of its own, so rows inflated within the same second don't share one
        setId(View.generateViewId());
    }

    public final void setBinding(ViewDataBinding newBinding) {
        // Rejects null, so binding once set stays non-null.
        Intrinsics.checkNotNullParameter(newBinding, "<set-?>");
        this.binding = newBinding;
    }

    public BindingLinearLayout(Context context, int layoutId) {
        super(context);
        init(context, layoutId);
    }
}
