/*
 * Binds one selectable filter row to a SelectableFilterItem: its title goes into a TextView, its
 * selected ObservableBoolean decides whether the mark view is shown, and a click on the root row
 * calls the item's onClick. Setters and change callbacks only set bits in mDirtyFlags and request
 * a rebind. executeBindings later takes those bits and updates just the views they cover. The
 * click callback is created once in the constructor and attached to the root view on a full
 * invalidation.
 */
package ru.gardetra.sbis.motivation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.motivation.BR;
import ru.gardetra.sbis.motivation.generated.callback.Function0;

/**
 * Implements Function0.Listener, whose _internalCallbackInvoke is overridden below to handle the
 * row click.
 */
public class MotivationFragmentBadgesFilterItemSelectableBindingImpl extends MotivationFragmentBadgesFilterItemSelectableBinding implements Function0.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @Nullable
    private final kotlin.jvm.functions.Function0 mCallback10;

    public MotivationFragmentBadgesFilterItemSelectableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps 3 views (root, mark and title) from root into an array; both static tables are
        // null, so no included layouts or id lookups are involved.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MotivationFragmentBadgesFilterItemSelectableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one local field slot, 0, for the observed selected flag; bindings[1] and
        // bindings[2] become the mark and the title.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the view tags once the views have been mapped into fields.
        this.mboundView0.setTag(null);
        this.motivationFragmentBadgesFilterMark.setTag(null);
        this.motivationFragmentBadgesFilterTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new Function0(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. Bit 0x4 is part of all three masks in executeBindings
                // (0x7, 0x6, 0x4), so every view is refreshed and the click action is attached.
                mDirtyFlags = 0x4L;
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
        // Only the view model variable is accepted; any other id returns false so the caller knows
        // nothing was set.
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.common_filters.SelectableFilterItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.common_filters.SelectableFilterItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 falls within masks 0x7 and 0x6, so the mark and the title are recomputed,
            // but the click action is not reattached.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the ObservableBoolean registered through updateRegistration(0, ...) in
        // executeBindings; other ids are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectableVmSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectableVmSelected(androidx.databinding.ObservableBoolean ViewModelSelectableVmSelected, int fieldId) {
        // Only the _all field id sets bit 0x1. Example: toggling selected gives flags 0x1; 0x1 &
        // 0x7 is nonzero but 0x1 & 0x6 is 0, so only the mark is rebound and the title is not read
        // again.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and zeroed under the lock, so a change that arrives while views update
        // sets new bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelSelectableVmSelectedGet = false;
        ru.gardetra.sbis.common_filters.base.SelectableVm viewModelSelectableVm = null;
        androidx.databinding.ObservableBoolean viewModelSelectableVmSelected = null;
        java.lang.String viewModelTitle = null;
        ru.gardetra.sbis.common_filters.SelectableFilterItem viewModel = mViewModel;

        // Each step of viewModel.selectableVm.selected is null-checked; a break anywhere leaves
        // the selected value false.
        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.selectableVm
                viewModelSelectableVm = viewModel.getSelectableVm();
            }


            if (viewModelSelectableVm != null) {
                // read viewModel.selectableVm.selected
                viewModelSelectableVmSelected = viewModelSelectableVm.getSelected();
            }

            // Moves listener slot 0 onto the current selected flag, or onto null when the chain is
            // broken, so a replaced selectableVm stops being observed.
            updateRegistration(0, viewModelSelectableVmSelected);


            if (viewModelSelectableVmSelected != null) {
                // read viewModel.selectableVm.selected.get()
                viewModelSelectableVmSelectedGet = viewModelSelectableVmSelected.get();
            }
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on full invalidation (bit 0x4), because the callback object never changes.
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setActionOnClick(this.mboundView0, (kotlin.jvm.functions.Function0)mCallback10);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Receives false whenever viewModel, selectableVm or selected is null.
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setNotGone(this.motivationFragmentBadgesFilterMark, viewModelSelectableVmSelectedGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.motivationFragmentBadgesFilterTitle, viewModelTitle);
        }
    }
    // callback impls
    @Override
    public final kotlin.Unit _internalCallbackInvoke(int sourceId) {
        // localize variables for thread safety
        // viewModel
        ru.gardetra.sbis.common_filters.SelectableFilterItem viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A null view model makes the click a no-op; null is returned in place of Unit either way.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onClick();
        }
        return null;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
