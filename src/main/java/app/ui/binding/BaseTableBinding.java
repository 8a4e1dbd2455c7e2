package app.ui.binding;

import android.view.View;
import android.widget.TableLayout;
import android.widget.TextView;

import com.mikepenz.iconics.view.IconicsImageView;

import app.ui.binding.DataBindingBase;

/**
 * Holds the table, its two icons and the title text. There are no observable slots, so the
 * superclass gets 0.
 */
public abstract class BaseTableBinding extends DataBindingBase {

    public final IconicsImageView primaryIcon;

    public final IconicsImageView secondaryIcon;
    public final TableLayout tableLayout;

    public final TextView titleView;

    public BaseTableBinding(View view, IconicsImageView iconicsImageView, IconicsImageView iconicsImageView2, TableLayout tableLayout, TextView textView) {
        super(null, view, 0);
        this.primaryIcon = iconicsImageView;
        this.secondaryIcon = iconicsImageView2;
        this.tableLayout = tableLayout;
        this.titleView = textView;
    }
}
