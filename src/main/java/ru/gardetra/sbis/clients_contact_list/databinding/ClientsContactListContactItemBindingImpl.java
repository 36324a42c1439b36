/*
 * Binds a ContactBlock to the contact item views: the checkbox value and visibility, the
 * ContactView model, the swipeable layout's view-model and a click action on the inner
 * ConstraintLayout. setViewModel and changes to the selectedIds LiveData set bits in mDirtyFlags
 * and request a rebind. executeBindings then reads and clears the flags under a lock and applies
 * only the values whose bits are set. Bit 0x1 marks selectedIds, 0x2 the view-model and 0x4 a full
 * invalidation, so a new selection set refreshes only the checkbox value. Clicks reach
 * ContactBlock.onClick through one reused Function0Impl.
 */
package ru.gardetra.sbis.clients_contact_list.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.clients_contact_list.BR;

/**
 * Реализация привязки для layout clients_contact_list_contact_item.xml.
 *
 */
public class ClientsContactListContactItemBindingImpl extends ClientsContactListContactItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // variables
    private ClientsContactListContactItemBindingImpl.Function0Impl mViewModelOnClickKotlinJvmFunctionsFunction0;

    public ClientsContactListContactItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the layout's four views into an array, in the order the casts below
        // expect: index 0 the swipeable layout, 1 the inner ConstraintLayout, 2 the ContactView
        // and 3 the checkbox.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ClientsContactListContactItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. Only the selectedIds LiveData is watched,
        // under local id 0.
        super(bindingComponent, root, 1
            , (ru.gardetra.sbis.design.checkbox.SbisCheckboxView) bindings[3]
            , (ru.gardetra.sbis.client_contact_utils.ContactView) bindings[2]
            , (ru.gardetra.sbis.swipeablelayout.SwipeableLayout) bindings[0]
            );
        // Clears the tags the views were located by. setRootTag then links the root view to this
        // binding.
        this.clientsContactListCheckbox.setTag(null);
        this.clientsContactListContactView.setTag(null);
        this.clientsContactListSwipeableLayout.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both the 0x7 and 0x6 masks in executeBindings, so the next pass
                // refreshes every view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means a bind pass is still due, including the all-ones starting
            // value of mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is recognised. For any other id nothing is stored and false tells the
        // caller the variable does not belong to this layout.
        if (BR.viewModel == variableId) {
            // A value that is not a ContactBlock fails here with ClassCastException.
            setViewModel((ru.gardetra.sbis.clients_contact_list.data.ContactBlock) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ru.gardetra.sbis.clients_contact_list.data.ContactBlock ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 matches both masks in executeBindings, so the checkbox, contact view, swipe
            // model and click action are all recomputed. The lock keeps this write from
            // interleaving with the read-and-clear in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        // Observers of the bindable viewModel property are told of the change before the rebind is
        // requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the selectedIds LiveData registered in executeBindings, and
                // this cast depends on that registration.
                return onChangeViewModelSelectedIds((androidx.lifecycle.LiveData<java.util.Set<java.util.UUID>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectedIds(androidx.lifecycle.LiveData<java.util.Set<java.util.UUID>> ViewModelSelectedIds, int fieldId) {
        // Only a whole-object change (BR._all) counts. It sets bit 0x1 so that just the checkbox
        // value is refreshed, and returning true tells the base class the binding is dirty.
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
            // Copying and clearing the flags in one locked step means a change that arrives during
            // this pass sets fresh bits and is picked up by another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.swipeablelayout.swipeablevm.SwipeableVm viewModelSwipeableVm = null;
        ru.gardetra.sbis.clients_contact_list.data.ContactBlock viewModel = mViewModel;
        boolean ViewModelIsSelected = false;
        ru.gardetra.sbis.client_contact_utils.ContactVM viewModelContact = null;
        java.util.UUID ViewModelId = null;
        ClientsContactListContactItemBindingImpl.Function0Impl viewModelOnClickKotlinJvmFunctionsFunction0 = null;
        boolean ViewModelIsCheckBoxVisible = false;
        java.util.Set<java.util.UUID> viewModelSelectedIdsGetValue = null;
        androidx.lifecycle.LiveData<java.util.Set<java.util.UUID>> viewModelSelectedIds = null;

        if ((dirtyFlags & 0x7L) != 0) {

                // Values that change only with the view-model are read when 0x2 or 0x4 is set. On
                // a selection-only change (0x1) they keep their defaults, but they are not applied
                // either, because the 0x6 block below is skipped.
                if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                    // read viewModel.contact
                    viewModelContact = viewModel.getContact();
                    // read viewModel::onClick
                    if (mViewModelOnClickKotlinJvmFunctionsFunction0 == null) {
                        // The listener is created once and re-pointed at each new view-model, so
                        // the same instance is passed to setActionOnClick across rebinds.
                        mViewModelOnClickKotlinJvmFunctionsFunction0 = new ClientsContactListContactItemBindingImpl.Function0Impl();
                    }
                    viewModelOnClickKotlinJvmFunctionsFunction0 = mViewModelOnClickKotlinJvmFunctionsFunction0.setValue(viewModel);
                    // read viewModel.swipeableVm
                    viewModelSwipeableVm = viewModel.getSwipeableVm();
                    // read viewModel.isCheckBoxVisible
                    ViewModelIsCheckBoxVisible = viewModel.isCheckBoxVisible();
                }

                // id and selectedIds are read on any dirty bit, because the selection state needs
                // both even when only the LiveData changed.
                if (viewModel != null) {
                    // read viewModel.id
                    ViewModelId = viewModel.getId();
                    // read viewModel.selectedIds
                    viewModelSelectedIds = viewModel.getSelectedIds();
                }

                // Moves the local field 0 registration to the current LiveData and drops any
                // earlier one. With a null view-model, nothing stays observed.
                updateLiveDataRegistration(0, viewModelSelectedIds);


                if (viewModelSelectedIds != null) {
                    // read viewModel.selectedIds.value
                    viewModelSelectedIdsGetValue = viewModelSelectedIds.getValue();
                }


                // A null set leaves ViewModelIsSelected false. For example, selectedIds holding
                // {A, B} with id B gives true, and with id C gives false.
                if (viewModelSelectedIdsGetValue != null) {
                    // read viewModel.selectedIds.value.contains(viewModel.id)
                    ViewModelIsSelected = viewModelSelectedIdsGetValue.contains(ViewModelId);
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // This runs on any dirty bit, so a selection change alone still updates the checkbox
            // value.
            ru.gardetra.sbis.design.checkbox.utils.BindingKt.setValue(this.clientsContactListCheckbox, ViewModelIsSelected);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // These four bindings run only when the view-model changed or everything was
            // invalidated. A null view-model passes false for visibility, null models and a null
            // click action.
            ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.clientsContactListCheckbox, ViewModelIsCheckBoxVisible);
            this.clientsContactListContactView.setModel(viewModelContact);
            ru.gardetra.sbis.swipeablelayout.swipeablevm.SwipeableLayoutBindingUtils.setSwipeableViewModel(this.clientsContactListSwipeableLayout, viewModelSwipeableVm);
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setActionOnClick(this.mboundView1, viewModelOnClickKotlinJvmFunctionsFunction0);
        }
    }
    // Listener Stub Implementations
    public static class Function0Impl implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private ru.gardetra.sbis.clients_contact_list.data.ContactBlock value;
        /**
         * Returns null for a null value, so no action object is handed out without a view-model to
         * forward to.
         */
        public Function0Impl setValue(ru.gardetra.sbis.clients_contact_list.data.ContactBlock value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public kotlin.Unit invoke() {
            // Forwards the click to the ContactBlock stored by the last setValue.
            this.value.onClick();
            return null;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.selectedIds
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
