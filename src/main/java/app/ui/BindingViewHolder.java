/*
 * Holds a BindingLinearLayout as a RecyclerView row and keeps a typed reference to it, so callers
 * reach its binding without casting itemView.
 */
package app.ui;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public final class BindingViewHolder extends RecyclerView.ViewHolder {
    public final BindingLinearLayout bindingView;

    public BindingViewHolder(BindingLinearLayout bindingView) {
        super(bindingView);
        this.bindingView = bindingView;
        // Each row spans the list's width.
        bindingView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }
}
