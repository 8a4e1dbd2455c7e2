/*
 * Binds a TableLayout of key text views and icons that has no variables. The constructor maps 30
 * views and keeps the table, the delete and menu icons and the tvQ text in the base fields; the
 * other texts and the row stay in locals. Nothing is observed, so executeBindings only clears the
 * flags, onFieldChange always returns false and setVariable returns true for every id without
 * storing anything.
 */
package app.ui.binding;

import com.velnetra.ttsid.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.mikepenz.iconics.view.IconicsImageView;

public final class TableDetailBinding extends BaseTableBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    public TableDetailBinding(View view) {
        // Index 0 is the root TableLayout; indices 1 to 29 are the ones sViewsWithIds assigns, and
        // the casts below read those same positions.
        Object[] mapBindings = DataBindingBase.mapBindings(view, 30, sViewsWithIds);
        IconicsImageView ivDelete = (IconicsImageView) mapBindings[29];
        IconicsImageView ivMenu = (IconicsImageView) mapBindings[21];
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
        // The Q key is the text at index 2. The delete icon is at index 29 and the menu icon at
        // index 21.
        super(view, ivDelete, ivMenu, tableLayout, cell2);
        // The flags hold -1 while the tags are set. They are then set to 1, the single bit for the
        // first pass, before invalidateAll.
        this.mDirtyFlags = -1L;
        this.tableLayout.setTag(null);
        setRootTag(view);
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        // Clearing to 0 is the whole pass, after which hasPendingBindings returns false.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    static {
        // view ids without bindings, mapped to their binding index
        SparseIntArray sparseIntArray = new SparseIntArray();
        // Index order: 1 is the row, 2 to 11 are tvQ to tvP, 12 to 20 are tvA to tvL, 21 is
        // ivMenu, 22 to 28 are tvZ to tvM and 29 is ivDelete. The constructor reads these same
        // indices.
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.keyboard_row_1, 1);
        sparseIntArray.put(R.id.tvQ, 2);
        sparseIntArray.put(R.id.tvW, 3);
        sparseIntArray.put(R.id.tvE, 4);
        sparseIntArray.put(R.id.tvR, 5);
        sparseIntArray.put(R.id.tvT, 6);
        sparseIntArray.put(R.id.tvY, 7);
        sparseIntArray.put(R.id.tvU, 8);
        sparseIntArray.put(R.id.tvI, 9);
        sparseIntArray.put(R.id.tvO, 10);
        sparseIntArray.put(R.id.tvP, 11);
        sparseIntArray.put(R.id.tvA, 12);
        sparseIntArray.put(R.id.tvS, 13);
        sparseIntArray.put(R.id.tvD, 14);
        sparseIntArray.put(R.id.tvF, 15);
        sparseIntArray.put(R.id.tvG, 16);
        sparseIntArray.put(R.id.tvH, 17);
        sparseIntArray.put(R.id.tvJ, 18);
        sparseIntArray.put(R.id.tvK, 19);
        sparseIntArray.put(R.id.tvL, 20);
        sparseIntArray.put(R.id.ivMenu, 21);
        sparseIntArray.put(R.id.tvZ, 22);
        sparseIntArray.put(R.id.tvX, 23);
        sparseIntArray.put(R.id.tvC, 24);
        sparseIntArray.put(R.id.tvV, 25);
        sparseIntArray.put(R.id.tvB, 26);
        sparseIntArray.put(R.id.tvN, 27);
        sparseIntArray.put(R.id.tvM, 28);
        sparseIntArray.put(R.id.ivDelete, 29);
    }
}
