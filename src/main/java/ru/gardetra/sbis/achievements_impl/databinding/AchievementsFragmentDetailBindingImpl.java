/*
 * Binds the achievements detail screen's views to an AchievementsViewModel, pushing nine LiveData
 * values into view visibility, the swipe layout's enabled and refreshing state, and the round
 * button's state. Pending work is tracked in the bit mask mDirtyFlags: bits 0–8 stand for the nine
 * LiveData, bit 9 for the view model itself and bit 10 for a full rebind. setViewModel,
 * invalidateAll and the LiveData change callbacks set bits and request a rebind. executeBindings
 * takes and clears the mask under the lock, then re-reads and writes only the parts whose bits are
 * set. A pull-to-refresh listener created in the constructor forwards gestures to the view model's
 * onRefresh.
 */
package ru.gardetra.sbis.achievements_impl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.achievements_impl.BR;
import ru.gardetra.sbis.achievements_impl.R;
import ru.gardetra.sbis.achievements_impl.feature.detail_fragment.presentation.AchievementsViewModel;

/**
 * Implementing the listener interface lets the refresh listener built in the constructor, which
 * receives this binding and the id 1, call back into _internalCallbackOnRefresh.
 */
public class AchievementsFragmentDetailBindingImpl extends AchievementsFragmentDetailBinding implements ru.gardetra.sbis.achievements_impl.generated.callback.OnRefreshListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no bound expressions (title, logo, divider) are found by id and placed in
        // slots 9, 10 and 11 of the bindings array; the tagged, bound views fill slots 0–8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.achievements_toolbar_title, 9);
        sViewsWithIds.put(R.id.achievements_toolbar_logo, 10);
        sViewsWithIds.put(R.id.achievements_header_divider, 11);
    }
    // listeners
    @Nullable
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback7;

    public AchievementsFragmentDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated layout into a 12-slot array, indexes 0–11, which the
        // private constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private AchievementsFragmentDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of observed local fields, matching ids 0–8 used by
        // updateLiveDataRegistration and onFieldChange; the array slots are passed in the order
        // the parent constructor's parameters expect, not in index order.
        super(bindingComponent, root, 9
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (ru.gardetra.sbis.design.progress.SbisLoadingIndicator) bindings[4]
            , (ru.gardetra.sbis.design.stubview.StubView) bindings[8]
            , (ru.gardetra.sbis.common_views.motivation.MotivationTopDivider) bindings[11]
            , (ru.gardetra.sbis.message_panel.view.MessagePanel) bindings[7]
            , (ru.gardetra.sbis.design.progress.SbisPullToRefresh) bindings[5]
            , (ru.gardetra.sbis.design.buttons.SbisRoundButton) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (ru.gardetra.sbis.design.toolbar.Toolbar) bindings[1]
            , (ru.gardetra.sbis.common_views.sbisview.SbisTitleView) bindings[9]
            );
        // Clears the tags that mapBindings used to locate the bound views, so those views are left
        // with no tag.
        this.achievementsDetailsRecycler.setTag(null);
        this.achievementsFragmentDetailRoot.setTag(null);
        this.achievementsFragmentProgressBar.setTag(null);
        this.achievementsFragmentStubView.setTag(null);
        this.achievementsMessagePanel.setTag(null);
        this.achievementsSwipeLayout.setTag(null);
        this.achievementsToolbarEditDoneBtn.setTag(null);
        this.achievementsToolbarEditDoneBtnRoot.setTag(null);
        this.achievementsToolbarRoot.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new ru.gardetra.sbis.achievements_impl.generated.callback.OnRefreshListener(this, 1);
        // Starts with bit 10 set, so the first executeBindings reads every LiveData, writes every
        // view and attaches the refresh listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough: 0x400 is included in every per-field
                // mask in executeBindings, so this single bit triggers every read and every view
                // write, covering whatever bits were pending.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from the moment any bit is set until executeBindings copies and zeroes the
            // mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known to this layout; any other id leaves state unchanged
        // and returns false so the caller can tell it was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((AchievementsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 9 (0x200) is part of every per-field mask, so the next pass re-reads all nine LiveData
     * from the new view model and re-registers their observers; with a null view model every
     * LiveData becomes null, every boolean false and the button state null.
     */
    public void setViewModel(@Nullable AchievementsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings, and
        // each slot owns one bit, e.g. slot 3 (messagePanelIsVisible) sets 0x8; true asks the
        // caller for a rebind, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProgressBarIsVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelListCellsIsVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelSwipeRefreshIsEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelMessagePanelIsVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelSwipeRefreshIsVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelMenuButtonIsVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelEditDoneBtnIsVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelEditDoneButtonState((androidx.lifecycle.MutableLiveData<ru.gardetra.sbis.design.buttons.base.models.state.SbisButtonState>) object, fieldId);
            case 8 :
                return onChangeViewModelStubIsVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProgressBarIsVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelProgressBarIsVisible, int fieldId) {
        // Only BR._all, meaning the whole value changed, marks the field dirty; any other field id
        // leaves the mask alone and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelListCellsIsVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelListCellsIsVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSwipeRefreshIsEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSwipeRefreshIsEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMessagePanelIsVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelMessagePanelIsVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSwipeRefreshIsVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSwipeRefreshIsVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMenuButtonIsVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelMenuButtonIsVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEditDoneBtnIsVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelEditDoneBtnIsVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEditDoneButtonState(androidx.lifecycle.MutableLiveData<ru.gardetra.sbis.design.buttons.base.models.state.SbisButtonState> ViewModelEditDoneButtonState, int fieldId) {
        // Same rule as the other handlers: bit 7 (0x80) is set only when the whole value changed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStubIsVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelStubIsVisible, int fieldId) {
        // Bit 8 (0x100) is the highest per-field bit; bits 9 and 10 are never set from here, only
        // by setViewModel and invalidateAll.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing under the lock means a change arriving during this pass sets a fresh
        // bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay in place when a read block is skipped; each write below uses exactly
        // the same mask as its read block, so a default is never written to a view unless its
        // block ran.
        boolean viewModelProgressBarIsVisibleViewVisibileBooleanFalse = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelProgressBarIsVisible = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelListCellsIsVisible = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSwipeRefreshIsEnabled = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelMessagePanelIsVisible = null;
        boolean viewModelSwipeRefreshIsVisible = false;
        ru.gardetra.sbis.design.buttons.base.models.state.SbisButtonState viewModelEditDoneButtonStateDesignButtonsBaseModelsStateSbisButtonStateDefaultGetValueViewModelEditDoneButtonStateValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelMenuButtonIsVisible = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelStubIsVisible = null;
        boolean viewModelMessagePanelIsVisibleViewVisibileBooleanFalse2 = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSwipeRefreshIsVisible1 = null;
        boolean viewModelStubIsVisibleViewVisibileBooleanFalse = false;
        boolean viewModelMenuButtonIsVisibleViewVisibileBooleanFalse = false;
        boolean viewModelListCellsIsVisibleViewVisibileBooleanFalse2 = false;
        boolean viewModelSwipeRefreshIsEnabled1 = false;
        androidx.lifecycle.LiveData<ru.gardetra.sbis.design.buttons.base.models.state.SbisButtonState> viewModelEditDoneButtonState = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEditDoneBtnIsVisible = null;
        boolean viewModelEditDoneBtnIsVisibleViewVisibileBooleanFalse = false;
        ru.gardetra.sbis.achievements_impl.feature.detail_fragment.presentation.AchievementsViewModel viewModel = mViewModel;

        // 0x7ff covers bits 0–10, so any pending bit enters the read phase.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Each read block's mask is its own bit plus 0x600 (bits 9 and 10). Example: after
            // setViewModel the mask is 0x200, and 0x200 & 0x601 = 0x200 is non-zero, so this block
            // runs; after only listCellsIsVisible changes the mask is 0x2, and 0x2 & 0x601 = 0, so
            // it is skipped.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progressBarIsVisible
                        viewModelProgressBarIsVisible = viewModel.getProgressBarIsVisible();
                    }

                    // Moves the slot-0 observer onto the current LiveData, or drops it when the
                    // LiveData is null, so later value changes come back through onFieldChange
                    // with id 0.
                    updateLiveDataRegistration(0, viewModelProgressBarIsVisible);


                    // read viewModel.progressBarIsVisible.getValue()
                    viewModelProgressBarIsVisibleViewVisibileBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgressBarIsVisible != null ? viewModelProgressBarIsVisible.getValue() : null);
            }
            if ((dirtyFlags & 0x602L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.listCellsIsVisible
                        viewModelListCellsIsVisible = viewModel.getListCellsIsVisible();
                    }

                    updateLiveDataRegistration(1, viewModelListCellsIsVisible);


                    // read viewModel.listCellsIsVisible.getValue()
                    viewModelListCellsIsVisibleViewVisibileBooleanFalse2 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelListCellsIsVisible != null ? viewModelListCellsIsVisible.getValue() : null);
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.swipeRefreshIsEnabled
                        viewModelSwipeRefreshIsEnabled = viewModel.getSwipeRefreshIsEnabled();
                    }

                    updateLiveDataRegistration(2, viewModelSwipeRefreshIsEnabled);


                    // read viewModel.swipeRefreshIsEnabled.getValue()
                    viewModelSwipeRefreshIsEnabled1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSwipeRefreshIsEnabled != null ? viewModelSwipeRefreshIsEnabled.getValue() : null);
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.messagePanelIsVisible
                        viewModelMessagePanelIsVisible = viewModel.getMessagePanelIsVisible();
                    }

                    updateLiveDataRegistration(3, viewModelMessagePanelIsVisible);


                    // read viewModel.messagePanelIsVisible.getValue()
                    viewModelMessagePanelIsVisibleViewVisibileBooleanFalse2 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMessagePanelIsVisible != null ? viewModelMessagePanelIsVisible.getValue() : null);
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.swipeRefreshIsVisible
                        viewModelSwipeRefreshIsVisible1 = viewModel.getSwipeRefreshIsVisible();
                    }

                    // Both the swipe-refresh visible LiveData and its unboxed value need locals
                    // here, hence the separate name with the trailing 1 for the LiveData.
                    updateLiveDataRegistration(4, viewModelSwipeRefreshIsVisible1);


                    // read viewModel.swipeRefreshIsVisible.getValue()
                    viewModelSwipeRefreshIsVisible = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSwipeRefreshIsVisible1 != null ? viewModelSwipeRefreshIsVisible1.getValue() : null);
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.menuButtonIsVisible
                        viewModelMenuButtonIsVisible = viewModel.getMenuButtonIsVisible();
                    }

                    updateLiveDataRegistration(5, viewModelMenuButtonIsVisible);


                    // read viewModel.menuButtonIsVisible.getValue()
                    viewModelMenuButtonIsVisibleViewVisibileBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMenuButtonIsVisible != null ? viewModelMenuButtonIsVisible.getValue() : null);
            }
            if ((dirtyFlags & 0x640L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.editDoneBtnIsVisible
                        viewModelEditDoneBtnIsVisible = viewModel.getEditDoneBtnIsVisible();
                    }

                    updateLiveDataRegistration(6, viewModelEditDoneBtnIsVisible);


                    // read viewModel.editDoneBtnIsVisible.getValue()
                    viewModelEditDoneBtnIsVisibleViewVisibileBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEditDoneBtnIsVisible != null ? viewModelEditDoneBtnIsVisible.getValue() : null);
            }
            if ((dirtyFlags & 0x680L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.editDoneButtonState
                        viewModelEditDoneButtonState = viewModel.getEditDoneButtonState();
                    }

                    updateLiveDataRegistration(7, viewModelEditDoneButtonState);


                    // read viewModel.editDoneButtonState.getValue()
                    viewModelEditDoneButtonStateDesignButtonsBaseModelsStateSbisButtonStateDefaultGetValueViewModelEditDoneButtonStateValue = (viewModelEditDoneButtonState != null) ? viewModelEditDoneButtonState.getValue() : null;
            }
            if ((dirtyFlags & 0x700L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.stubIsVisible
                        viewModelStubIsVisible = viewModel.getStubIsVisible();
                    }

                    // Slot 8 uses mask 0x700, that is its own bit 8 plus bits 9 and 10.
                    updateLiveDataRegistration(8, viewModelStubIsVisible);


                    // read viewModel.stubIsVisible.getValue()
                    viewModelStubIsVisibleViewVisibileBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelStubIsVisible != null ? viewModelStubIsVisible.getValue() : null);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x602L) != 0) {

            // The write phase runs only after all reads, in an order that does not follow the flag
            // order; the views are independent, so that order has no effect.
            ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.achievementsDetailsRecycler, viewModelListCellsIsVisibleViewVisibileBooleanFalse2);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.achievementsFragmentProgressBar, viewModelProgressBarIsVisibleViewVisibileBooleanFalse);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.achievementsFragmentStubView, viewModelStubIsVisibleViewVisibileBooleanFalse);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.achievementsMessagePanel, viewModelMessagePanelIsVisibleViewVisibileBooleanFalse2);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            // The swipe layout takes two separate inputs: enabled comes from bit 2 and refreshing
            // from bit 4, so either can change without touching the other.
            this.achievementsSwipeLayout.setEnabled(viewModelSwipeRefreshIsEnabled1);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            this.achievementsSwipeLayout.setRefreshing(viewModelSwipeRefreshIsVisible);
        }
        if ((dirtyFlags & 0x400L) != 0) {

            // The listener depends on nothing in the view model, so it is attached only when bit
            // 10 is set, that is after construction or invalidateAll; mCallback7 is final, so
            // setting it again puts back the same object.
            this.achievementsSwipeLayout.setOnRefreshListener(mCallback7);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            // Receives the raw state, which may be null when no view model is set or the LiveData
            // holds no value.
            ru.gardetra.sbis.achievements_impl.feature.detail_fragment.presentation.utils.BindingAdapterKt.sbisRoundButtonBindState(this.achievementsToolbarEditDoneBtn, viewModelEditDoneButtonStateDesignButtonsBaseModelsStateSbisButtonStateDefaultGetValueViewModelEditDoneButtonStateValue);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.achievementsToolbarEditDoneBtnRoot, viewModelEditDoneBtnIsVisibleViewVisibileBooleanFalse);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            // Menu button visibility is applied to the toolbar root rather than to a button view.
            ru.gardetra.sbis.achievements_impl.feature.detail_fragment.presentation.utils.BindingAdapterKt.setVisibilityMenuButton(this.achievementsToolbarRoot, viewModelMenuButtonIsVisibleViewVisibileBooleanFalse);
        }
    }
    // callback impls
    public final void _internalCallbackOnRefresh(int sourceId ) {
        // localize variables for thread safety
        // viewModel
        ru.gardetra.sbis.achievements_impl.feature.detail_fragment.presentation.AchievementsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A pull gesture made while no view model is set does nothing; sourceId is never
        // consulted.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onRefresh();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.progressBarIsVisible
        flag 1 (0x2L): viewModel.listCellsIsVisible
        flag 2 (0x4L): viewModel.swipeRefreshIsEnabled
        flag 3 (0x8L): viewModel.messagePanelIsVisible
        flag 4 (0x10L): viewModel.swipeRefreshIsVisible
        flag 5 (0x20L): viewModel.menuButtonIsVisible
        flag 6 (0x40L): viewModel.editDoneBtnIsVisible
        flag 7 (0x80L): viewModel.editDoneButtonState
        flag 8 (0x100L): viewModel.stubIsVisible
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
    flag mapping end*/
}
