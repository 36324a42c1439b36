/*
 * Fills one representative row from a RepresentativeOfCardModel: name, description, contact list,
 * more-contacts button, swipe model and click actions. No observable fields are tracked, so one
 * dirty bit marks a new model and another marks invalidation. On each executeBindings where either
 * is set, every view is rebound from the model's getters. Changes inside the model reach the views
 * only when setViewModel or invalidateAll is called again.
 */
package ru.gardetra.sbis.client_details.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.client_details.BR;

/**
 * {@link ClientDetailsRepresentativeItemBinding} implementation.
 */
public class ClientDetailsRepresentativeItemBindingImpl extends ClientDetailsRepresentativeItemBinding {

    /**
     * There are no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Every view in this layout is reached through its binding tag, so no id-only views are
     * listed.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final ru.gardetra.sbis.design.sbis_text_view.SbisTextView mboundView5;

    public ClientDetailsRepresentativeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the six tagged views into slots 0 to 5: 0 is the swipeable root, 1 the clickable
        // container, 2 the name, 3 the description, 4 the contacts view and 5 the more-contacts
        // text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ClientDetailsRepresentativeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is registered for observation.
        super(bindingComponent, root, 0
            , (ru.gardetra.sbis.client_contact_utils.GroupContactsView) bindings[4]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[3]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[2]
            , (ru.gardetra.sbis.swipeablelayout.SwipeableLayout) bindings[0]
            );
        this.clientDetailsContactsView.setTag(null);
        this.clientDetailsRepresentativeDescription.setTag(null);
        this.clientDetailsRepresentativeFullname.setTag(null);
        this.clientDetailsSwipeableLayout.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Sets the invalidation bit, so the first executeBindings fills the views even before a
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means invalidation and bit 0x1 a new model; both fall under the single
                // 0x3 mask below.
                mDirtyFlags = 0x2L;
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
        // Only the viewModel variable is accepted; any other id returns false.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.client_details.ui.card.model.RepresentativeOfCardModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.client_details.ui.card.model.RepresentativeOfCardModel ViewModel) {
        // Marks bit 0x1; the views are updated on the next executeBindings, not here.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observables are registered for this layout.
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the flags under the lock keeps a setViewModel that arrives during
        // binding for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.swipeablelayout.swipeablevm.SwipeableVm viewModelSwipeableVm = null;
        java.lang.String viewModelDescription = null;
        java.util.List<ru.gardetra.sbis.client_contact_utils.ContactVM> viewModelContactList = null;
        ru.gardetra.sbis.client_details.ui.card.model.MoreContactsButtonModel viewModelMoreContactsButtonModel = null;
        java.lang.String viewModelFullName = null;
        ru.gardetra.sbis.client_details.ui.card.model.RepresentativeOfCardModel viewModel = mViewModel;
        boolean viewModelDecisionMarker = false;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelClickAction = null;
        boolean viewModelFullNameEmpty = false;
        boolean viewModelDescriptionEmpty = false;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelMoreContactClickAction = null;

        // With a null model, every value stays null or false, so both empty checks below are true.
        if ((dirtyFlags & 0x3L) != 0) {
                    if (viewModel != null) {
                            // read viewModel.swipeableVm
                            viewModelSwipeableVm = viewModel.getSwipeableVm();
                            // read viewModel.description
                            viewModelDescription = viewModel.getDescription();
                            // read viewModel.contactList
                            viewModelContactList = viewModel.getContactList();
                            // read viewModel.moreContactsButtonModel
                            viewModelMoreContactsButtonModel = viewModel.getMoreContactsButtonModel();
                            // read viewModel.fullName
                            viewModelFullName = viewModel.getFullName();
                            // read viewModel.clickAction
                            viewModelClickAction = viewModel.getClickAction();
                            // read viewModel.decisionMarker
                            viewModelDecisionMarker = viewModel.isDecisionMarker();
                            // read viewModel.moreContactClickAction
                            viewModelMoreContactClickAction = viewModel.getMoreContactClickAction();
                    }


                    // read viewModel.description.empty
                    viewModelDescriptionEmpty = android.text.TextUtils.isEmpty(viewModelDescription);
                    // read viewModel.fullName.empty
                    viewModelFullNameEmpty = android.text.TextUtils.isEmpty(viewModelFullName);

        }
        // Every view is rebound together; no finer-grained bits exist to skip unchanged values.
        if ((dirtyFlags & 0x3L) != 0) {
            this.clientDetailsContactsView.setContactList(viewModelContactList);
            this.clientDetailsRepresentativeDescription.setText(viewModelDescription);
            // isEmpty is true for both null and zero-length text, so the description is hidden in
            // either case.
            ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.clientDetailsRepresentativeDescription, !viewModelDescriptionEmpty);
            this.clientDetailsRepresentativeFullname.setText(viewModelFullName);
            // The name is set bold when decisionMarker is true; with no model it is false.
            ru.gardetra.sbis.clients_views.BindingAdaptersKt.setTextAsBold(this.clientDetailsRepresentativeFullname, viewModelDecisionMarker);
            ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.clientDetailsRepresentativeFullname, !viewModelFullNameEmpty);
            // Passes the model's swipe state, which may be null, to the swipeable root.
            ru.gardetra.sbis.swipeablelayout.swipeablevm.SwipeableLayoutBindingUtils.setSwipeableViewModel(this.clientDetailsSwipeableLayout, viewModelSwipeableVm);
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setActionOnClick(this.mboundView1, viewModelClickAction);
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setActionOnClick(this.mboundView5, viewModelMoreContactClickAction);
            // The same text view gets both the more-contacts click action and the count from the
            // button model.
            ru.gardetra.sbis.client_details.ui.BindingAdapterKt.setMoreContactsCount(this.mboundView5, viewModelMoreContactsButtonModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
