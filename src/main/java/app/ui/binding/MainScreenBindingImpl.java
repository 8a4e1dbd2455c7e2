/*
 * Binds the main game screen to a GameViewModel and a GameFragment. It takes views out of the
 * inflated layout by slot and tracks pending work in one dirty-bit word. In executeBindings it
 * reads four ObservableBoolean and two ObservableField values from the model, then sets view
 * visibility and text from them. Observable changes reach it through onFieldChange, which sets one
 * bit per slot, and the two setters set variable bits; each of these paths ends in requestRebind.
 * Nine views route their clicks through ClickListener ids into onClick, which acts on whatever
 * fragment is current at that moment.
 */
package app.ui.binding;

import com.velnetra.ttsid.R;
import app.crossword.GameViewModel;
import app.data.GameEntity;
import app.fonts.GamePresenter;
import app.fonts.GameFragment;
import app.settings2.HintsDialogFragment;
import app.settings2.MarkInfoDialog;
import app.ui.BaseBindingFragment;
import app.ui.BaseDialogFragment;
import callback.ClickHandler;
import callback.ClickListener;
import adapters.BindingAdapters;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import kotlin.jvm.internal.Intrinsics;
import ui.crossword.CrosswordView;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.SparseIntArray;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.mikepenz.iconics.view.IconicsImageView;
import com.otaliastudios.zoom.ZoomLayout;

public final class MainScreenBindingImpl extends MainScreenBinding implements ClickHandler {

    /**
     * Maps layout view ids to binding-array slots 16 to 25. Of these slots, the constructor reads
     * 16, 17, 19, 21, 23 and 24.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * Starts with every bit set. The constructor replaces this with 0x100 before the first requestRebind().
     */
    public long mDirtyFlags = -1L;
    /**
     * The layout in slot 13, which has no public field. Its visibility follows vm.loadingVisible,
     * and clicking it runs onClick case 9.
     */
    public final LinearLayout mboundView13;
    /**
     * The layout in slot 8. Only its visibility is bound, and it follows the combined navigation
     * value.
     */
    public final LinearLayout mboundView8;
    public final ClickListener mCallback17;
    public final ClickListener mCallback18;
    public final ClickListener mCallback19;
    public final ClickListener mCallback20;
    public final ClickListener mCallback21;
    public final ClickListener mCallback22;
    public final ClickListener mCallback23;
    public final ClickListener mCallback24;
    public final ClickListener mCallback25;

    static {
        viewIdMap.put(R.id.drawer_layout, 16);
        viewIdMap.put(R.id.crossword_grid, 17);
        viewIdMap.put(R.id.drawer_start, 18);
        viewIdMap.put(R.id.list_down, 19);
        viewIdMap.put(R.id.drawer_end, 20);
        viewIdMap.put(R.id.list_across, 21);
        viewIdMap.put(R.id.game_content, 22);
        viewIdMap.put(R.id.preview_layout, 23);
        viewIdMap.put(R.id.game_ads, 24);
        viewIdMap.put(R.id.game_lamp, 25);
    }

    public MainScreenBindingImpl(View view) {
        // mapBindings fills a 26-slot array, one slot for each view this binding can reach, before
        // the private constructor hands the slots to the fields.
        this(view, mapBindings(view, 26, viewIdMap));
    }

