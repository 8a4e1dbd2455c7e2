package app.tts;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Decides how many grid columns each list position occupies.
 */
public final class ItemSpanLookup extends GridLayoutManager.SpanSizeLookup {
    public final TtsFragment fragment;
    public final int spanCount;

    public ItemSpanLookup(TtsFragment fragment, int spanCount) {
        this.fragment = fragment;
        this.spanCount = spanCount;
    }

    // Active and checked items take one cell, all others span the whole row
    @Override
    public int getSpanSize(int position) {
        final var adapter = fragment.adapter;
        final var item = (ItemViewModel) adapter.getItem(position);
        // For example, with a span count of 3, a header or a disabled item fills all 3 columns and
        // each active or checked cell fills 1.
        return item.status == 1 || item.status == 2 ? 1 : spanCount;
    }
}
