/*
 * Resolves the ConstraintLayout root and seven child views, then copies the PersonContacts model's
 * contact list, selector model, add-button click listener and three show flags into them. Dirty
 * bits track pending work: setViewModel sets 0x1, invalidateAll sets 0x2, and executeBindings
 * takes and clears them under the instance lock before touching views. The add button's icon is
 * set only on the 0x2 pass, while model values are reapplied when either bit is set.
 */
package ru.gardetra.sbis.client_details.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.client_details.BR;
import ru.gardetra.sbis.client_details.R;

public class ClientDetailsSectionPersonsContactsBindingImpl extends ClientDetailsSectionPersonsContactsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have ids but no bound expression get fixed slots 4 to 7, after the root and
        // the three views found through binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.client_details_guideline_start_with_offset, 4);
        sViewsWithIds.put(R.id.client_details_guideline_end_with_offset, 5);
        sViewsWithIds.put(R.id.client_details_client_contacts_title_container, 6);
        sViewsWithIds.put(R.id.client_details_client_contacts_title, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ClientDetailsSectionPersonsContactsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills eight slots: 0 root, 1 add button, 2 selector and 3 contacts group,
        // then 4 to 7 from sViewsWithIds (start guideline, end guideline, title container, title).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ClientDetailsSectionPersonsContactsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ru.gardetra.sbis.design.buttons.SbisRoundButton) bindings[1]
            , (ru.gardetra.sbis.client_contact_utils.GroupContactsView) bindings[3]
            , (ru.gardetra.sbis.client_contact_utils.views.ContactTypeSelectorView) bindings[2]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            );
        // Only the three tag-located views are cleared here; the four views found by id are left
        // untouched.
        this.clientDetailsAddContactsButton.setTag(null);
        this.clientDetailsClientContacts.setTag(null);
        this.clientDetailsClientContactsSelector.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed, so a pending 0x1 is replaced, yet the model is still reread
                // because 0x2 also passes the 0x3 mask.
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
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // Any object that is not a PersonContacts throws ClassCastException here; other
            // variable ids return false and change nothing.
            setViewModel((ru.gardetra.sbis.client_details.ui.card.model.v2.PersonContacts) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ru.gardetra.sbis.client_details.ui.card.model.v2.PersonContacts ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of the viewModel property, then schedules a rebind instead of
        // updating the views immediately.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with zero local fields nothing observable is registered, so field changes
        // never schedule updates here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset in one locked step, so bits set while views are being
            // updated survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<ru.gardetra.sbis.client_contact_utils.ContactVM> viewModelContacts = null;
        boolean viewModelShowContactsSelector = false;
        boolean viewModelShowAddContactsButton = false;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelAddContactsButtonClickListener = null;
        ru.gardetra.sbis.client_details.ui.card.model.v2.PersonContacts viewModel = mViewModel;
        boolean viewModelShowContactsGroup = false;
        ru.gardetra.sbis.client_contact_utils.views.model.ContactsSelectorModel viewModelContactsSelectorModel = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves the defaults: a null contact list, listener and selector
                // model, and false for all three show flags.
                if (viewModel != null) {
                    // read viewModel.contacts
                    viewModelContacts = viewModel.getContacts();
                    // read viewModel.addContactsButtonClickListener
                    viewModelAddContactsButtonClickListener = viewModel.getAddContactsButtonClickListener();
                    // read viewModel.showAddContactsButton
                    viewModelShowAddContactsButton = viewModel.getShowAddContactsButton();
                    // read viewModel.showContactsGroup
                    viewModelShowContactsGroup = viewModel.getShowContactsGroup();
                    // read viewModel.showContactsSelector
                    viewModelShowContactsSelector = viewModel.getShowContactsSelector();
                    // read viewModel.contactsSelectorModel
                    viewModelContactsSelectorModel = viewModel.getContactsSelectorModel();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Runs only when 0x2 is set, which the constructor ensures once; a later setViewModel
            // alone gives flags 0x1, and 0x1 & 0x2 is 0, so the icon is not set again.
            ru.gardetra.sbis.design.buttons.ButtonsBindingAdapters.setSabyIcon(this.clientDetailsAddContactsButton, ru.gardetra.sbis.sabyfonts.SabyIcon.Icon.roundPlus);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setActionOnClick(this.clientDetailsAddContactsButton, viewModelAddContactsButtonClickListener);
            // The add button goes through setVisibleOrInvisible, whereas the contacts group and
            // selector below use visibleOrGone; each visibility follows its own show flag.
            ru.gardetra.sbis.client_details.ui.BindingAdapterKt.setVisibleOrInvisible(this.clientDetailsAddContactsButton, viewModelShowAddContactsButton);
            this.clientDetailsClientContacts.setContactList(viewModelContacts);
            ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.clientDetailsClientContacts, viewModelShowContactsGroup);
            this.clientDetailsClientContactsSelector.setModel(viewModelContactsSelectorModel);
            ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.clientDetailsClientContactsSelector, viewModelShowContactsSelector);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag mapping end*/
}