    private MainScreenBindingImpl(View view, Object[] bindings) {
        // Array slots must line up with the super parameters. Slot 16 is the drawer, 19 the
        // down list, 21 the across list and 24 the ads frame.
        super(view, (DrawerLayout) bindings[16], (LinearLayout) bindings[7], (IconicsImageView) bindings[5], (IconicsImageView) bindings[4], (IconicsImageView) bindings[1], (IconicsImageView) bindings[9], (IconicsImageView) bindings[11], (IconicsImageView) bindings[10], (CircularProgressIndicator) bindings[15], (RecyclerView) bindings[19], (RecyclerView) bindings[21], (ZoomLayout) bindings[17], (FrameLayout) bindings[24], (TextView) bindings[12], (TextView) bindings[14], (TextView) bindings[3], (TextView) bindings[2], (View) bindings[6], (LinearLayout) bindings[23]);
        // Sets the tag to null on each view this binding writes to, including the root in slot 0
        // and the unnamed layouts in slots 8 and 13.
        this.keyboardLayout.setTag(null);
        this.settingsButton.setTag(null);
        this.nextQuestionButton.setTag(null);
        this.prevQuestionButton.setTag(null);
        this.tipsButton.setTag(null);
        this.downButton.setTag(null);
        this.acrossButton.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.mboundView13 = (LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView8 = (LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.progressIndicator.setTag(null);
        this.checkPuzzleButton.setTag(null);
        this.titleText.setTag(null);
        this.counterText.setTag(null);
        this.clueText.setTag(null);
        this.divider.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view later.
        this.setRootTag(view);
        // The ids passed here are the onClick case numbers. The views they attach to are wired in
        // executeBindings() under 0x100.
        this.mCallback20 = new ClickListener(this, 6);
        this.mCallback18 = new ClickListener(this, 2);
        this.mCallback25 = new ClickListener(this, 9);
        this.mCallback23 = new ClickListener(this, 5);
        this.mCallback17 = new ClickListener(this, 1);
        this.mCallback24 = new ClickListener(this, 8);
        this.mCallback21 = new ClickListener(this, 4);
        this.mCallback19 = new ClickListener(this, 7);
        this.mCallback22 = new ClickListener(this, 3);
        // 0x100 requests a full rebind
        synchronized (this) {
            this.mDirtyFlags = 256L;
        }
        // With only 0x100 set and no view model yet, the first pass attaches all listeners.
        // Because every view mask includes 0x100, it also passes false to every visibility adapter
        // and null to both text adapters.
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Any set bit counts as pending, including 0x40 from setFragment alone, even though that
        // bit updates no view.
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Variable id 2 is the fragment and id 3 is the view model; any other id returns false. A
        // value of the wrong type fails its cast with ClassCastException.
        if (2 == variableId) {
            this.setFragment((GameFragment) variable);
        } else {
            if (3 != variableId) {
                return false;
            }
            this.setViewState((GameViewModel) variable);
        }
        return true;
    }

    /**
     * Sets only bit 0x40, which no mask in executeBindings() tests, so a new fragment changes no view.
     */
    @Override
    public final void setFragment(GameFragment fragment) {
        this.fragment = fragment;
        synchronized (this) {
            this.mDirtyFlags |= 0x40L;
        }
        this.notifyPropertyChanged(2);
        this.requestRebind();
    }

    /**
     * Bit 0x80 is in every view mask in executeBindings(), so a new view model re-reads all observed values and
     * refreshes every bound view. Click listeners are not re-attached.
     */
    @Override
    public final void setViewState(GameViewModel viewState) {
        this.viewState = viewState;
        synchronized (this) {
            // On the next pass, updateRegistration runs for slots 0 to 4 against the new object
            // and replaces the listener held in each slot. Slot 5 is re-registered only when
            // loadingVisible reads true.
            this.mDirtyFlags |= 0x80L;
        }
        this.notifyPropertyChanged(3);
        this.requestRebind();
    }

    /**
     * Slot 1 handler. A fieldId of 0 sets bit 0x2; any other id is ignored and returns false.
     */
    public final boolean onChangeVmQuestionVisible(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 2, bit 0x4. It drives only the text of titleText.
     */
    public final boolean onChangeVmTitle(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 3, bit 0x8. It drives only the visibility of progressIndicator.
     */
    public final boolean onChangeVmCounter(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 4, bit 0x10. It drives only the text of clueText.
     */
    public final boolean onChangeVmHintText(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 0, bit 0x1. It feeds the keyboard, question-button and clue visibility, the navigation
     * group and the check-puzzle button.
     */
    public final boolean onChangeVmTipsEnabled(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local field ids follow the slots passed to updateRegistration in executeBindings(): 0
     * tipsEnabled, 1 questionVisible, 2 title, 3 counter, 4 hintText, 5 showLoader.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0:
                return this.onChangeVmTipsEnabled(fieldId);
            case 1:
                return this.onChangeVmQuestionVisible(fieldId);
            case 2:
                return this.onChangeVmTitle(fieldId);
            case 3:
                return this.onChangeVmCounter(fieldId);
            case 4:
                return this.onChangeVmHintText(fieldId);
            case 5:
                // Slot 5 is handled inline. Bit 0x20 reaches only the check-puzzle button, through
                // the 0x1a1 mask.
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    // Bits 0x1..0x20 mark the observed view model fields, 0x40/0x80 the variables, 0x100 a full rebind.
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock means a change arriving while views are being
        // updated sets a fresh bit and causes another pass, rather than being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        GameViewModel vm = this.viewState;
        boolean checkButtonVisible = false;
        ObservableBoolean tipsEnabledObservable;
        boolean tipsEnabled;
        boolean questionVisible;
        String titleValue;
        boolean counterVisible;
        String hintTextValue;
        // 0x1bf covers every bit except 0x40. A pass caused only by setFragment therefore skips
        // every read, and no view block below runs.
        if ((dirtyFlags & 0x1bfL) != 0L) {
            // 0x1a1 includes showLoader (0x20) because the check-puzzle button's visibility depends
            // on tipsEnabled and showLoader together.
            long tipsFlags = dirtyFlags & 0x1a1L;
            if (tipsFlags != 0L) {
                if (vm != null) {
                    // The local named tipsEnabled holds vm.loadingVisible, which slot 0 observes.
                    tipsEnabledObservable = vm.loadingVisible;
                } else {
                    tipsEnabledObservable = null;
                }
                this.updateRegistration(0, tipsEnabledObservable);
                if (tipsEnabledObservable != null) {
                    tipsEnabled = tipsEnabledObservable.get();
                } else {
                    tipsEnabled = false;
                }
                if (tipsFlags != 0L) {
                    // Records the result as a local bit: 0x400 when true, 0x200 when false. These
                    // bits and 0x800/0x1000 exist only in this copy and are never written back to
                    // mDirtyFlags.
                    if (tipsEnabled) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
            } else {
                tipsEnabled = false;
                tipsEnabledObservable = null;
            }
            long questionFlags = dirtyFlags & 0x183L;
            if (questionFlags != 0L) {
                ObservableBoolean questionVisibleObservable;
                if (vm != null) {
                    // Slot 1 observes vm.finished. Its result is recorded as 0x1000 when true and
                    // 0x800 when false.
                    questionVisibleObservable = vm.finished;
                } else {
                    questionVisibleObservable = null;
                }
                this.updateRegistration(1, questionVisibleObservable);
                if (questionVisibleObservable != null) {
                    questionVisible = questionVisibleObservable.get();
                } else {
                    questionVisible = false;
                }
                if (questionFlags != 0L) {
                    if (questionVisible) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
            } else {
                questionVisible = false;
            }
            if ((dirtyFlags & 0x184L) != 0L) {
                ObservableField<String> titleObservable;
                if (vm != null) {
                    // The title comes from vm.statusText in slot 2. A null vm or a null observable
                    // leaves the title value null.
                    titleObservable = vm.statusText;
                } else {
                    titleObservable = null;
                }
                this.updateRegistration(2, titleObservable);
                if (titleObservable != null) {
                    titleValue = (String) titleObservable.get();
                } else {
                    titleValue = null;
                }
            } else {
                titleValue = null;
            }
            if ((dirtyFlags & 0x188L) != 0L) {
                ObservableBoolean counterObservable;
                if (vm != null) {
                    // vm.busyVisible in slot 3 becomes the visibility of the progress indicator.
                    counterObservable = vm.busyVisible;
                } else {
                    counterObservable = null;
                }
                this.updateRegistration(3, counterObservable);
                if (counterObservable != null) {
                    counterVisible = counterObservable.get();
                } else {
                    counterVisible = false;
                }
            } else {
                counterVisible = false;
            }
            if ((dirtyFlags & 0x190L) != 0L) {
                ObservableField<String> hintTextObservable;
                if (vm != null) {
                    // vm.questionText in slot 4 becomes the clue text.
                    hintTextObservable = vm.questionText;
                } else {
                    hintTextObservable = null;
                }
                this.updateRegistration(4, hintTextObservable);
                if (hintTextObservable != null) {
                    hintTextValue = (String) hintTextObservable.get();
                } else {
                    hintTextValue = null;
                }
            } else {
                hintTextValue = null;
            }
        } else {
            tipsEnabled = false;
            counterVisible = false;
            questionVisible = false;
            titleValue = null;
            hintTextValue = null;
            tipsEnabledObservable = null;
        }
        // When finished reads false, navigation visibility falls back to loadingVisible, so that
        // value is needed even if bit 0x1 was not dirty. Example: only 0x2 is set and finished is
        // now false. The first block skipped slot 0 and left tipsEnabled false, so this block
        // reads loadingVisible; if it is true, the navigation group becomes visible. Because 0x2
        // lies outside 0x1a1, no 0x400 or 0x200 bit is set here.
        if ((dirtyFlags & 0x800L) != 0L) {
            if (vm != null) {
                tipsEnabledObservable = vm.loadingVisible;
            }
            this.updateRegistration(0, tipsEnabledObservable);
            if (tipsEnabledObservable != null) {
                tipsEnabled = tipsEnabledObservable.get();
            }
            if ((dirtyFlags & 0x1a1L) != 0L) {
                if (tipsEnabled) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
        }
        // navigationVisible is finished OR loadingVisible. Example: finished false with
        // loadingVisible true gives true, and both false gives false.
        long navigationFlags = dirtyFlags & 0x183L;
        boolean navigationVisible;
        if (navigationFlags != 0L) {
            if (questionVisible) {
                navigationVisible = true;
            } else {
                navigationVisible = tipsEnabled;
            }
        } else {
            navigationVisible = false;
        }
        boolean notShowingLoader;
        // showLoader is read only when tipsEnabled is true, since the check-puzzle button stays
        // hidden otherwise.
        if ((dirtyFlags & 0x400L) != 0L) {
            ObservableBoolean showLoaderObservable;
            if (vm != null) {
                showLoaderObservable = vm.answerLocked;
            } else {
                showLoaderObservable = null;
            }
            this.updateRegistration(5, showLoaderObservable);
            // A null vm or a null observable counts as false, which makes notShowingLoader true.
            notShowingLoader = !(showLoaderObservable != null ? showLoaderObservable.get() : false);
        } else {
            notShowingLoader = false;
        }
        // The check-puzzle button shows only when tipsEnabled is true and showLoader is false.
        // Every other combination hides it.
        long checkFlags = dirtyFlags & 0x1a1L;
        // Example: a change to answerLocked sets only 0x20. That bit lies in 0x1a1, so
        // loadingVisible is read again. If it is true, 0x400 pulls in answerLocked; answerLocked
        // true hides the button and false shows it.
        if (checkFlags != 0L && tipsEnabled) {
            checkButtonVisible = notShowingLoader;
        }
        if ((dirtyFlags & 0x181L) != 0L) {
            // Keyboard layout, both question buttons, mboundView13 and clue text all follow
            // tipsEnabled.
            BindingAdapters.setVisible(this.keyboardLayout, tipsEnabled);
            BindingAdapters.setVisible(this.nextQuestionButton, tipsEnabled);
            BindingAdapters.setVisible(this.prevQuestionButton, tipsEnabled);
            BindingAdapters.setVisible(this.mboundView13, tipsEnabled);
            BindingAdapters.setVisible(this.clueText, tipsEnabled);
        }
        // Only the constructor sets 0x100, so listeners attach once. Case ids: prevQuestionButton
        // 1, clueText 2, nextQuestionButton 3, settingsButton 4, tipsButton 5, acrossButton 6,
        // downButton 7, checkPuzzleButton 8, mboundView13 9.
        if ((dirtyFlags & 0x100L) != 0L) {
            this.settingsButton.setOnClickListener(this.mCallback21);
            this.nextQuestionButton.setOnClickListener(this.mCallback22);
            this.prevQuestionButton.setOnClickListener(this.mCallback17);
            this.tipsButton.setOnClickListener(this.mCallback23);
            this.downButton.setOnClickListener(this.mCallback19);
            this.acrossButton.setOnClickListener(this.mCallback20);
            this.mboundView13.setOnClickListener(this.mCallback25);
            this.checkPuzzleButton.setOnClickListener(this.mCallback24);
            this.clueText.setOnClickListener(this.mCallback18);
        }
        // Follows finished alone, plus full and view-model rebinds. The settings button, counter
        // text and divider all share its value.
        if ((dirtyFlags & 0x182L) != 0L) {
            BindingAdapters.setVisible(this.settingsButton, questionVisible);
            BindingAdapters.setVisible(this.counterText, questionVisible);
            BindingAdapters.setVisible(this.divider, questionVisible);
        }
        // Reuses the navigation mask, so these four views update whenever finished or
        // loadingVisible changes.
        if (navigationFlags != 0L) {
            BindingAdapters.setVisible(this.tipsButton, navigationVisible);
            BindingAdapters.setVisible(this.downButton, navigationVisible);
            BindingAdapters.setVisible(this.acrossButton, navigationVisible);
            BindingAdapters.setVisible(this.mboundView8, navigationVisible);
        }
        if ((dirtyFlags & 0x188L) != 0L) {
            BindingAdapters.setVisible(this.progressIndicator, counterVisible);
        }
        if (checkFlags != 0L) {
            BindingAdapters.setVisible(this.checkPuzzleButton, checkButtonVisible);
        }
        // Written only when statusText's bit, a full rebind or a view-model rebind is pending.
        // When vm is null, the value passed is null.
        if ((dirtyFlags & 0x184L) != 0L) {
            BindingAdapters.setText(this.titleText, titleValue);
        }
        // The clue text's content and its visibility come from different slots, questionText and
        // loadingVisible, so either can change without the other.
        if ((dirtyFlags & 0x190L) != 0L) {
            BindingAdapters.setText(this.clueText, hintTextValue);
        }
    }

    /**
     * Every case reads the fragment at click time and does nothing when it is null. All cases
     * except 1 and 4 call refreshMainScreen before acting.
     */
    @Override
    public final void onClick(int sourceId, View view) {
        switch (sourceId) {
            case 1:
                // Case 1 is prevQuestionButton. It calls moveToPreviousWord and skips
                // refreshMainScreen.
                GameFragment fragmentMoveNext = this.fragment;
                if (fragmentMoveNext != null) {
                    fragmentMoveNext.moveToPreviousWord();
                    return;
                }
                return;
            case 2:
                GameFragment fragmentTooltip = this.fragment;
                if (fragmentTooltip != null) {
                    fragmentTooltip.getViewModel().refreshMainScreen();
                    Context context = fragmentTooltip.requireContext();
                    V4.k_2 tooltipConfig = new V4.k_2(context);
                    // Each 10dp value is converted using the system display metrics rather than
                    // the fragment's context, then rounded. At density 2.0, 10dp becomes 20 px,
                    // and the 20dp values below become 40 px.
                    tooltipConfig.c = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10.0f, Resources.getSystem().getDisplayMetrics()));
                    tooltipConfig.d = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10.0f, Resources.getSystem().getDisplayMetrics()));
                    tooltipConfig.e = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10.0f, Resources.getSystem().getDisplayMetrics()));
                    tooltipConfig.f = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10.0f, Resources.getSystem().getDisplayMetrics()));
                    tooltipConfig.u = 16.0f;


                    ColorStateList colorStateList = AppCompatResources.getColorStateList(fragmentTooltip.requireContext(), R.color.text_color_tooltip);
                    // When the color state list is null, this value is not set here.
                    if (colorStateList != null) {
                        tooltipConfig.t = colorStateList.getDefaultColor();
                    }
                    tooltipConfig.q =
                            ContextCompat.getColor(context, R.color.tooltip_background);
                    tooltipConfig.h =
                            Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20.0f, Resources.getSystem().getDisplayMetrics()));
                    tooltipConfig.g =
                            Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20.0f, Resources.getSystem().getDisplayMetrics()));
                    tooltipConfig.i = false;
                    tooltipConfig.s = String.valueOf(fragmentTooltip.getViewModel().hintText.c);
                    V4.m_2 tooltip = new V4.m_2(context, tooltipConfig);

