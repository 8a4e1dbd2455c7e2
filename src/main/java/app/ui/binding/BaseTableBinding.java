package app.ui.binding;

import android.view.View;
import android.widget.TableLayout;
import android.widget.TextView;

import com.mikepenz.iconics.view.IconicsImageView;

/**
 * Holds the table, its delete and menu icons and the Q key. There are no observable slots, so the
 * superclass gets 0.
 */
public abstract class BaseTableBinding extends DataBindingBase {

    public final IconicsImageView ivDelete;

    public final IconicsImageView ivMenu;
    public final TableLayout tableLayout;

    public final TextView tvQ;

    public BaseTableBinding(View view, IconicsImageView iconicsImageView, IconicsImageView iconicsImageView2, TableLayout tableLayout, TextView textView) {
        super(null, view, 0);
        this.ivDelete = iconicsImageView;
        this.ivMenu = iconicsImageView2;
        this.tableLayout = tableLayout;
        this.tvQ = textView;
    }
}
