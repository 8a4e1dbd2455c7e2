package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.mikepenz.iconics.view.IconicsImageView;

import app.ui.binding.DataBindingBase;

/**
 * Static table layout with no variables. Every bind only clears the flags.
 */
public final class TableDetailBinding extends BaseTableBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    public TableDetailBinding(View view) {
        // Thirty slots, 0 to 29. The id table supplies every index from 1 to 29, so each cell is
        // found by its id.
        Object[] mapBindings = DataBindingBase.mapBindings(view, 30, sViewsWithIds);
        // Each cast requires the view found at that index to be of that type. A layout change to a
        // type throws ClassCastException here.
        IconicsImageView primaryIcon = (IconicsImageView) mapBindings[29];
        IconicsImageView secondaryIcon = (IconicsImageView) mapBindings[21];
        TableLayout tableLayout = (TableLayout) mapBindings[0];
        TableRow tableRow = (TableRow) mapBindings[1];
        TextView cell12 = (TextView) mapBindings[12];
        TextView cell26 = (TextView) mapBindings[26];
        TextView cell24 = (TextView) mapBindings[24];
        TextView cell14 = (TextView) mapBindings[14];
        TextView cell4 = (TextView) mapBindings[4];
        TextView cell15 = (TextView) mapBindings[15];
        TextView cell16 = (TextView) mapBindings[16];
        TextView cell17 = (TextView) mapBindings[17];
        TextView cell9 = (TextView) mapBindings[9];
        TextView cell18 = (TextView) mapBindings[18];
        TextView cell19 = (TextView) mapBindings[19];
        TextView cell20 = (TextView) mapBindings[20];
        TextView cell28 = (TextView) mapBindings[28];
        TextView cell27 = (TextView) mapBindings[27];
        TextView cell10 = (TextView) mapBindings[10];
        TextView cell11 = (TextView) mapBindings[11];
        TextView cell2 = (TextView) mapBindings[2];
        TextView cell5 = (TextView) mapBindings[5];
        TextView cell13 = (TextView) mapBindings[13];
        TextView cell6 = (TextView) mapBindings[6];
        TextView cell8 = (TextView) mapBindings[8];
        TextView cell25 = (TextView) mapBindings[25];
        TextView cell3 = (TextView) mapBindings[3];
        TextView cell23 = (TextView) mapBindings[23];
        TextView cell7 = (TextView) mapBindings[7];
        TextView cell22 = (TextView) mapBindings[22];
        // The title is the text at index 2. The primary icon is at index 29 and the secondary icon
        // at index 21.
        super(view, primaryIcon, secondaryIcon, tableLayout, cell2);
        this.mDirtyFlags = -1L;
        this.tableLayout.setTag(null);
        setRootTag(view);
        synchronized (this) {
            // A single bit, cleared by the first executeBindings. After that, hasPendingBindings
            // stays false.
            this.mDirtyFlags = 1L;
        }
        invalidateAll();
    }

    @Override // app.ui.binding.DataBindingBase
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // app.ui.binding.DataBindingBase
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // app.ui.binding.DataBindingBase
    public final boolean onFieldChange(int i, int i2, Object obj) {
        return false;
    }

    /**
     * Accepts any variable id and ignores it, since the layout has no variables.
     */
    @Override // app.ui.binding.DataBindingBase
    public final boolean setVariable(int i, Object obj) {
        return true;
    }

    static {
        // view ids without bindings, mapped to their binding index
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362497, 1);
        sparseIntArray.put(2131362610, 2);
        sparseIntArray.put(2131362639, 3);
        sparseIntArray.put(2131362557, 4);
        sparseIntArray.put(2131362612, 5);
        sparseIntArray.put(2131362625, 6);
        sparseIntArray.put(2131362645, 7);
        sparseIntArray.put(2131362637, 8);
        sparseIntArray.put(2131362571, 9);
        sparseIntArray.put(2131362601, 10);
        sparseIntArray.put(2131362605, 11);
        sparseIntArray.put(2131362538, 12);
        sparseIntArray.put(2131362617, 13);
        sparseIntArray.put(2131362547, 14);
        sparseIntArray.put(2131362561, 15);
        sparseIntArray.put(2131362563, 16);
        sparseIntArray.put(2131362564, 17);
        sparseIntArray.put(2131362573, 18);
        sparseIntArray.put(2131362574, 19);
        sparseIntArray.put(2131362576, 20);
        sparseIntArray.put(2131362180, 21);
        sparseIntArray.put(2131362646, 22);
        sparseIntArray.put(2131362644, 23);
        sparseIntArray.put(2131362542, 24);
        sparseIntArray.put(2131362638, 25);
        sparseIntArray.put(2131362541, 26);
        sparseIntArray.put(2131362598, 27);
        sparseIntArray.put(2131362593, 28);
        sparseIntArray.put(2131362176, 29);
    }
}
