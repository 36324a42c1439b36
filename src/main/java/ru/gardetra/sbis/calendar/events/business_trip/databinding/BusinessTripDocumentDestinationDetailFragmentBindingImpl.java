/*
 * Fills the destination detail views from BusinessTripDestinationDetailsViewModel and keeps them
 * in step with its observable fields. A long of dirty bits records what changed. setViewModel sets
 * the view-model bit, invalidateAll sets a full-refresh bit, and field callbacks set one bit per
 * observable. executeBindings takes and clears those bits under the object lock, reads only the
 * model parts whose bits are set, and then updates only the views that depend on them. The view
 * model's moreButtonText and visibleContacts are registered in two listener slots. When they are
 * replaced or notify a change, the next pass picks them up without a new setViewModel call.
 */
package ru.gardetra.sbis.calendar.events.business_trip.databinding;

import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;

import java.util.List;

import ru.gardetra.sbis.calendar.events.business_trip.BR;
import ru.gardetra.sbis.calendar.events.business_trip.data.BtDestinationDtoUi;
import ru.gardetra.sbis.calendar.events.business_trip.screens.document.ui.adapter.BindingAdapterKt;
import ru.gardetra.sbis.calendar.events.business_trip.screens.document.ui.destination.BusinessTripDestinationDetailsViewModel;
import ru.gardetra.sbis.common.util.BindingUtilsKtKt;
import ru.gardetra.sbis.common.util.ObservableString;
import ru.gardetra.sbis.design.utils.BindingKt;

