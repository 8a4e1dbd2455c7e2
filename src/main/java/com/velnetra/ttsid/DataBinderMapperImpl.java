/*
 * Turns a layout resource id and an inflated root view into the binding object for that layout.
 * The static layoutIds table maps each of 27 R.layout ids to a case number. getDataBinder switches
 * on that number, requires the root view's tag to be the exact "layout/<name>_0" string and builds
 * the matching binding class. The View[] overload only checks the first view's tag before
 * returning null. The table and the switch must change together: an id in the table with no case,
 * or a case with no table entry, ends in null.
 */
package com.velnetra.ttsid;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.ui.binding.AvatarCardBinding;
import app.ui.binding.BoardSquareBinding;
import app.ui.binding.CheckBoxListItemBinding;
import app.ui.binding.ConstraintCardBinding;
import app.ui.binding.DrawerMenuBinding;
import app.ui.binding.EmptyLayoutBinding;
import app.ui.binding.ExpandedSettingsBinding;
import app.ui.binding.FragmentNumberBinding;
import app.ui.binding.FragmentStageBinding;
import app.ui.binding.GameScreenBinding;
import app.ui.binding.ItemPuzzleBinding;
import app.ui.binding.ItemTitleBinding;
import app.ui.binding.LikeItemBinding;
import app.ui.binding.LinearSectionBinding;
import app.ui.binding.MainScreenBindingImpl;
import app.ui.binding.ProgressIndicatorBinding;
import app.ui.binding.RadioOptionsBinding;
import app.ui.binding.RadioScrollBinding;
import app.ui.binding.RoundedCardBinding;
import app.ui.binding.SingleLinearBinding;
import app.ui.binding.SingleTextBinding;
import app.ui.binding.StageItemBinding;
import app.ui.binding.SwitchSettingsBinding;
import app.ui.binding.TableDetailBinding;
import app.ui.binding.TextGridBinding;
import app.ui.binding.TextItemBinding;
import app.ui.binding.ViewPagerFragmentBinding;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import com.mikepenz.iconics.view.IconicsImageView;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * The case numbers 1 to 27 are only switch labels for getDataBinder. They must stay distinct
     * and above 0, because 0 is what layoutIds.get returns for an id that is not in the table.
     */
    private static final int LAYOUT_ACTIVITYMAIN = 1;
    private static final int LAYOUT_ANSWERPREVIEW = 2;
    private static final int LAYOUT_ANSWERPREVIEWKEY = 3;
    private static final int LAYOUT_DIALOGACCOUNT = 4;
    private static final int LAYOUT_DIALOGCLEARALLDATA = 5;
    private static final int LAYOUT_DIALOGCOMPLETE = 6;
    private static final int LAYOUT_DIALOGFONTBOX = 7;
    private static final int LAYOUT_DIALOGHINTS = 8;
    private static final int LAYOUT_DIALOGHINTSAVAILABLE = 9;
    private static final int LAYOUT_DIALOGINFO = 10;
    private static final int LAYOUT_DIALOGMENU = 11;
    private static final int LAYOUT_DIALOGPROGRESS = 12;
    private static final int LAYOUT_DIALOGSETTINGS = 13;
    private static final int LAYOUT_DIALOGTHEME = 14;
    private static final int LAYOUT_DIALOGTITLE = 15;
    private static final int LAYOUT_FRAGMENTCROSSWORD = 16;
    private static final int LAYOUT_FRAGMENTNUMBER = 17;
    private static final int LAYOUT_FRAGMENTSTAGE = 18;
    private static final int LAYOUT_ITEMNUMBER = 19;
    private static final int LAYOUT_ITEMNUMBERCOMPLETE = 20;
    private static final int LAYOUT_ITEMNUMBERTITTLE = 21;
    private static final int LAYOUT_ITEMSTAGE = 22;
    private static final int LAYOUT_ITEMSTAGESPACE = 23;
    private static final int LAYOUT_KEYBOARDQWERTY = 24;
    private static final int LAYOUT_KEYBOARDTWELVELETTERS = 25;
    private static final int LAYOUT_NAVIGATIONHEADERQUESTION = 26;
    private static final int LAYOUT_NAVIGATIONITEMQUESTION = 27;

    /**
     * Keyed by R.layout resource id and valued by the case numbers above; the initial capacity of
     * 27 equals the number of puts in the static block.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(27);

    static {
        // Each put pairs one layout with one case number, and a layout left out here is never
        // bound by getDataBinder, which returns null for it even if its case exists. Two puts with
        // the same resource id would keep only the later value.
        layoutIds.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        layoutIds.put(R.layout.answer_preview, LAYOUT_ANSWERPREVIEW);
        layoutIds.put(R.layout.answer_preview_key, LAYOUT_ANSWERPREVIEWKEY);
        layoutIds.put(R.layout.dialog_account, LAYOUT_DIALOGACCOUNT);
        layoutIds.put(R.layout.dialog_clear_all_data, LAYOUT_DIALOGCLEARALLDATA);
        layoutIds.put(R.layout.dialog_complete, LAYOUT_DIALOGCOMPLETE);
        layoutIds.put(R.layout.dialog_font_box, LAYOUT_DIALOGFONTBOX);
        layoutIds.put(R.layout.dialog_hints, LAYOUT_DIALOGHINTS);
        layoutIds.put(R.layout.dialog_hints_available, LAYOUT_DIALOGHINTSAVAILABLE);
        layoutIds.put(R.layout.dialog_info, LAYOUT_DIALOGINFO);
        layoutIds.put(R.layout.dialog_menu, LAYOUT_DIALOGMENU);
        layoutIds.put(R.layout.dialog_progress, LAYOUT_DIALOGPROGRESS);
        layoutIds.put(R.layout.dialog_settings, LAYOUT_DIALOGSETTINGS);
        layoutIds.put(R.layout.dialog_theme, LAYOUT_DIALOGTHEME);
        layoutIds.put(R.layout.dialog_title, LAYOUT_DIALOGTITLE);
        layoutIds.put(R.layout.fragment_crossword, LAYOUT_FRAGMENTCROSSWORD);
        layoutIds.put(R.layout.fragment_number, LAYOUT_FRAGMENTNUMBER);
        layoutIds.put(R.layout.fragment_stage, LAYOUT_FRAGMENTSTAGE);
        layoutIds.put(R.layout.item_number, LAYOUT_ITEMNUMBER);
        layoutIds.put(R.layout.item_number_complete, LAYOUT_ITEMNUMBERCOMPLETE);
        layoutIds.put(R.layout.item_number_tittle, LAYOUT_ITEMNUMBERTITTLE);
        layoutIds.put(R.layout.item_stage, LAYOUT_ITEMSTAGE);
        layoutIds.put(R.layout.item_stage_space, LAYOUT_ITEMSTAGESPACE);
        layoutIds.put(R.layout.keyboard_qwerty, LAYOUT_KEYBOARDQWERTY);
        layoutIds.put(R.layout.keyboard_twelve_letters, LAYOUT_KEYBOARDTWELVELETTERS);
        layoutIds.put(R.layout.navigation_header_question, LAYOUT_NAVIGATIONHEADERQUESTION);
        layoutIds.put(R.layout.navigation_item_question, LAYOUT_NAVIGATIONITEMQUESTION);
    }

    /**
     * Returns a new one-element list on each call, holding the data binding library's base
     * adapters mapper; this mapper names no other dependencies.
     */
    @Override
    public final List collectDependencies() {
        ArrayList result = new ArrayList<>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Resolves the binding for a single root view in three steps: translate layoutId through
     * layoutIds, require a non-null tag on the view, then match the tag string for that case; the
     * component argument is not read. For example, R.layout.dialog_hints becomes 8, the tag must
     * equal "layout/dialog_hints_0", and the result is a new LinearSectionBinding, while any other
     * tag ends in IllegalArgumentException.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Any id not in the table, for example a layout from another module, skips the whole block
        // and reaches the final return null rather than throwing.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            // The null check runs before the switch, so a view inflated without a tag fails with
            // RuntimeException for any of the 27 known layouts, whatever its case.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            } else {
                // All 27 case numbers have a label, and each case either returns or throws, so no
                // case falls through into the next.
                switch (localizedLayoutId) {
                    // The comparison calls equals on the constant, so a non-String tag, another
                    // layout name or another suffix such as "layout/activity_main_1" all fail the
                    // test and reach the throw below.
                    case LAYOUT_ACTIVITYMAIN:
                        if ("layout/activity_main_0".equals(tag)) {
                            return new ViewPagerFragmentBinding(view);
                        }
                        // The message concatenates the received tag, which calls its toString, so
                        // the mismatching value shows up in the exception text.
                        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                    // This case and all the others except keyboard_twelve_letters pass only the
                    // root view to the binding constructor; keyboard_twelve_letters is the one
                    // case that gathers child views itself.
                    case LAYOUT_ANSWERPREVIEW:
                        if ("layout/answer_preview_0".equals(tag)) {
                            return new SingleLinearBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for answer_preview is invalid. Received: " + tag);
                    case LAYOUT_ANSWERPREVIEWKEY:
                        if ("layout/answer_preview_key_0".equals(tag)) {
                            return new BoardSquareBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for answer_preview_key is invalid. Received: " + tag);
                    case LAYOUT_DIALOGACCOUNT:
                        if ("layout/dialog_account_0".equals(tag)) {
                            return new GameScreenBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for dialog_account is invalid. Received: " + tag);
                    case LAYOUT_DIALOGCLEARALLDATA:
                        if ("layout/dialog_clear_all_data_0".equals(tag)) {
                            return new CheckBoxListItemBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for dialog_clear_all_data is invalid. Received: " + tag);
                    case LAYOUT_DIALOGCOMPLETE:
                        if ("layout/dialog_complete_0".equals(tag)) {
                            return new LikeItemBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for dialog_complete is invalid. Received: " + tag);
                    case LAYOUT_DIALOGFONTBOX:
                        if ("layout/dialog_font_box_0".equals(tag)) {
                            return new RadioOptionsBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for dialog_font_box is invalid. Received: " + tag);
                    case LAYOUT_DIALOGHINTS:
                        if ("layout/dialog_hints_0".equals(tag)) {
                            return new LinearSectionBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for dialog_hints is invalid. Received: " + tag);
                    case LAYOUT_DIALOGHINTSAVAILABLE:
                        if ("layout/dialog_hints_available_0".equals(tag)) {
                            return new TextGridBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for dialog_hints_available is invalid. Received: " + tag);
                    case LAYOUT_DIALOGINFO:
                        if ("layout/dialog_info_0".equals(tag)) {
                            return new SingleTextBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for dialog_info is invalid. Received: " + tag);
                    case LAYOUT_DIALOGMENU:
                        if ("layout/dialog_menu_0".equals(tag)) {
                            return new SwitchSettingsBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for dialog_menu is invalid. Received: " + tag);
                    case LAYOUT_DIALOGPROGRESS:
                        if ("layout/dialog_progress_0".equals(tag)) {
                            return new ProgressIndicatorBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for dialog_progress is invalid. Received: " + tag);
                    case LAYOUT_DIALOGSETTINGS:
                        if ("layout/dialog_settings_0".equals(tag)) {
                            return new ExpandedSettingsBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for dialog_settings is invalid. Received: " + tag);
                    case LAYOUT_DIALOGTHEME:
                        if ("layout/dialog_theme_0".equals(tag)) {
                            return new RadioScrollBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for dialog_theme is invalid. Received: " + tag);
                    case LAYOUT_DIALOGTITLE:
                        if ("layout/dialog_title_0".equals(tag)) {
                            return new AvatarCardBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for dialog_title is invalid. Received: " + tag);
                    case LAYOUT_FRAGMENTCROSSWORD:
                        if ("layout/fragment_crossword_0".equals(tag)) {
                            return new MainScreenBindingImpl(view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_crossword is invalid. Received: " + tag);
                    case LAYOUT_FRAGMENTNUMBER:
                        if ("layout/fragment_number_0".equals(tag)) {
                            return new FragmentNumberBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_number is invalid. Received: " + tag);
                    case LAYOUT_FRAGMENTSTAGE:
                        if ("layout/fragment_stage_0".equals(tag)) {
                            return new FragmentStageBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for fragment_stage is invalid. Received: " + tag);
                    // item_number, item_number_complete and item_number_tittle are three separate
                    // table entries, numbered 19, 20 and 21, so each needs its own tag string,
                    // spelling included.
                    case LAYOUT_ITEMNUMBER:
                        if ("layout/item_number_0".equals(tag)) {
                            return new RoundedCardBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for item_number is invalid. Received: " + tag);
                    case LAYOUT_ITEMNUMBERCOMPLETE:
                        if ("layout/item_number_complete_0".equals(tag)) {
                            return new ConstraintCardBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for item_number_complete is invalid. Received: " + tag);
                    case LAYOUT_ITEMNUMBERTITTLE:
                        if ("layout/item_number_tittle_0".equals(tag)) {
                            return new TextItemBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for item_number_tittle is invalid. Received: " + tag);
                    case LAYOUT_ITEMSTAGE:
                        if ("layout/item_stage_0".equals(tag)) {
                            return new StageItemBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for item_stage is invalid. Received: " + tag);
                    case LAYOUT_ITEMSTAGESPACE:
                        if ("layout/item_stage_space_0".equals(tag)) {
                            return new EmptyLayoutBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for item_stage_space is invalid. Received: " + tag);
                    case LAYOUT_KEYBOARDQWERTY:
                        if ("layout/keyboard_qwerty_0".equals(tag)) {
                            return new TableDetailBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for keyboard_qwerty is invalid. Received: " + tag);
                    case LAYOUT_KEYBOARDTWELVELETTERS:
                        // Unlike the other cases, this one collects the child views itself and
                        // finishes the binding's setup before returning it.
                        if ("layout/keyboard_twelve_letters_0".equals(tag)) {
                            // mapBindings fills a 15-slot array using
                            // DrawerMenuBinding.viewIndexById, so every index read below must stay
                            // within 0 to 14; reading slot 15 would throw
                            // ArrayIndexOutOfBoundsException.
                            Object[] boundViews = databinding.ViewDataBinding.mapBindings(view, 15, DrawerMenuBinding.viewIndexById);
                            // Each cast throws ClassCastException if the view found for that slot
                            // has another type, while a slot left null passes the cast and reaches
                            // the constructor as null.
                            ConstraintLayout keyboardLayout = (ConstraintLayout) boundViews[0];
                            IconicsImageView ivDelete = (IconicsImageView) boundViews[14];
                            IconicsImageView ivMenu = (IconicsImageView) boundViews[7];
                            TextView tvLetter1 = (TextView) boundViews[1];
                            TextView textView11 = (TextView) boundViews[11];
                            TextView textView12 = (TextView) boundViews[12];
                            TextView textView13 = (TextView) boundViews[13];
                            TextView textView2 = (TextView) boundViews[2];
                            TextView textView3 = (TextView) boundViews[3];
                            TextView textView4 = (TextView) boundViews[4];
                            TextView textView5 = (TextView) boundViews[5];
                            TextView textView6 = (TextView) boundViews[6];
                            TextView textView8 = (TextView) boundViews[8];
                            TextView textView9 = (TextView) boundViews[9];
                            TextView textView10 = (TextView) boundViews[10];
                            // The constructor receives the root view and then slots 0, 14, 7 and
                            // 1, in that order.
                            DrawerMenuBinding binding = new DrawerMenuBinding(view, keyboardLayout, ivDelete, ivMenu, tvLetter1);
                            // All bits are set while the binding is wired to its views. They are
                            // narrowed to 1 under the binding's lock just before requestRebind().
                            binding.dirtyFlags = -1L;
                            // Clears whatever tag the binding's container view carries.
                            binding.container.setTag(null);
                            // attach the binding to its root view
                            view.setTag(R.id.dataBinding, binding);
                            synchronized (binding) {
                                binding.dirtyFlags = 1L;
                            }
                            // requestRebind() runs only after the binding is stored on the view and its flags
                            // are set, so it sees a fully attached binding.
                            binding.requestRebind();
                            // The returned binding is the same object now stored under
                            // R.id.dataBinding on the root view, with a rebind already requested.
                            return binding;
                        }
                        throw new IllegalArgumentException("The tag for keyboard_twelve_letters is invalid. Received: " + tag);
                    case LAYOUT_NAVIGATIONHEADERQUESTION:
                        if ("layout/navigation_header_question_0".equals(tag)) {
                            return new ItemTitleBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for navigation_header_question is invalid. Received: " + tag);
                    // A new layout needs a constant, a put in the static block and a case in this
                    // switch, or getDataBinder returns null for it.
                    case LAYOUT_NAVIGATIONITEMQUESTION:
                        if ("layout/navigation_item_question_0".equals(tag)) {
                            return new ItemPuzzleBinding(view);
                        }
                        throw new IllegalArgumentException("The tag for navigation_item_question is invalid. Received: " + tag);
                }
            }
        }
        // With the table as filled in the static block, only a layout id missing from layoutIds
        // reaches this line.
        return null;
    }

    /**
     * Handles layouts given as several root views, but every path either throws or returns null,
     * so no binding is built here; the component argument is not read.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // The empty check comes first, so views[0] is never read from an empty array.
        if (views.length == 0) {
            return null;
        } else {
            int localizedLayoutId = layoutIds.get(layoutId);
            // Only the first view's tag is checked, and only for a layout in the table; an unknown
            // layout with untagged views gets null rather than an exception.
            if (localizedLayoutId > 0 && views[0].getTag() == null) {
                throw new RuntimeException("view must have a tag");
            } else {
                return null;
            }
        }
    }
}
