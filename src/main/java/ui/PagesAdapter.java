/*
 * Serves the main pager from a fixed list of already-built fragments: the item count is the list
 * size, and each position returns the list's fragment at that index.
 */
package ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

/**
 * The main pager's pages, in the order MainActivity lists them (0 home, 1 puzzle numbers, 2 game).
 */
public final class PagesAdapter extends FragmentStateAdapter {
    public final List<Fragment> pages;

    public PagesAdapter(FragmentActivity activity, List<Fragment> pages) {
        super(activity);
        this.pages = pages;
    }

    @Override
    public Fragment createFragment(int position) {
        return pages.get(position);
    }

    @Override
    public int getItemCount() {
        return pages.size();
    }
}
