package app.ui;

import androidx.recyclerview.widget.RecyclerView;

public final class BindingViewHolder extends RecyclerView.ViewHolder {
    public final BindingLinearLayout bindingView;

    public BindingViewHolder(BindingLinearLayout bindingLinearLayout) {
        super(bindingLinearLayout);
        this.bindingView = bindingLinearLayout;
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, so each row spans the list.
        bindingLinearLayout.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
    }
}
