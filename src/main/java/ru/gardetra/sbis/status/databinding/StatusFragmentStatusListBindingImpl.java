/*
 * Keeps the status list screen's list, empty-state view and pull-to-refresh in step with the view
 * model's dataState LiveData. Setting the view model, or a change in that LiveData, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then swaps the flags to zero, re-registers
 * the LiveData observer and passes its current State to three BindingAttributeKt setters.
 * mDirtyFlags is shared by these paths and every read or write of it is guarded by synchronizing
 * on this.
 */
package ru.gardetra.sbis.status.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import ru.gardetra.sbis.design.progress.SbisPullToRefresh;
import ru.gardetra.sbis.design.text_span.SimpleInformationView;
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView;
import ru.gardetra.sbis.status.BR;
import ru.gardetra.sbis.status.R;
import ru.gardetra.sbis.status.presentation.modules.userstatus.contract.State;
import ru.gardetra.sbis.status.presentation.modules.userstatus.contract.StatusListViewModel;
import ru.gardetra.sbis.status.presentation.modules.userstatus.view.BindingAttributeKt;

public class StatusFragmentStatusListBindingImpl extends StatusFragmentStatusListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps the toolbar id to slot 4 of the array mapBindings fills; the constructor casts that
        // slot to SbisTopNavigationView.
        sViewsWithIds.put(R.id.status_sbis_toolbar, 4);
    }

    public StatusFragmentStatusListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, matching indices 0 to 4 read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private StatusFragmentStatusListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields, matching the single dataState LiveData handled
        // in onFieldChange as field 0.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[0]
            , (RecyclerView) bindings[2]
            , (SimpleInformationView) bindings[3]
            , (SbisPullToRefresh) bindings[1]
            , (SbisTopNavigationView) bindings[4]
            );
        this.containerRoot.setTag(null);
        this.statusList.setTag(null);
        this.statusListInformation.setTag(null);
        this.statusRefreshLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings runs all three setters even before
        // a view model is set, passing a null State.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing pending bits; 0x4 alone still passes the 0x7
                // mask in executeBindings.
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
        // Only BR.viewModel is accepted; any other id returns false and leaves the bindings
        // untouched.
        if (BR.viewModel == variableId) {
            setViewModel((StatusListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable StatusListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets the view model bit under the lock before the rebind is requested, so
            // executeBindings sees it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the dataState LiveData registered in executeBindings; other ids
                // report no change.
                return onChangeViewModelDataState((LiveData<State>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDataState(LiveData<State> ViewModelDataState, int fieldId) {
        // Only a whole-object change marks the dataState bit; any other fieldId returns false and
        // schedules nothing.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear in one locked step, so a change arriving mid-binding sets fresh
            // bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StatusListViewModel viewModel = mViewModel;
        LiveData<State> viewModelDataState = null;
        State viewModelDataStateGetValue = null;

        // Any of the three bits re-reads dataState; with no view model, viewModelDataState stays
        // null.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.dataState
                    viewModelDataState = viewModel.getDataState();
                }
                // Registers even when null, which stops observing a previous LiveData after the
                // view model is cleared or replaced.
                updateLiveDataRegistration(0, viewModelDataState);


                if (viewModelDataState != null) {
                    // read viewModel.dataState.getValue()
                    viewModelDataStateGetValue = viewModelDataState.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // All three setters get the same State, which is null when there is no view model or
            // the LiveData holds no value yet.
            BindingAttributeKt.setStatusListVisibility(this.statusList, viewModelDataStateGetValue);
            BindingAttributeKt.setEmptyListVisibility(this.statusListInformation, viewModelDataStateGetValue);
            BindingAttributeKt.setRefreshState(this.statusRefreshLayout, viewModelDataStateGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.dataState
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