public class BusinessTripDocumentDestinationDetailFragmentBindingImpl extends BusinessTripDocumentDestinationDetailFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both tables are null, so mapBindings gets no included layouts and no extra id table;
        // every view is found through its binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Index 7 in the bindings array: the text view that shows moreButtonText and calls the view
     * model's onClick, shown only when there is more than one contact.
     */
    @NonNull
    private final ru.gardetra.sbis.design.sbis_text_view.SbisTextView mboundView7;

    public BusinessTripDocumentDestinationDetailFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array size: index 0 is the root LinearLayout and indices 1 to 7 are the other
        // bound views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private BusinessTripDocumentDestinationDetailFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 reserves listener slots 0 (moreButtonText) and 1 (visibleContacts), matching the cases
        // in onFieldChange; the array indices pick each view for its named field in the parent.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            );
        // Clears the tags that mapBindings used to locate each view.
        this.businessTripDocumentContactsList.setTag(null);
        this.businessTripDocumentDestinationAddress.setTag(null);
        this.businessTripDocumentDestinationAddressBlock.setTag(null);
        this.businessTripDocumentDestinationContactsBlock.setTag(null);
        this.businessTripDocumentDestinationCounterparty.setTag(null);
        this.businessTripDocumentDestinationCounterpartyBlock.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // Called last so the first full pass is scheduled only after every view field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, but 0x8 is inside every mask executeBindings tests, so
                // the next pass rebinds all views anyway.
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

    /**
     * Only BR.viewModel belongs to this layout; any other id returns false so a generic caller can
     * tell the variable was not taken.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.calendar.events.business_trip.screens.document.ui.destination.BusinessTripDestinationDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ru.gardetra.sbis.calendar.events.business_trip.screens.document.ui.destination.BusinessTripDestinationDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies in masks 0xc, 0xd and 0xe, so a new model refreshes destination,
            // contacts, the more button text and the visible contacts list together.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true tells the base
        // class the binding is dirty and needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMoreButtonText((ru.gardetra.sbis.common.util.ObservableString) object, fieldId);
            case 1 :
                return onChangeViewModelVisibleContacts((androidx.databinding.ObservableArrayList<java.lang.Object>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMoreButtonText(ru.gardetra.sbis.common.util.ObservableString ViewModelMoreButtonText, int fieldId) {
        // Only a BR._all notification counts; any other property id leaves the flags as they are
        // and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVisibleContacts(androidx.databinding.ObservableArrayList<java.lang.Object> ViewModelVisibleContacts, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 is inside only mask 0xe, so a list change rebinds just the contacts
                    // RecyclerView.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the flags and zeroing them under the lock means changes that arrive during
            // this pass set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelMoreButtonTextGet = null;
        String viewModelDestinationCounterpartyName = null;
        String viewModelDestinationAddress = null;
        boolean viewModelAllContactsSizeGreaterThan0 = false;
        ObservableArrayList<Object> viewModelVisibleContacts = null;
        boolean viewModelAllContactsSizeGreaterThan1 = false;
        BusinessTripDestinationDetailsViewModel viewModel = mViewModel;
        BtDestinationDtoUi viewModelDestination = null;
        List<Parcelable> viewModelAllContacts = null;
        int viewModelAllContactsSize = 0;
        boolean viewModelDestinationAddressIsEmpty = false;
        boolean viewModelDestinationCounterpartyNameIsEmpty = false;
        boolean viewModelDestinationAddressIsNotEmpty = false;
        boolean viewModelDestinationCounterpartyNameIsNotEmpty = false;
        ObservableString viewModelMoreButtonText = null;
        Function0Impl viewModelOnClickKotlinJvmFunctionsFunction0 = null;

        // Bits: 0x1 text, 0x2 list, 0x4 model, 0x8 all. Example: only moreButtonText fired, flags
        // 0x1: 0x1 & 0xc is 0, so destination and contacts are skipped; 0x1 & 0xd is nonzero, so
        // only the button text is read.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel::onClick
                    if (mViewModelOnClickKotlinJvmFunctionsFunction0 == null) {
                        mViewModelOnClickKotlinJvmFunctionsFunction0 = new Function0Impl();
                    }
                    // One holder is kept and re-pointed at the current model, so the same click
                    // action object is passed to the view on each pass; with a null model the
                    // action stays null.
                    viewModelOnClickKotlinJvmFunctionsFunction0 = mViewModelOnClickKotlinJvmFunctionsFunction0.setValue(viewModel);
                    // read viewModel.destination
                    viewModelDestination = viewModel.getDestination();
                    // read viewModel.allContacts
                    viewModelAllContacts = viewModel.getAllContacts();
                }

                if (viewModelDestination != null) {
                    // read viewModel.destination.address
                    viewModelDestinationAddress = viewModelDestination.getAddress();
                    // read viewModel.destination.counterpartyName
                    viewModelDestinationCounterpartyName = viewModelDestination.getCounterpartyName();
                }

                // A null contacts list counts as size 0. Size 0 hides both the contacts block and
                // the more button; size 1 shows the block but not the button; size 3 shows both.
                if (viewModelAllContacts != null) {
                    // read viewModel.allContacts.size()
                    viewModelAllContactsSize = viewModelAllContacts.size();
                }
                // read TextUtils.isEmpty(viewModel.destination.address)
                viewModelDestinationAddressIsEmpty = TextUtils.isEmpty(viewModelDestinationAddress);
                // read TextUtils.isEmpty(viewModel.destination.counterpartyName)
                viewModelDestinationCounterpartyNameIsEmpty = TextUtils.isEmpty(viewModelDestinationCounterpartyName);

                // read viewModel.allContacts.size() > 0
                viewModelAllContactsSizeGreaterThan0 = viewModelAllContactsSize > 0;
                // read viewModel.allContacts.size() > 1
                viewModelAllContactsSizeGreaterThan1 = viewModelAllContactsSize > 1;
                // read !TextUtils.isEmpty(viewModel.destination.address)
                viewModelDestinationAddressIsNotEmpty = !viewModelDestinationAddressIsEmpty;
                // read !TextUtils.isEmpty(viewModel.destination.counterpartyName)
                viewModelDestinationCounterpartyNameIsNotEmpty = !viewModelDestinationCounterpartyNameIsEmpty;
            }
            if((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.moreButtonText
                        viewModelMoreButtonText = viewModel.getMoreButtonText();
                    }
                    // Moves slot 0's listener from the previous observable to this one, or drops
                    // it when null, so an old ObservableString no longer triggers rebinds.
                    updateRegistration(0, viewModelMoreButtonText);

                if (viewModelMoreButtonText != null) {
                    // read viewModel.moreButtonText.get()
                    viewModelMoreButtonTextGet = viewModelMoreButtonText.get();
                }
            }
            if((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.visibleContacts
                        viewModelVisibleContacts = viewModel.getVisibleContacts();
                    }
                    // Same for slot 1: the listener follows whichever list the model currently
                    // returns.
                    updateRegistration(1, viewModelVisibleContacts);
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {
            // Runs when the list itself changed or the model was replaced or fully invalidated.
            BindingAdapterKt.setContactsListOrGone(this.businessTripDocumentContactsList, viewModelVisibleContacts);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.businessTripDocumentDestinationAddress.setText(viewModelDestinationAddress);
            // A null or empty address or counterparty name hides its whole block, not just the
            // text.
            BindingKt.visibleOrGone(this.businessTripDocumentDestinationAddressBlock, viewModelDestinationAddressIsNotEmpty);
            BindingKt.visibleOrGone(this.businessTripDocumentDestinationContactsBlock, viewModelAllContactsSizeGreaterThan0);
            this.businessTripDocumentDestinationCounterparty.setText(viewModelDestinationCounterpartyName);
            BindingKt.visibleOrGone(this.businessTripDocumentDestinationCounterpartyBlock, viewModelDestinationCounterpartyNameIsNotEmpty);
            BindingUtilsKtKt.setActionOnClick(this.mboundView7, viewModelOnClickKotlinJvmFunctionsFunction0);
            BindingKt.visibleOrGone(this.mboundView7, viewModelAllContactsSizeGreaterThan1);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Uses mask 0xd, so a moreButtonText change updates the label without touching the
            // rest of the 0xc views.
            this.mboundView7.setText(viewModelMoreButtonTextGet);
        }
    }
    // callback impls
    private Function0Impl mViewModelOnClickKotlinJvmFunctionsFunction0;
    /**
     * Kotlin zero-argument function that forwards a click to the model held in value; the binding
     * reuses one instance across passes.
     */
    public static class Function0Impl implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private ru.gardetra.sbis.calendar.events.business_trip.screens.document.ui.destination.BusinessTripDestinationDetailsViewModel value;
        @Override
        public kotlin.Unit invoke() {
            // Returns null as the result once onClick has run.
            this.value.onClick();
            return null;
        }
        public Function0Impl setValue(ru.gardetra.sbis.calendar.events.business_trip.screens.document.ui.destination.BusinessTripDestinationDetailsViewModel value) {
            this.value = value;
            // Returning null for a null model means the view receives no action at all.
            return value == null ? null : this;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.moreButtonText
        flag 1 (0x2L): viewModel.visibleContacts
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