                    View clueView = fragmentTooltip.getBinding().clueText;
                    // Throws if the clue view is null, stopping before anything is posted.
                    Intrinsics.checkNotNullExpressionValue(clueView, "tvQuestion");
                    // post defers the runnable until the UI thread's queue reaches it, which is
                    // after this click handler returns.
                    clueView.post(new V4.q_2(tooltip, clueView, 0, 0));
                    return;
                }
                return;
            case 3:
                GameFragment fragmentCheckQuestion = this.fragment;
                if (fragmentCheckQuestion != null) {
                    fragmentCheckQuestion.getViewModel().refreshMainScreen();
                    // Does nothing further when the fragment has no crosswordView.
                    CrosswordView crosswordView = fragmentCheckQuestion.crosswordView;
                    if (crosswordView != null) {
                        crosswordView.selectNextQuestion();
                        return;
                    }
                    return;
                }
                return;
            case 4:
                GameFragment fragmentMenu = this.fragment;
                if (fragmentMenu != null) {
                    // Case 4 is the settings button. It shows the menu with true and, unlike most
                    // cases, does not call refreshMainScreen first.
                    fragmentMenu.showMenuDialog(true);
                    return;
                }
                return;
            case 5:
                GameFragment fragmentTips = this.fragment;
                if (fragmentTips != null) {
                    fragmentTips.getViewModel().refreshMainScreen();
                    // The dialog is shown from the fragment's activity under the tag
                    // dialog-tips-tag.
                    new MarkInfoDialog().show(fragmentTips.getActivity(), "dialog-tips-tag");
                    return;
                }
                return;
            case 6:
                BaseBindingFragment leftDrawerFragment = this.fragment;
                if (leftDrawerFragment != null) {
                    leftDrawerFragment.getViewModel().refreshMainScreen();
                    // The cast requires the fragment's binding to be a MainScreenBinding; any
                    // other binding type throws ClassCastException.
                    DrawerLayout drawerLayout = ((MainScreenBinding) leftDrawerFragment.getBinding()).drawerLayout;
                    // Closes the end drawer first and then toggles the start drawer, so after this
                    // click at most one drawer is open.
                    if (drawerLayout.isDrawerOpen(GravityCompat.END)) {
                        drawerLayout.closeDrawer(GravityCompat.END);
                    }
                    if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
                        drawerLayout.closeDrawer(GravityCompat.START);
                        return;
                    } else {
                        drawerLayout.openDrawer(GravityCompat.START);
                        return;
                    }
                }
                return;
            case 7:
                BaseBindingFragment rightDrawerFragment = this.fragment;
                if (rightDrawerFragment != null) {
                    rightDrawerFragment.getViewModel().refreshMainScreen();
                    DrawerLayout drawerLayout2 = ((MainScreenBinding) rightDrawerFragment.getBinding()).drawerLayout;
                    // Mirrors case 6: closes the start drawer if it is open, then toggles the end drawer.
                    if (drawerLayout2.isDrawerOpen(GravityCompat.START)){
                        drawerLayout2.closeDrawer(GravityCompat.START);
                    }
                    if (drawerLayout2.isDrawerOpen(GravityCompat.END)){
                        drawerLayout2.closeDrawer(GravityCompat.END);
                    }
                    else {
                        drawerLayout2.openDrawer(GravityCompat.END);
                    }
                }
                return;
            case 8:
                GameFragment fragmentCheckPuzzle = this.fragment;
                if (fragmentCheckPuzzle != null) {
                    fragmentCheckPuzzle.getViewModel().refreshMainScreen();
                    CrosswordView crosswordView2 = fragmentCheckPuzzle.crosswordView;
                    if (crosswordView2 != null) {
                        // Case 8 is the check-puzzle button. It checks all answers with true.
                        crosswordView2.checkAnswers(true);
                        return;
                    }
                    return;
                }
                return;
            case 9:
                GameFragment fragmentHints = this.fragment;
                if (fragmentHints != null) {
                    fragmentHints.getViewModel().refreshMainScreen();
                    // The hints dialog opens only when stageLiveData holds a GameEntity whose
                    // getHintAvailable() is non-null. Otherwise the click only refreshes.
                    GameEntity crosswordEntity = (GameEntity) fragmentHints.getViewModel().stageLiveData.getValue();
                    if (crosswordEntity != null) {
                        Number hintsLeft = crosswordEntity.getHintAvailable();
                        if (hintsLeft != null) {
                            int hintsLeftCount = hintsLeft.intValue();
                            CrosswordView crosswordViewH = fragmentHints.crosswordView;
                            int totalHints = 0;
                            // totalHints falls back to 0 when there is no crosswordView or it
                            // reports null. Example: 2 hints available and 5 in the grid put
                            // total_hints 5 and hints_left 2 into the bundle.
                            Integer totalHintsO = crosswordViewH != null ? crosswordViewH.getHintsCount() : null;
                            if (totalHintsO != null) {
                                totalHints = totalHintsO;
                            }
                            Bundle bundle = new Bundle();
                            bundle.putInt("total_hints", totalHints);
                            bundle.putInt("hints_left", hintsLeftCount);
                            HintsDialogFragment hintsDialogFragment = new HintsDialogFragment();
                            hintsDialogFragment.setArguments(bundle);
                            // The new dialog is stored on the fragment first. Each later step
                            // reads it back through fragmentHints.hintDialog.
                            fragmentHints.hintDialog = hintsDialogFragment;
                            // canUseHints is true only when the view model has a rewardedAd.
                            boolean canUseHints = fragmentHints.getViewModel().rewardedAd != null;
                            hintsDialogFragment.canUseHints = canUseHints;
                            HintsDialogFragment hintsDialogFragment2 = fragmentHints.hintDialog;
                            if (hintsDialogFragment2 != null) {
                                // hasHintsLeft takes the view model's rewardedLoading value.
                                hintsDialogFragment2.hasHintsLeft = fragmentHints.getViewModel().rewardedLoading;
                            }
                            HintsDialogFragment hintsDialogFragment3 = fragmentHints.hintDialog;
                            if (hintsDialogFragment3 != null) {
                                hintsDialogFragment3.textColor = fragmentHints.getViewModel().accentColor;
                            }
                            HintsDialogFragment hintsDialogFragment4 = fragmentHints.hintDialog;
                            if (hintsDialogFragment4 != null) {
                                GamePresenter listener = fragmentHints.hintListener;
                                // Throws if hintListener is null, so the dialog is never shown in
                                // that case.
                                Intrinsics.checkNotNullParameter(listener, "listener");
                                hintsDialogFragment4.presenter = listener;
                            }
                            BaseDialogFragment hintsDialogFragment5 = fragmentHints.hintDialog;
                            if (hintsDialogFragment5 != null) {
                                // The dialog is shown from the fragment's activity under the tag
                                // dialog-hint-tag.
                                hintsDialogFragment5.show(fragmentHints.getActivity(), "dialog-hint-tag");
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                return;
        }
    }
}
