/*
 * Binds the badges list screen to a BadgesListViewModel. Two LiveData<Boolean> values drive the
 * visibility of a floating button panel and of a filter panel, and the view model is handed to an
 * included list screen binding. Setters and change callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes the bits, reads only what they cover, updates the
 * affected views and then runs the included binding. Invalidation, pending checks and the
 * lifecycle owner are all passed on to the included binding.
 */
package ru.gardetra.sbis.motivation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.design.utils.BindingKt;
import ru.gardetra.sbis.motivation.BR;

public class MotivationFragmentBadgesListBindingImpl extends MotivationFragmentBadgesListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 12 binding slots in total. Slot 1, the CoordinatorLayout, includes
        // list_refreshable_list_screen, and that layout's binding lands in slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"list_refreshable_list_screen"},
            new int[] {4},
            new int[] {ru.gardetra.sbis.list.R.layout.list_refreshable_list_screen});
        // These views are located by id, each mapped to slot index 5 to 11, which the constructor
        // then casts into fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ru.gardetra.sbis.motivation.R.id.motivation_fragment_badges_list_sbis_toolbar, 5);
        sViewsWithIds.put(ru.gardetra.sbis.motivation.R.id.motivation_fragment_badges_list_sbis_toolbar_title_view, 6);
        sViewsWithIds.put(ru.gardetra.sbis.motivation.R.id.motivation_fragment_badges_list_app_bar, 7);
        sViewsWithIds.put(ru.gardetra.sbis.motivation.R.id.motivation_fragment_badges_list_collapsing_layout, 8);
        sViewsWithIds.put(ru.gardetra.sbis.motivation.R.id.motivation_fragment_badges_list_selected_filter, 9);
        sViewsWithIds.put(ru.gardetra.sbis.motivation.R.id.motivation_fragment_badges_list_filter_icon, 10);
        sViewsWithIds.put(ru.gardetra.sbis.motivation.R.id.motivation_fragment_badges_list_add_piv, 11);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView1;
    @NonNull
    private final ru.gardetra.sbis.design.buttons.SbisFloatingButtonPanel mboundView3;

    public MotivationFragmentBadgesListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private MotivationFragmentBadgesListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local field slots: 0 is the included list binding, 1 is isVisibleFabButton and 2 is
        // isVisibleInputPanel, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (ru.gardetra.sbis.design.buttons.SbisRoundButton) bindings[11]
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (ru.gardetra.sbis.design.toolbar.Toolbar) bindings[5]
            , (ru.gardetra.sbis.design.profile.titleview.SbisTitleView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (ru.gardetra.sbis.list.databinding.ListRefreshableListScreenBinding) bindings[4]
            );
        this.mboundView1 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (ru.gardetra.sbis.design.buttons.SbisFloatingButtonPanel) bindings[3];
        this.mboundView3.setTag(null);
        this.motivationFragmentBadgesListFilterPanel.setTag(null);
        this.motivationFragmentBadgesListRoot.setTag(null);
        // Links the included binding to this one as its container; changes in it arrive through
        // onFieldChange case 0.
        setContainedBinding(this.motivationSalaryList);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 lies in every mask of executeBindings (0x1e, 0x1a, 0x1c, 0x18), so a
                // full invalidation rebinds every view. The included binding is invalidated too,
                // so it redraws as well.
                mDirtyFlags = 0x10L;
        }
        motivationSalaryList.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, since executeBindings runs it at the
        // end.
        if (motivationSalaryList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the view model variable is accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.motivation.badges.badgeslist.presentation.ui.BadgesListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.motivation.badges.badgeslist.presentation.ui.BadgesListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 falls within masks 0x1a, 0x1c and 0x18. Both LiveData values are re-read
            // from the new model, and the model is passed to the included binding.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on, so LiveData registered inside the included binding is observed
        // under the same lifecycle as this binding's.
        motivationSalaryList.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch routes each slot to its own bit: slot 0 to 0x1, slot 1 to 0x2, slot 2 to 0x4.
        // Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeMotivationSalaryList((ru.gardetra.sbis.list.databinding.ListRefreshableListScreenBinding) object, fieldId);
            case 1 :
                return onChangeViewModelIsVisibleFabButton((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsVisibleInputPanel((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMotivationSalaryList(ru.gardetra.sbis.list.databinding.ListRefreshableListScreenBinding MotivationSalaryList, int fieldId) {
        // Bit 0x1 lies outside every mask in executeBindings, so a change in the included binding
        // only leads to executeBindingsOn running it again.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsVisibleFabButton(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsVisibleFabButton, int fieldId) {
        // Bit 0x2 falls only within mask 0x1a, so just the floating button panel is rebound.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsVisibleInputPanel(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsVisibleInputPanel, int fieldId) {
        // Bit 0x4 falls only within mask 0x1c, so just the filter panel is rebound.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and cleared under the lock, so bits set during the update are kept
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsVisibleFabButton = null;
        ru.gardetra.sbis.motivation.badges.badgeslist.presentation.ui.BadgesListViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsVisibleInputPanel = null;
        boolean viewModelIsVisibleInputPanelSafeUnbox = false;
        java.lang.Boolean viewModelIsVisibleFabButtonGetValue = null;
        java.lang.Boolean viewModelIsVisibleInputPanelGetValue = null;
        boolean viewModelIsVisibleFabButtonAndroidxLifecycleLiveDataSafeUnboxIs = false;

        // Mask 0x1e covers every bit except 0x1; inside it, 0x1a selects the fab value and 0x1c
        // the filter panel value. Example: isVisibleFabButton emits, so flags become 0x2; 0x2 &
        // 0x1a is nonzero, 0x2 & 0x1c is 0, and only the floating panel changes.
        if ((dirtyFlags & 0x1eL) != 0) {
            if ((dirtyFlags & 0x1aL) != 0) {


                if (viewModel != null) {
                    // read viewModel.isVisibleFabButton
                    viewModelIsVisibleFabButton = viewModel.isVisibleFabButton();
                }
                // Observes the current LiveData in slot 1, or stops observing when the view model
                // is null.
                updateLiveDataRegistration(1, viewModelIsVisibleFabButton);


                // A null LiveData and a null value both become false after safeUnbox, which leaves
                // the panel gone.
                if (viewModelIsVisibleFabButton != null) {
                    // read viewModel.isVisibleFabButton.getValue()
                    viewModelIsVisibleFabButtonGetValue = viewModelIsVisibleFabButton.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isVisibleFabButton.getValue())
                viewModelIsVisibleFabButtonAndroidxLifecycleLiveDataSafeUnboxIs = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsVisibleFabButtonGetValue);
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                if (viewModel != null) {
                    // read viewModel.isVisibleInputPanel
                    viewModelIsVisibleInputPanel = viewModel.isVisibleInputPanel();
                }
                // Slot 2 follows the model's current isVisibleInputPanel in the same way slot 1
                // follows the fab value.
                updateLiveDataRegistration(2, viewModelIsVisibleInputPanel);


                // As above, a missing LiveData or a null value results in false.
                if (viewModelIsVisibleInputPanel != null) {
                    // read viewModel.isVisibleInputPanel.getValue()
                    viewModelIsVisibleInputPanelGetValue = viewModelIsVisibleInputPanel.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isVisibleInputPanel.getValue())
                viewModelIsVisibleInputPanelSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsVisibleInputPanelGetValue);
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            BindingKt.visibleOrGone(this.mboundView3, viewModelIsVisibleFabButtonAndroidxLifecycleLiveDataSafeUnboxIs);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            BindingKt.visibleOrGone(this.motivationFragmentBadgesListFilterPanel, viewModelIsVisibleInputPanelSafeUnbox);
        }
        // Only a new model or a full invalidation passes the model on; LiveData changes alone do
        // not.
        if ((dirtyFlags & 0x18L) != 0) {

            this.motivationSalaryList.setViewModel(viewModel);
        }
        // Runs last, so the included binding sees the model that was set just above in the same
        // pass.
        executeBindingsOn(motivationSalaryList);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): motivationSalaryList
        flag 1 (0x2L): viewModel.isVisibleFabButton
        flag 2 (0x4L): viewModel.isVisibleInputPanel
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
      flag mapping end*/
}
