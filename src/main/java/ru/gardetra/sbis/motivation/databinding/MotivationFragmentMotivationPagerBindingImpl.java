/*
 * Pushes MotivationPagerVM state into the tab layout, the tab container's width and the left
 * icon's visibility. Four dirty bits drive it: 0x1 for a change inside the tabs field, 0x2 for the
 * selected-tab field, 0x4 for a new view model and 0x8 for a full invalidate. setViewModel and
 * onFieldChange set bits and request a rebind. executeBindings then reads only the model
 * properties whose masks match, writes to the affected views, and re-registers observers on the
 * two observable fields. updateRegistration runs whenever a field is re-read, so a replaced field
 * object gets the listener moved onto it.
 */
package ru.gardetra.sbis.motivation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.motivation.BR;
import ru.gardetra.sbis.motivation.R;

public class MotivationFragmentMotivationPagerBindingImpl extends MotivationFragmentMotivationPagerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the pager is found by id, at slot 4; the other four slots come from binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.motivation_pager, 4);
    }

    public MotivationFragmentMotivationPagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 root FrameLayout, 1 tabs container, 2 left icon TextView, 3 tab layout, 4
        // pager.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MotivationFragmentMotivationPagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observer slots: 0 for viewModel.tabs and 1 for viewModel.selectedTabId, matching
        // onFieldChange.
        super(bindingComponent, root, 2
            , (ru.gardetra.sbis.design.view_ext.viewpager.ViewPagerFixed) bindings[4]
            , (android.widget.FrameLayout) bindings[0]
            , (ru.gardetra.sbis.design.toolbar.ToolbarTabLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tags now that mapping is done.
        this.motivationPagerRoot.setTag(null);
        this.motivationPagerTabs.setTag(null);
        this.motivationPagerTabsContainer.setTag(null);
        this.motivationTabLeftIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside every mask executeBindings tests (0xc, 0xd, 0xe), so this one
                // bit refreshes all three groups.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel is the only declared variable; any other id is reported as not set.
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.motivation.feature.motivation.view.vm.MotivationPagerVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.motivation.feature.motivation.view.vm.MotivationPagerVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is also inside all three masks, so a new model re-reads the tabs, the selection
            // and both flags.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the tabs ObservableField and slot 1 the selectedTabId field; any other
                // slot reports no change.
                return onChangeViewModelTabs((androidx.databinding.ObservableField<java.util.LinkedHashMap<java.lang.Integer, ru.gardetra.sbis.design.toolbar.ToolbarTabLayout.ToolbarTab>>) object, fieldId);
            case 1 :
                return onChangeViewModelSelectedTabId((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTabs(androidx.databinding.ObservableField<java.util.LinkedHashMap<java.lang.Integer, ru.gardetra.sbis.design.toolbar.ToolbarTabLayout.ToolbarTab>> ViewModelTabs, int fieldId) {
        // A whole-value change sets 0x1, which only the 0xd group matches, so just the tabs are
        // re-read and set again.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedTabId(androidx.databinding.ObservableField<java.lang.Integer> ViewModelSelectedTabId, int fieldId) {
        // 0x2 is matched only by the 0xe group: the selected id is re-read and setSelection runs,
        // while the tab map is left alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, so changes made during the pass set fresh
        // bits and cause another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.util.LinkedHashMap<java.lang.Integer, ru.gardetra.sbis.design.toolbar.ToolbarTabLayout.ToolbarTab>> viewModelTabs = null;
        int viewModelSelectedTabIdInt0 = 0;
        java.util.LinkedHashMap<java.lang.Integer, ru.gardetra.sbis.design.toolbar.ToolbarTabLayout.ToolbarTab> androidxDatabindingViewDataBindingSafeUnboxViewModelTabsGet = null;
        java.lang.Integer viewModelSelectedTabIdGet = null;
        boolean isTablet = false;
        ru.gardetra.sbis.motivation.feature.motivation.view.vm.MotivationPagerVM viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelSelectedTabId = null;
        boolean viewModelBackArrowVisibility = false;

        // 0xf is the union of all bits, and every later mask is a subset of it, so when this is
        // skipped nothing is written with the default locals.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xc means a new model or a full invalidate; the two booleans are plain getters with
            // no observer, so they refresh only in those cases.
            if ((dirtyFlags & 0xcL) != 0) {

                        // With a null model both flags stay false and are written as false.
                        if (viewModel != null) {
                            // read viewModel.backArrowVisibility
                            viewModelBackArrowVisibility = viewModel.getBackArrowVisibility();
                            // read viewModel.isTablet
                            isTablet = viewModel.isTablet();
                        }
            }
            // 0xd means tabs field, model or full invalidate; a mask of 0x1 gives 0x1 & 0xd = 1
            // and enters, while 0x2 gives 0x2 & 0xd = 0 and is skipped.
            if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.tabs
                            viewModelTabs = viewModel.getTabs();
                        }
                        // Runs even when the field is null, which removes the listener from any
                        // field observed before.
                        updateRegistration(0, viewModelTabs);


                        // A null model or null field leaves the map null, and that null is passed
                        // to setTabs.
                        if (viewModelTabs != null) {
                            // read viewModel.tabs.get()
                            androidxDatabindingViewDataBindingSafeUnboxViewModelTabsGet = viewModelTabs.get();
                        }
            }
            // 0xe means selected-id field, model or full invalidate.
            if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.selectedTabId
                            viewModelSelectedTabId = viewModel.getSelectedTabId();
                        }
                        updateRegistration(1, viewModelSelectedTabId);


                        // When the field or its value is null, safeUnbox turns the null Integer
                        // into 0, so setSelection receives 0.
                        if (viewModelSelectedTabId != null) {
                            // read viewModel.selectedTabId.get()
                            viewModelSelectedTabIdGet = viewModelSelectedTabId.get();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.selectedTabId.get())
                        viewModelSelectedTabIdInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectedTabIdGet);
            }
        }
        // Writes use the same masks as the reads, so each view is touched only when its inputs may
        // have changed.
        if ((dirtyFlags & 0xdL) != 0) {

            this.motivationPagerTabs.setTabs(androidxDatabindingViewDataBindingSafeUnboxViewModelTabsGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.motivationPagerTabs.setSelection(viewModelSelectedTabIdInt0);
        }
        // Both adapters take the flag read in the 0xc block, so they re-run only when the model is
        // replaced or everything is invalidated.
        if ((dirtyFlags & 0xcL) != 0) {

            ru.gardetra.sbis.motivation.presentation.utils.BindingAdaptersKt.setLayoutWidth(this.motivationPagerTabsContainer, isTablet);
            ru.gardetra.sbis.common.util.BindingAdapters.isVisibilityOrGone(this.motivationTabLeftIcon, viewModelBackArrowVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.tabs
        flag 1 (0x2L): viewModel.selectedTabId
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
