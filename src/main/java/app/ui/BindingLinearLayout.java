package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import binding.Binding;
import binding.BindingInflater;

import runtime.NullChecks;

public class BindingLinearLayout extends LinearLayout {
    public Binding binding;

    /**
     * This constructor leaves the binding unset, so init must run before getBinding.
     */
    public BindingLinearLayout(Context context) {
        super(context);
    }

    public final Binding getBinding() {
        Binding current = this.binding;
        if (current != null) {
            return current;
        }
        NullChecks.throwUninitialized("binding");
        throw null;
    }

    public final void init(Context context, int layoutId) {
        // Attaches the inflated views as children of this layout rather than returning a separate
        // root.
        Binding inflated = BindingInflater.inflate(LayoutInflater.from(context), layoutId, this, true);
        NullChecks.checkExpression(inflated, "inflate(...)");
        setBinding(inflated);
        // View id derived from the current time in seconds
        setId((int) (System.currentTimeMillis() / 1000));
    }

    public final void setBinding(Binding newBinding) {
        // Null is rejected, so once the binding is set it stays non-null.
        NullChecks.checkParameter(newBinding, "<set-?>");
        this.binding = newBinding;
    }

    public BindingLinearLayout(Context context, int layoutId) {
        super(context);
        init(context, layoutId);
    }
}
