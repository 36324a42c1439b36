/*
 * Binds a pull-to-refresh layout, which wraps an included list_with_progress_and_stub binding, to
 * a ListScreenVM. setViewModel, a change of the view model's isRefreshing LiveData, or a change
 * reported by the included binding each set a dirty bit and request a rebind. executeBindings then
 * subscribes to isRefreshing, passes the view model to the included binding, wires pull-to-refresh
 * to the view model's onRefresh and shows or hides the refresh indicator. Dirty flags are read and
 * written under the object's lock, and the included binding's pending work runs at the end of each
 * pass.
 */
package ru.gardetra.sbis.list.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import ru.gardetra.sbis.design.progress.SbisPullToRefresh;
import ru.gardetra.sbis.list.BR;
import ru.gardetra.sbis.list.R;

/**
 * Implementation of databinding for {@link ListRefreshableListScreenBinding}.
 */
public class ListRefreshableListScreenBindingImpl extends ListRefreshableListScreenBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are two binding slots: the root SbisPullToRefresh at index 0 and, inside it, the
        // included list_with_progress_and_stub layout at index 1, which mapBindings creates as its
        // own binding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0,
                new String[] {"list_with_progress_and_stub"},
                new int[] {1},
                new int[] {R.layout.list_with_progress_and_stub});
        sViewsWithIds = null;
    }
    // views
    // variables
    // values
    // listeners
    private OnRefreshListenerImpl mViewModelOnRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener;
    // Inverse Binding Event Handlers

    public ListRefreshableListScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ListRefreshableListScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two observed local fields: 0 is viewModel.isRefreshing and 1 is the included
        // binding, matching the ids onFieldChange dispatches on.
        super(bindingComponent, root, 2
            , (ListWithProgressAndStubBinding) bindings[1]
            , (SbisPullToRefresh) bindings[0]
            );
        // Makes this binding the parent of the included one, so that changes in the included
        // binding reach onFieldChange as local field 1.
        setContainedBinding(this.listWithProgressAndStub);
        this.statusRefreshLayout.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 marks a full rebind and lies in both the 0xc and 0xd masks of
                // executeBindings, so every value is rebound. The included binding keeps separate
                // flags, so it is invalidated as well.
                mDirtyFlags = 0x8L;
        }
        listWithProgressAndStub.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, since executeBindings runs
        // it through executeBindingsOn.
        if (listWithProgressAndStub.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.list.base.presentation.ListScreenVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.list.base.presentation.ListScreenVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 marks a new view model and lies in both masks, so the refresh listener, the
            // LiveData subscription and the included binding's view model are all renewed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes its own LiveData against the same lifecycle.
        listWithProgressAndStub.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsRefreshing((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeListWithProgressAndStub((ru.gardetra.sbis.list.databinding.ListWithProgressAndStubBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsRefreshing(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsRefreshing, int fieldId) {
        // Only a whole-object change (BR._all) counts, which is how LiveData changes arrive. Bit
        // 0x1 is in the 0xd mask but not in 0xc, so only the refresh indicator is updated.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListWithProgressAndStub(ru.gardetra.sbis.list.databinding.ListWithProgressAndStubBinding ListWithProgressAndStub, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 is in neither mask, so such a pass only runs executeBindingsOn for
                    // the included binding.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change made while the pass
            // runs sets its bits again and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsRefreshing = null;
        java.lang.Boolean viewModelIsRefreshingGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsRefreshingGetValue = false;
        OnRefreshListenerImpl viewModelOnRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener = null;
        ru.gardetra.sbis.list.base.presentation.ListScreenVM viewModel = mViewModel;

        // 0xd = 0x1 | 0x4 | 0x8, so this block runs for an isRefreshing change, a new view model
        // or a full rebind. Example: after setViewModel the flags are 0x4; both 0x4 & 0xd and 0x4
        // & 0xc are nonzero, so both blocks run.
        if ((dirtyFlags & 0xdL) != 0) {


            if ((dirtyFlags & 0xcL) != 0) {

                    // A single cached OnRefreshListenerImpl is retargeted to the current view
                    // model. With a null view model the local stays null, and the layout's refresh
                    // listener is then cleared below.
                    if (viewModel != null) {
                        // read viewModel::onRefresh
                        viewModelOnRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener = (((mViewModelOnRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener == null) ? (mViewModelOnRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener = new OnRefreshListenerImpl()) : mViewModelOnRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener).setValue(viewModel));
                    }
            }

                if (viewModel != null) {
                    // read viewModel.isRefreshing
                    viewModelIsRefreshing = viewModel.isRefreshing();
                }
                // Registers the LiveData under local field 0 and replaces any earlier one; passing
                // null when there is no view model stops observing the old LiveData.
                updateLiveDataRegistration(0, viewModelIsRefreshing);


                // safeUnbox below turns a missing or null value into false, so the indicator stays
                // hidden until isRefreshing holds true.
                if (viewModelIsRefreshing != null) {
                    // read viewModel.isRefreshing.getValue()
                    viewModelIsRefreshingGetValue = viewModelIsRefreshing.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isRefreshing.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsRefreshingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsRefreshingGetValue);
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            // The view model is set on the included binding before executeBindingsOn runs at the
            // end, so the included layout binds the new view model in this same pass.
            this.listWithProgressAndStub.setViewModel(viewModel);
            this.statusRefreshLayout.setOnRefreshListener(viewModelOnRefreshAndroidxSwiperefreshlayoutWidgetSwipeRefreshLayoutOnRefreshListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // This step uses the same 0xd mask as the read above, so the value passed is the one
            // just read.
            this.statusRefreshLayout.setRefreshing(androidxDatabindingViewDataBindingSafeUnboxViewModelIsRefreshingGetValue);
        }
        executeBindingsOn(listWithProgressAndStub);
    }
    // Listener Stub Implementations
    public static class OnRefreshListenerImpl implements androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener{
        private ru.gardetra.sbis.list.base.presentation.ListScreenVM value;
        public OnRefreshListenerImpl setValue(ru.gardetra.sbis.list.base.presentation.ListScreenVM value) {
            this.value = value;
            // Returning null for a null target lets the caller set a null listener instead of an
            // instance with no view model.
            return value == null ? null : this;
        }
        @Override
        public void onRefresh() {
            // Calls the view model stored by the last setValue.
            this.value.onRefresh();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isRefreshing
        flag 1 (0x2L): listWithProgressAndStub
        flag 2 (0x3L): viewModel
        flag 3 (0x4L): null
    flag mapping end*/
    //end
}
