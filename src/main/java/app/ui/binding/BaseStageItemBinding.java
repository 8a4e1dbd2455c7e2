/*
 * Keeps the view references of a stage card so a subclass can fill them from the bound
 * StageItemData. The index suffix pairs the views: subtitleViewN is the title of sub stage N, and
 * completeViewN is its done/total text, for N from 0 to 2. The class is abstract and declares no
 * binding logic, so setting data and rebinding fall to subclasses.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import app.theme.StageItemData;

import com.mikepenz.iconics.view.IconicsImageView;

/**
 * Holds the views of the stage card layout (item_stage) and the bound stage group: the title, a
 * separator, the fold icon and, for each of the three sub stages, its title and its "done/total"
 * text.
 */
public abstract class BaseStageItemBinding extends DataBindingBase {
    public final View separatorView;
    public final IconicsImageView icon;
    public final TextView completeView0;
    public final TextView completeView1;
    public final TextView completeView2;
    public final TextView titleView;
    public final TextView subtitleView0;
    public final TextView subtitleView1;
    public final TextView subtitleView2;

    /**
     * Not set by the constructor. It stays null until a group is bound.
     */
    public StageItemData data;

    public BaseStageItemBinding(View view, View separator, IconicsImageView icon, TextView complete0, TextView complete1, TextView complete2,
                                TextView title, TextView subtitle0, TextView subtitle1, TextView subtitle2) {
        // Four observable slots: the three sub items' completion texts and the stage group.
        super(null, view, 4);
        this.separatorView = separator;
        this.icon = icon;
        this.completeView0 = complete0;
        this.completeView1 = complete1;
        this.completeView2 = complete2;
        this.titleView = title;
        this.subtitleView0 = subtitle0;
        this.subtitleView1 = subtitle1;
        this.subtitleView2 = subtitle2;
    }
}
