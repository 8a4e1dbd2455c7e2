/*
 * Adapter for the clue drawer. Each ListItem's type picks the row layout, and the row is wrapped
 * in a BindingLinearLayout held by a BindingViewHolder. Binding then puts the fragment in variable
 * 2 and the item in variable 3.
 */
package app.clues;

import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velnetra.ttsid.R;

import app.fonts.GameFragment;
import app.ui.BaseListAdapter;
import app.ui.BindingLinearLayout;
import app.ui.BindingViewHolder;

import model.ListItem;

/**
 * Clue list of one drawer: a header row (type 0), then one row per clue (type 1). A clue row gets
 * the fragment, so a tap on it selects the question on the board.
 */
public final class ItemAdapter extends BaseListAdapter {
    public final GameFragment fragment;

    public ItemAdapter(GameFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getItemViewType(int position) {
        // The item's own type field is the view type. onCreateViewHolder gives the clue-row layout
        // to every type except 0.
        return ((ListItem) getItem(position)).type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layoutId = viewType == 0 ? R.layout.navigation_header_question : R.layout.navigation_item_question;
        return new BindingViewHolder(new BindingLinearLayout(parent.getContext(), layoutId));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewDataBinding binding = ((BindingViewHolder) holder).bindingView.getBinding();
        // setVariable returns false for an id the layout does not declare, and that result is not
        // checked here.
        binding.setVariable(2, fragment);
        binding.setVariable(3, getItem(position));
        // The bindings run now rather than on the next frame, so a recycled row does not briefly
        // show its previous item.
        binding.executePendingBindings();
    }
}
