/*
 * Concrete binding for one client row. mapBindings fills four slots: the root ConstraintLayout in
 * 0, the name in 1, the INN in 2 and the checkbox in 3. Three dirty bits drive updates: 0x1 for
 * selectedIds, set by its setter or when the observed LiveData emits; 0x2 for viewModel; and 0x4
 * for full invalidation. executeBindings takes a snapshot of the flags and clears them, then reads
 * the values. The checked state is updated when any bit is set. Text, highlight ranges, INN
 * visibility and the click action are updated only for 0x2 or 0x4. Function0Impl turns the item's
 * onClick into a Kotlin Function0.
 */
package ru.gardetra.sbis.clients_impl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.clients_impl.BR;

public class ClientsImplMultipleClientBindingImpl extends ClientsImplMultipleClientBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No include table or id table: all four views are found by mapBindings from the layout
        // alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Created on the first bind that has a view model, then reused; each pass only swaps the item
     * it holds.
     */
    private ClientsImplMultipleClientBindingImpl.Function0Impl viewModelOnClickFunction;

    public ClientsImplMultipleClientBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ClientsImplMultipleClientBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because the selectedIds LiveData is observed as local field
        // 0.
        super(bindingComponent, root, 1
            , (ru.gardetra.sbis.design.view_ext.ToggleCheckbox) bindings[3]
            , (ru.gardetra.sbis.common_views.HighlightedTextView) bindings[2]
            , (ru.gardetra.sbis.common_views.HighlightedTextView) bindings[1]
            );
        this.clientsImplCheckbox.setTag(null);
        this.clientsImplClientInn.setTag(null);
        this.clientsImplClientName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with the full-invalidation bit, so the first pass sets every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the pending bits with 0x4, which passes both the 0x7 and 0x6 checks in
                // executeBindings.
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
        // Dispatches on the BR id. A value of the wrong type fails when cast in the matching
        // branch, and an unknown id returns false.
        if (BR.selectedIds == variableId) {
            setSelectedIds((androidx.lifecycle.LiveData<java.util.List<java.lang.Integer>>) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.clients_impl.presentation.multi_selection.data.MultipleItem.Client) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSelectedIds(@Nullable androidx.lifecycle.LiveData<java.util.List<java.lang.Integer>> SelectedIds) {
        // Moves observation from the previous LiveData to the new one, with null meaning none.
        // Later emissions arrive through onFieldChange with local field 0.
        updateLiveDataRegistration(0, (androidx.lifecycle.LiveData<java.util.List<java.lang.Integer>>) SelectedIds);
        this.mSelectedIds = SelectedIds;
        synchronized(this) {
            // Bit 0x1 alone refreshes only the checkbox in the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.selectedIds);
        // Schedules executeBindings instead of running it now, so several setter calls in a row
        // lead to one pass.
        super.requestRebind();
    }
    public void setViewModel(@Nullable ru.gardetra.sbis.clients_impl.presentation.multi_selection.data.MultipleItem.Client ViewModel) {
        // The item is not observed, so changes inside the same object do not show until this
        // setter is called again.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSelectedIds((androidx.lifecycle.LiveData<java.util.List<java.lang.Integer>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSelectedIds(androidx.lifecycle.LiveData<java.util.List<java.lang.Integer>> SelectedIds, int fieldId) {
        // Every change reported by the LiveData arrives as BR._all, which marks selectedIds dirty;
        // other field ids are ignored.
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
        // The snapshot is taken under the lock, so bits set by a setter during this pass are kept
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.util.List<java.lang.Integer>> selectedIds = mSelectedIds;
        ru.gardetra.sbis.clients_impl.presentation.multi_selection.data.MultipleItem.Client viewModel = mViewModel;
        java.lang.String viewModelClientInn = null;
        java.util.List<java.lang.Integer> viewModelSearchRangesInn = null;
        boolean viewModelShouldShowInn = false;
        java.lang.Long viewModelClientIdOriginal = null;
        ru.gardetra.sbis.clients_feature.data.CrmClient.Client viewModelClient = null;
        java.lang.String viewModelClientName = null;
        java.util.List<java.lang.Integer> viewModelSearchRangesName = null;
        ru.gardetra.sbis.clients_common.search.ClientSearchRanges viewModelSearchRanges = null;
        ClientsImplMultipleClientBindingImpl.Function0Impl viewModelOnClickFunctionValue = null;

        java.util.List<java.lang.Integer> selectedIdsGetValue = null;
        boolean selectedIdsCheckedContainsViewModelClientIdOriginal = false;

        // 0x7 means any bit is set.
        if ((dirtyFlags & 0x7L) != 0) {

                if (selectedIds != null) {
                    // read selectedIds.getValue()
                    selectedIdsGetValue = selectedIds.getValue();
                }

                if (viewModel != null) {
                        // read viewModel.client
                        viewModelClient = viewModel.getClient();
                }

                // Name and INN are read only when the item changed or everything is invalid; a
                // change to selectedIds alone skips these reads.
                if ((dirtyFlags & 0x6L) != 0) {
                        if (viewModelClient != null) {
                                // read viewModelClient.name
                                viewModelClientName = viewModelClient.getName();
                                // read viewModelClient.inn
                                viewModelClientInn = viewModelClient.getInn();
                        }
                }

                // originalId is read on every pass because the checked state depends on both the
                // item and the selected list.
                if (viewModelClient != null) {
                        // read viewModelClient.originalId
                        viewModelClientIdOriginal = viewModelClient.getOriginalId();
                }

                // read selectedIds.getValue().contains(viewModel.client.originalId)
                selectedIdsCheckedContainsViewModelClientIdOriginal = (selectedIdsGetValue != null) ? selectedIdsGetValue.contains(viewModelClientIdOriginal) : false;

                if ((dirtyFlags & 0x6L) != 0) {
                        if (viewModel != null) {
                                // read viewModel.searchRanges
                                viewModelSearchRanges = viewModel.getSearchRanges();
                                // read viewModel.onClick
                                viewModelOnClickFunctionValue = ((viewModelOnClickFunction == null) ? (viewModelOnClickFunction = new ClientsImplMultipleClientBindingImpl.Function0Impl()) : viewModelOnClickFunction).setValue(viewModel);
                                // read viewModel.shouldShowInn
                                viewModelShouldShowInn = viewModel.getShouldShowInn();
                        }

                        if (viewModelSearchRanges != null) {
                                // read viewModel.searchRanges.inn
                                viewModelSearchRangesInn = viewModelSearchRanges.getInn();
                                // read viewModel.searchRanges.name
                                viewModelSearchRangesName = viewModelSearchRanges.getName();
                        }
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The only view that a selectedIds-only change updates.
            this.clientsImplCheckbox.setIsChecked(selectedIdsCheckedContainsViewModelClientIdOriginal);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // INN visibility depends on shouldShowInn, separately from whether its text or ranges
            // are null.
            ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.clientsImplClientInn, viewModelShouldShowInn);
            ru.gardetra.sbis.clients_common.view.BindingAttributesKt.setHighlightText(this.clientsImplClientInn, viewModelClientInn, viewModelSearchRangesInn);
            ru.gardetra.sbis.clients_common.view.BindingAttributesKt.setHighlightText(this.clientsImplClientName, viewModelClientName, viewModelSearchRangesName);
            // The click action is set on the whole row root, not on the checkbox; when there is no
            // view model a null action is passed.
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setActionOnClick(this.mboundView0, viewModelOnClickFunctionValue);
        }
    }
    public static class Function0Impl implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private ru.gardetra.sbis.clients_impl.presentation.multi_selection.data.MultipleItem.Client value;
        /**
         * Calls onClick on the item that setValue stored last.
         */
        public kotlin.Unit invoke() {
            this.value.onClick();
            return null;
        }
        public ClientsImplMultipleClientBindingImpl.Function0Impl setValue(ru.gardetra.sbis.clients_impl.presentation.multi_selection.data.MultipleItem.Client value) {
            this.value = value;
            // For a null item it returns null, so the binding passes no action instead of a
            // listener with nothing to call.
            return value == null ? null : this;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selectedIds
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
