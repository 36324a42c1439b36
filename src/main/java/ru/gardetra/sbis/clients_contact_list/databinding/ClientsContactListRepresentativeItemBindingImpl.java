/*
 * Binds one representative row to a RepresentativeBlock view model. setViewModel stores the model,
 * sets a dirty bit and requests a rebind. executeBindings later takes and clears the bits under
 * the lock. It then pushes the model's values into the checkbox, contacts view, name and
 * description text views, swipeable layout and the inner ConstraintLayout. Bit 0x1 means the
 * selectedIds LiveData changed, 0x2 that the model was replaced, and 0x4 that everything was
 * invalidated. The selectedIds LiveData is observed in local field slot 0, so a selection change
 * redraws only the checkbox state.
 */
package ru.gardetra.sbis.clients_contact_list.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.clients_contact_list.BR;

public class ClientsContactListRepresentativeItemBindingImpl extends ClientsContactListRepresentativeItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // variables
    private Function0Impl mViewModelOnClickKotlinJvmFunctionsFunction0;

    public ClientsContactListRepresentativeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a six-slot array by binding tag. The private
        // constructor then reads slots 0 to 5; slot 1 is the ConstraintLayout, which has no public
        // field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ClientsContactListRepresentativeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields: only the selectedIds LiveData, which is
        // registered in slot 0 during executeBindings.
        super(bindingComponent, root, 1
            , (ru.gardetra.sbis.design.checkbox.SbisCheckboxView) bindings[5]
            , (ru.gardetra.sbis.client_contact_utils.GroupContactsView) bindings[4]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[3]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[2]
            , (ru.gardetra.sbis.swipeablelayout.SwipeableLayout) bindings[0]
            );
        // Clearing the tags drops the markers that mapBindings used to find these views.
        this.clientsContactListCheckbox.setTag(null);
        this.clientsContactListContactsView.setTag(null);
        this.clientsContactListRepresentativeDescription.setTag(null);
        this.clientsContactListRepresentativeFullname.setTag(null);
        this.clientsContactListSwipeableLayout.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view even before a view
        // model is set. With no model, every value stays at its null or false default.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone still passes both the 0x7 and 0x6 masks in executeBindings, so both
                // the selection and the rest of the row are rebound.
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
        // Any other variable id returns false, so the caller knows this layout does not hold it. A
        // value of the wrong type makes the cast throw ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.clients_contact_list.data.RepresentativeBlock) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.clients_contact_list.data.RepresentativeBlock ViewModel) {

        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 falls inside both masks, so a new model rebinds the checkbox state as well
            // as the text, visibility, swipe and click bindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the only registered observable field, so every other id reports no change.
            case 0 :
                return onChangeViewModelSelectedIds((androidx.lifecycle.LiveData<java.util.Set<java.util.UUID>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectedIds(androidx.lifecycle.LiveData<java.util.Set<java.util.UUID>> ViewModelSelectedIds, int fieldId) {
        // Only an all-properties notification sets bit 0x1. Returning true tells the base class to
        // schedule a rebind.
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
        // Copying and clearing the bits under the lock means a change that arrives while views are
        // updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<ru.gardetra.sbis.client_contact_utils.ContactVM> viewModelContactList = null;
        java.lang.String viewModelFullName = null;
        ru.gardetra.sbis.swipeablelayout.swipeablevm.SwipeableVm viewModelSwipeableVm = null;
        ru.gardetra.sbis.clients_contact_list.data.RepresentativeBlock viewModel = mViewModel;
        java.lang.String viewModelDescription = null;
        boolean viewModelDecisionMarker = false;
        java.util.Set<java.util.UUID> viewModelSelectedIdsGetValue = null;
        java.util.UUID viewModelId = null;
        boolean viewModelDescriptionIsEmpty = false;
        androidx.lifecycle.LiveData<java.util.Set<java.util.UUID>> viewModelSelectedIds = null;
        boolean viewModelCheckBoxVisible = false;
        boolean viewModelSelectedIdsGetValueContainsViewModelId = false;
        boolean viewModelFullNameIsEmpty = false;
        ru.gardetra.sbis.clients_contact_list.databinding.ClientsContactListRepresentativeItemBindingImpl.Function0Impl viewModelOnClickKotlinJvmFunctionsFunction0 = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.id
                    viewModelId = viewModel.getId();
                    // read viewModel.selectedIds
                    viewModelSelectedIds = viewModel.getSelectedIds();
                }

            // Runs even when the model is null, so the observer moves from the old LiveData to the
            // new one or is removed. Without this, a replaced model's selection would keep driving
            // this row.
            updateLiveDataRegistration(0, viewModelSelectedIds);

                if (viewModelSelectedIds != null) {
                    // read viewModel.selectedIds.value
                    viewModelSelectedIdsGetValue = viewModelSelectedIds.getValue();
                }

                // A null model, null LiveData or null set leaves the flag false, so the checkbox
                // shows unchecked. For example, set {a, b} with id b gives true.
                if (viewModelSelectedIdsGetValue != null) {
                    // read viewModel.selectedIds.value.contains(viewModel.id)
                    viewModelSelectedIdsGetValueContainsViewModelId = viewModelSelectedIdsGetValue.contains(viewModelId);
                }
        }
        // A selection-only change (0x1 alone) skips this block, so text, lists and the click
        // handler are not reread.
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel::onClick
                    viewModelOnClickKotlinJvmFunctionsFunction0 = mViewModelOnClickKotlinJvmFunctionsFunction0;
                    // The listener object is created once and reused. setValue only swaps the
                    // model it forwards to, and here it returns this because the model is
                    // non-null.
                    if (viewModelOnClickKotlinJvmFunctionsFunction0 == null) {
                        viewModelOnClickKotlinJvmFunctionsFunction0 = new Function0Impl();
                        mViewModelOnClickKotlinJvmFunctionsFunction0 = viewModelOnClickKotlinJvmFunctionsFunction0;
                    }
                    viewModelOnClickKotlinJvmFunctionsFunction0 = viewModelOnClickKotlinJvmFunctionsFunction0.setValue(viewModel);
                    // read viewModel.swipeableVm
                    viewModelSwipeableVm = viewModel.getSwipeableVm();
                    // read viewModel.description
                    viewModelDescription = viewModel.getDescription();
                    // read viewModel.contactList
                    viewModelContactList = viewModel.getContactList();
                    // read viewModel.fullName
                    viewModelFullName = viewModel.getFullName();
                    // read viewModel.isDecisionMarker
                    viewModelDecisionMarker = viewModel.isDecisionMarker();
                    // read viewModel.checkBoxVisible
                    viewModelCheckBoxVisible = viewModel.isCheckBoxVisible();
                }


                // read TextUtils.isEmpty(viewModel.description)
                viewModelDescriptionIsEmpty = android.text.TextUtils.isEmpty(viewModelDescription);
                // read TextUtils.isEmpty(viewModel.fullName)
                viewModelFullNameIsEmpty = android.text.TextUtils.isEmpty(viewModelFullName);


                // read !(TextUtils.isEmpty(viewModel.description))
                viewModelDescriptionIsEmpty = !viewModelDescriptionIsEmpty;
                // read !(TextUtils.isEmpty(viewModel.fullName))
                viewModelFullNameIsEmpty = !viewModelFullNameIsEmpty;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Checks the checkbox when this row's id is in the selected set.
            ru.gardetra.sbis.design.checkbox.utils.BindingKt.setValue(this.clientsContactListCheckbox, viewModelSelectedIdsGetValueContainsViewModelId);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.clientsContactListCheckbox, viewModelCheckBoxVisible);
            this.clientsContactListContactsView.setContactList(viewModelContactList);
            this.clientsContactListRepresentativeDescription.setText(viewModelDescription);
            ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.clientsContactListRepresentativeDescription, viewModelDescriptionIsEmpty);
            this.clientsContactListRepresentativeFullname.setText(viewModelFullName);
            // The full name is drawn bold when the model reports a decision marker.
            ru.gardetra.sbis.clients_views.BindingAdaptersKt.setTextAsBold(this.clientsContactListRepresentativeFullname, viewModelDecisionMarker);
            ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.clientsContactListRepresentativeFullname, viewModelFullNameIsEmpty);
            ru.gardetra.sbis.swipeablelayout.swipeablevm.SwipeableLayoutBindingUtils.setSwipeableViewModel(this.clientsContactListSwipeableLayout, viewModelSwipeableVm);
            // With no model the listener variable is still null and is passed on as is.
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setActionOnClick(this.mboundView1, viewModelOnClickKotlinJvmFunctionsFunction0);
        }
    }
    // Listener Stub Implementations
    public static class Function0Impl implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        /**
         * Holds the model that clicks are forwarded to; it is replaced on each rebind that has a
         * model.
         */
        private ru.gardetra.sbis.clients_contact_list.data.RepresentativeBlock value;
        public Function0Impl setValue(ru.gardetra.sbis.clients_contact_list.data.RepresentativeBlock value) {
            this.value = value;
            // Returning null for a null model lets the binding attach no click action rather than
            // one with nothing to forward to.
            return (value == null) ? null : this;
        }
        @Override
        public kotlin.Unit invoke() {
            // Forwards the click to the stored model and returns null where Unit is expected.
            this.value.onClick();
            return null;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
