/*
 * Keeps a delivery-type form in step with an InputDeliveryTypeFragment view model. Four options
 * (paper, email, mail, attach) each get a mark text and a text color, and three of them also show
 * or hide an input area, while the email, copies and address inputs are bound both ways. Changes
 * reach the views by one path: setViewModel, invalidateAll or a field notification routed through
 * onFieldChange sets a bit in mDirtyFlags and asks for a rebind, and executeBindings later takes
 * and clears those bits and re-reads only the fields whose bits are set. User edits flow back
 * through the inverse listeners, and clicks reach the view model through small cached Function0
 * wrappers.
 */
package ru.gardetra.sbis.my_documents.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.my_documents.BR;

/**
 * Bit layout of mDirtyFlags: 0x1 isPaperSelected, 0x2 numberOfCopies, 0x4 isMailSelected, 0x8
 * email, 0x10 numberOfCopiesValidationStatus, 0x20 isEmailSelected, 0x40 address, 0x80
 * emailValidationStatus, 0x100 addressValidationStatus, 0x200 isAttachSelected, 0x400 the
 * viewModel variable, 0x800 full invalidation. The low ten bits line up with the local field ids
 * 0-9 used by updateRegistration and onFieldChange, so observing a new field needs a new id, a new
 * bit and matching masks in executeBindings.
 */
public class MyDocumentsStatementsInputDeliveryTypeFragmentBindingImpl extends MyDocumentsStatementsInputDeliveryTypeFragmentBinding  {

    /**
     * Null because the layout has no included layouts, so mapBindings resolves no nested bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to fixed slots 20-26 of the bindings array that mapBindings fills; these
        // views carry no bound expressions, so they are found by id rather than by tag, and the
        // constructor reads them back from those same slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ru.gardetra.sbis.my_documents.R.id.my_documents_statements_input_delivery_type_container, 20);
        sViewsWithIds.put(ru.gardetra.sbis.my_documents.R.id.my_documents_statements_input_delivery_type_title, 21);
        sViewsWithIds.put(ru.gardetra.sbis.my_documents.R.id.my_documents_statements_input_delivery_type_paper_hint, 22);
        sViewsWithIds.put(ru.gardetra.sbis.my_documents.R.id.my_documents_statements_input_delivery_type_paper_pcs, 23);
        sViewsWithIds.put(ru.gardetra.sbis.my_documents.R.id.my_documents_statements_input_delivery_type_mail_copies_container, 24);
        sViewsWithIds.put(ru.gardetra.sbis.my_documents.R.id.my_documents_statements_input_delivery_type_mail_copies_hint, 25);
        sViewsWithIds.put(ru.gardetra.sbis.my_documents.R.id.my_documents_statements_input_delivery_type_mail_copies_pcs, 26);
    }
    // listeners
    private ru.gardetra.sbis.my_documents.databinding.MyDocumentsStatementsInputDeliveryTypeFragmentBindingImpl.Function0Impl1 mViewModelOnSaveClickKotlinJvmFunctionsFunction0;
    /**
     * Click wrappers are created lazily on the first pass that sees a non-null view model and are
     * then reused, only re-pointed at the current view model, so each button keeps the same
     * listener object across passes.
     */
    private ru.gardetra.sbis.my_documents.databinding.MyDocumentsStatementsInputDeliveryTypeFragmentBindingImpl.Function0Impl mViewModelOnAttachClickKotlinJvmFunctionsFunction0;
    private ru.gardetra.sbis.my_documents.databinding.MyDocumentsStatementsInputDeliveryTypeFragmentBindingImpl.Function0Impl2 mViewModelOnPaperClickKotlinJvmFunctionsFunction0;
    private ru.gardetra.sbis.my_documents.databinding.MyDocumentsStatementsInputDeliveryTypeFragmentBindingImpl.Function0Impl3 mViewModelOnEmailClickKotlinJvmFunctionsFunction0;
    private ru.gardetra.sbis.my_documents.databinding.MyDocumentsStatementsInputDeliveryTypeFragmentBindingImpl.Function0Impl4 mViewModelOnMailClickKotlinJvmFunctionsFunction0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener myDocumentsStatementsInputDeliveryTypeEmailInputvalueAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the email input reports a new value and copies that text into viewModel.email,
        // the reverse of the setValue call made for bit 0x8.
        @Override
        public void onChange() {
            // Inverse of viewModel.email.value
            //         is viewModel.email.set((java.lang.String) callbackArg_0)
            java.lang.CharSequence callbackArg_0 = myDocumentsStatementsInputDeliveryTypeEmailInput.getValue();
            // localize variables for thread safety
            // viewModel
            ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.bottom_panel.InputDeliveryTypeFragment viewModel = mViewModel;
            // viewModel.email
            ru.gardetra.sbis.common.util.ObservableString viewModelEmail = null;

            // With no view model, or a null email field, the edit is dropped and nothing in the
            // view model changes.
            if (viewModel != null) {
                viewModelEmail = viewModel.getEmail();
                if (viewModelEmail != null) {
                    // The cast requires the input to hand back a String or null; any other
                    // CharSequence would fail here.
                    viewModelEmail.set((java.lang.String) callbackArg_0);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener myDocumentsStatementsInputDeliveryTypeMailCopiesInputvalueAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the mail-copies input into viewModel.numberOfCopies, the same field the paper
        // input writes to.
        @Override
        public void onChange() {
            // Inverse of viewModel.numberOfCopies.value
            //         is viewModel.numberOfCopies.set((java.lang.String) callbackArg_0)
            java.lang.CharSequence callbackArg_0 = myDocumentsStatementsInputDeliveryTypeMailCopiesInput.getValue();
            // localize variables for thread safety
            // viewModel
            ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.bottom_panel.InputDeliveryTypeFragment viewModel = mViewModel;
            // viewModel.numberOfCopies
            ru.gardetra.sbis.common.util.ObservableString viewModelNumberOfCopies = null;

            if (viewModel != null) {
                viewModelNumberOfCopies = viewModel.getNumberOfCopies();
                if (viewModelNumberOfCopies != null) {
                    // Both copies inputs share this target, and executeBindings pushes
                    // numberOfCopies to both on bit 0x2, so an edit in one shows in the other
                    // after the next pass.
                    viewModelNumberOfCopies.set((java.lang.String) callbackArg_0);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener myDocumentsStatementsInputDeliveryTypeMailFullAddressvalueAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the full-address input into viewModel.address, the reverse of the setValue call
        // made for bit 0x40.
        @Override
        public void onChange() {
            // Inverse of viewModel.address.value
            //         is viewModel.address.set((java.lang.String) callbackArg_0)
            java.lang.CharSequence callbackArg_0 = myDocumentsStatementsInputDeliveryTypeMailFullAddress.getValue();
            // localize variables for thread safety
            // viewModel
            ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.bottom_panel.InputDeliveryTypeFragment viewModel = mViewModel;
            // viewModel.address
            ru.gardetra.sbis.common.util.ObservableString viewModelAddress = null;

            // A missing view model or address field makes the edit a no-op.
            if (viewModel != null) {
                viewModelAddress = viewModel.getAddress();
                if (viewModelAddress != null) {
                    viewModelAddress.set((java.lang.String) callbackArg_0);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener myDocumentsStatementsInputDeliveryTypePaperInputvalueAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the paper-copies input into viewModel.numberOfCopies; it and the mail-copies
        // listener write the same field, so the last edited input wins.
        @Override
        public void onChange() {
            // Inverse of viewModel.numberOfCopies.value
            //         is viewModel.numberOfCopies.set((java.lang.String) callbackArg_0)
            java.lang.CharSequence callbackArg_0 = myDocumentsStatementsInputDeliveryTypePaperInput.getValue();
            // localize variables for thread safety
            // viewModel
            ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.bottom_panel.InputDeliveryTypeFragment viewModel = mViewModel;
            // viewModel.numberOfCopies
            ru.gardetra.sbis.common.util.ObservableString viewModelNumberOfCopies = null;

            // As in the other listeners, a null view model or field drops the edit silently.
            if (viewModel != null) {
                viewModelNumberOfCopies = viewModel.getNumberOfCopies();
                if (viewModelNumberOfCopies != null) {
                    viewModelNumberOfCopies.set((java.lang.String) callbackArg_0);
                }
            }
        }
    };

    /**
     * Public entry point: mapBindings walks the root view and fills a 27-slot array (slots 0-26),
     * which the private constructor then unpacks into typed fields.
     */
    public MyDocumentsStatementsInputDeliveryTypeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is one more than the highest slot used, 26 from sViewsWithIds; adding a view with a
        // higher slot means raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private MyDocumentsStatementsInputDeliveryTypeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of observable fields this binding can register, matching local ids 0-9
        // in onFieldChange and updateRegistration; each cast below must agree with the view type
        // found at that slot.
        super(bindingComponent, root, 10
            , (ru.gardetra.sbis.design.buttons.SbisRoundButton) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (ru.gardetra.sbis.design.view.input.text.TextInputView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (ru.gardetra.sbis.design.view.input.number.NumberInputView) bindings[18]
            , (android.widget.TextView) bindings[26]
            , (ru.gardetra.sbis.design.view.input.text.MultilineInputView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[22]
            , (ru.gardetra.sbis.design.view.input.number.NumberInputView) bindings[13]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[21]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            );
        // Clears the tags mapBindings used to find the bound views, so they no longer look like
        // binding markers.
        this.myDocumentsStatementsInputDeliveryTypeApplyButton.setTag(null);
        this.myDocumentsStatementsInputDeliveryTypeAttach.setTag(null);
        this.myDocumentsStatementsInputDeliveryTypeAttachCheckbox.setTag(null);
        this.myDocumentsStatementsInputDeliveryTypeAttachText.setTag(null);
        this.myDocumentsStatementsInputDeliveryTypeEmail.setTag(null);
        this.myDocumentsStatementsInputDeliveryTypeEmailCheckbox.setTag(null);
        this.myDocumentsStatementsInputDeliveryTypeEmailInput.setTag(null);
        this.myDocumentsStatementsInputDeliveryTypeEmailText.setTag(null);
        this.myDocumentsStatementsInputDeliveryTypeMail.setTag(null);
        this.myDocumentsStatementsInputDeliveryTypeMailCheckbox.setTag(null);
        this.myDocumentsStatementsInputDeliveryTypeMailContainer.setTag(null);
        this.myDocumentsStatementsInputDeliveryTypeMailCopiesInput.setTag(null);
        this.myDocumentsStatementsInputDeliveryTypeMailFullAddress.setTag(null);
        this.myDocumentsStatementsInputDeliveryTypeMailText.setTag(null);
        this.myDocumentsStatementsInputDeliveryTypePaper.setTag(null);
        this.myDocumentsStatementsInputDeliveryTypePaperCheckbox.setTag(null);
        this.myDocumentsStatementsInputDeliveryTypePaperContainer.setTag(null);
        this.myDocumentsStatementsInputDeliveryTypePaperInput.setTag(null);
        this.myDocumentsStatementsInputDeliveryTypePaperText.setTag(null);
        this.myDocumentsStatementsTaxChildInputNameFragmentLayout.setTag(null);
        // Links the root view to this binding so it can be found from the view later.
        setRootTag(root);
        // Sets bit 0x800, which is in every mask, so the first executeBindings pass fills every
        // view and also attaches the four inverse listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping any pending bits, which loses nothing because
                // 0x800 appears in every mask executeBindings tests.
                mDirtyFlags = 0x800L;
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
     * Only BR.viewModel is accepted; any other id leaves the binding unchanged and returns false,
     * so callers can tell the variable is not part of this layout.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // The cast needs an InputDeliveryTypeFragment or null; a null clears the view model,
            // and the next pass then shows every option as unselected.
            setViewModel((ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.bottom_panel.InputDeliveryTypeFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model, sets bit 0x400 and requests a rebind; 0x400 is in every mask, so
     * every field is re-read and re-registered against the new object.
     */
    public void setViewModel(@Nullable ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.bottom_panel.InputDeliveryTypeFragment ViewModel) {
        // Assigned outside the lock; executeBindings copies the field once into a local, so one
        // pass always sees a single view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // Tells observers of this binding that its viewModel property changed, separate from the
        // view refresh requested next.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsPaperSelected((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelNumberOfCopies((ru.gardetra.sbis.common.util.ObservableString) object, fieldId);
            case 2 :
                return onChangeViewModelIsMailSelected((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelEmail((ru.gardetra.sbis.common.util.ObservableString) object, fieldId);
            case 4 :
                return onChangeViewModelNumberOfCopiesValidationStatus((androidx.databinding.ObservableField<ru.gardetra.sbis.design.view.input.base.ValidationStatus>) object, fieldId);
            case 5 :
                return onChangeViewModelIsEmailSelected((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelAddress((ru.gardetra.sbis.common.util.ObservableString) object, fieldId);
            case 7 :
                return onChangeViewModelEmailValidationStatus((androidx.databinding.ObservableField<ru.gardetra.sbis.design.view.input.base.ValidationStatus>) object, fieldId);
            case 8 :
                return onChangeViewModelAddressValidationStatus((androidx.databinding.ObservableField<ru.gardetra.sbis.design.view.input.base.ValidationStatus>) object, fieldId);
            case 9 :
                return onChangeViewModelIsAttachSelected((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        // Reached only for ids outside 0-9, which this binding never registers.
        return false;
    }
    /**
     * Sets bit 0x1 so the paper mark text, container and text color are redrawn.
     */
    private boolean onChangeViewModelIsPaperSelected(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsPaperSelected, int fieldId) {
        // Only a whole-object change (BR._all) marks the bit; a notification naming a single
        // property returns false and leaves the views as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2; both copies inputs are refreshed from the one numberOfCopies field.
     */
    private boolean onChangeViewModelNumberOfCopies(ru.gardetra.sbis.common.util.ObservableString ViewModelNumberOfCopies, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4 for the mail mark text, container and text color.
     */
    private boolean onChangeViewModelIsMailSelected(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsMailSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x8 so the email input's value is pushed again.
     */
    private boolean onChangeViewModelEmail(ru.gardetra.sbis.common.util.ObservableString ViewModelEmail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x10; the one status is applied to both copies inputs.
     */
    private boolean onChangeViewModelNumberOfCopiesValidationStatus(androidx.databinding.ObservableField<ru.gardetra.sbis.design.view.input.base.ValidationStatus> ViewModelNumberOfCopiesValidationStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x20 for the email mark text, input visibility and text color.
     */
    private boolean onChangeViewModelIsEmailSelected(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsEmailSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x40 so the full-address input's value is pushed again.
     */
    private boolean onChangeViewModelAddress(ru.gardetra.sbis.common.util.ObservableString ViewModelAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x80 for the email input's validation status.
     */
    private boolean onChangeViewModelEmailValidationStatus(androidx.databinding.ObservableField<ru.gardetra.sbis.design.view.input.base.ValidationStatus> ViewModelEmailValidationStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x100 for the address input's validation status.
     */
    private boolean onChangeViewModelAddressValidationStatus(androidx.databinding.ObservableField<ru.gardetra.sbis.design.view.input.base.ValidationStatus> ViewModelAddressValidationStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x200 for the attach mark text and text color; attach has no input area to show or
     * hide.
     */
    private boolean onChangeViewModelIsAttachSelected(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsAttachSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Local copy of the bits; the branch bits added below go only into this copy and are never
        // stored back.
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a change arriving mid-pass sets
            // fresh bits and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.bottom_panel.InputDeliveryTypeFragment viewModel = mViewModel;
        // viewModel.isPaperSelected
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsPaperSelected = null;
        // viewModel.isPaperSelected.get()
        java.lang.Boolean viewModelIsPaperSelectedGet = null;
        // viewModel.isPaperSelected.get()
        boolean viewModelIsPaperSelectedGetJavaLangBooleanFalse = false;
        // viewModel.isPaperSelected.get() ? @string/design_mobile_icon_checked : @string/my_documents_empty_string
        java.lang.String viewModelIsPaperSelectedGetViewStringDesignMobileIconCheckedStringMyDocumentsEmptyString = null;
        // viewModel.numberOfCopies
        ru.gardetra.sbis.common.util.ObservableString viewModelNumberOfCopies = null;
        // viewModel.numberOfCopies.get()
        java.lang.String viewModelNumberOfCopiesGet = null;
        // viewModel.isMailSelected
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsMailSelected = null;
        // viewModel.isMailSelected.get()
        java.lang.Boolean viewModelIsMailSelectedGet = null;
        // viewModel.isMailSelected.get()
        boolean viewModelIsMailSelectedGetJavaLangBooleanFalse = false;
        // viewModel.isMailSelected.get() ? @string/design_mobile_icon_checked : @string/my_documents_empty_string
        java.lang.String viewModelIsMailSelectedGetViewStringDesignMobileIconCheckedStringMyDocumentsEmptyString = null;
        // viewModel::onAttachClick
        ru.gardetra.sbis.my_documents.databinding.MyDocumentsStatementsInputDeliveryTypeFragmentBindingImpl.Function0Impl viewModelOnAttachClickKotlinJvmFunctionsFunction0 = null;
        // viewModel::onSaveClick
        ru.gardetra.sbis.my_documents.databinding.MyDocumentsStatementsInputDeliveryTypeFragmentBindingImpl.Function0Impl1 viewModelOnSaveClickKotlinJvmFunctionsFunction0 = null;
        // viewModel::onPaperClick
        ru.gardetra.sbis.my_documents.databinding.MyDocumentsStatementsInputDeliveryTypeFragmentBindingImpl.Function0Impl2 viewModelOnPaperClickKotlinJvmFunctionsFunction0 = null;
        // viewModel::onEmailClick
        ru.gardetra.sbis.my_documents.databinding.MyDocumentsStatementsInputDeliveryTypeFragmentBindingImpl.Function0Impl3 viewModelOnEmailClickKotlinJvmFunctionsFunction0 = null;
        // viewModel::onMailClick
        ru.gardetra.sbis.my_documents.databinding.MyDocumentsStatementsInputDeliveryTypeFragmentBindingImpl.Function0Impl4 viewModelOnMailClickKotlinJvmFunctionsFunction0 = null;
        // viewModel.email
        ru.gardetra.sbis.common.util.ObservableString viewModelEmail = null;
        // viewModel.email.get()
        java.lang.String viewModelEmailGet = null;
        // viewModel.numberOfCopiesValidationStatus
        androidx.databinding.ObservableField<ru.gardetra.sbis.design.view.input.base.ValidationStatus> viewModelNumberOfCopiesValidationStatus = null;
        // viewModel.numberOfCopiesValidationStatus.get()
        ru.gardetra.sbis.design.view.input.base.ValidationStatus viewModelNumberOfCopiesValidationStatusGet = null;
        // viewModel.isEmailSelected
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsEmailSelected = null;
        // viewModel.isEmailSelected.get()
        java.lang.Boolean viewModelIsEmailSelectedGet = null;
        // viewModel.isEmailSelected.get()
        boolean viewModelIsEmailSelectedGetJavaLangBooleanFalse = false;
        // viewModel.isEmailSelected.get() ? @string/design_mobile_icon_checked : @string/my_documents_empty_string
        java.lang.String viewModelIsEmailSelectedGetViewStringDesignMobileIconCheckedStringMyDocumentsEmptyString = null;
        // viewModel.address
        ru.gardetra.sbis.common.util.ObservableString viewModelAddress = null;
        // viewModel.address.get()
        java.lang.String viewModelAddressGet = null;
        // viewModel.emailValidationStatus
        androidx.databinding.ObservableField<ru.gardetra.sbis.design.view.input.base.ValidationStatus> viewModelEmailValidationStatus = null;
        // viewModel.emailValidationStatus.get()
        ru.gardetra.sbis.design.view.input.base.ValidationStatus viewModelEmailValidationStatusGet = null;
        // viewModel.addressValidationStatus
        androidx.databinding.ObservableField<ru.gardetra.sbis.design.view.input.base.ValidationStatus> viewModelAddressValidationStatus = null;
        // viewModel.addressValidationStatus.get()
        ru.gardetra.sbis.design.view.input.base.ValidationStatus viewModelAddressValidationStatusGet = null;
        // viewModel.isAttachSelected
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsAttachSelected = null;
        // viewModel.isAttachSelected.get()
        java.lang.Boolean viewModelIsAttachSelectedGet = null;
        // viewModel.isAttachSelected.get()
        boolean viewModelIsAttachSelectedGetJavaLangBooleanFalse = false;
        // viewModel.isAttachSelected.get() ? @string/design_mobile_icon_checked : @string/my_documents_empty_string
        java.lang.String viewModelIsAttachSelectedGetViewStringDesignMobileIconCheckedStringMyDocumentsEmptyString = null;

        // 0xc01 is 0x800 | 0x400 | 0x1: the block runs on full invalidation, on a new view model,
        // or when isPaperSelected itself changed. Example: toggling paper sets only 0x1, so only
        // this block and the matching write at the end run.
        if ((dirtyFlags & 0xc01L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isPaperSelected
                    viewModelIsPaperSelected = viewModel.isPaperSelected();
                }
                // Moves the registration for id 0 onto the current field, so later changes to it
                // call onFieldChange; a null here leaves nothing registered for that id.
                updateRegistration(0, viewModelIsPaperSelected);


                if (viewModelIsPaperSelected != null) {
                    // read viewModel.isPaperSelected.get()
                    viewModelIsPaperSelectedGet = viewModelIsPaperSelected.get();
                }


                // read viewModel.isPaperSelected.get()
                viewModelIsPaperSelectedGetJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsPaperSelectedGet);
                // safeUnbox turns a null Boolean into false, so a missing view model, field or
                // value all show paper as unselected.
                if (viewModelIsPaperSelectedGetJavaLangBooleanFalse) {
                        // 0x2000 and 0x1000 record which branch was taken for this pass only.
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
                // read viewModel.isPaperSelected.get() ? @string/design_mobile_icon_checked : @string/my_documents_empty_string
                viewModelIsPaperSelectedGetViewStringDesignMobileIconCheckedStringMyDocumentsEmptyString = this.myDocumentsStatementsInputDeliveryTypePaperCheckbox.getResources().getString((viewModelIsPaperSelectedGetJavaLangBooleanFalse) ? (ru.gardetra.sbis.design.R.string.design_mobile_icon_checked) : (ru.gardetra.sbis.my_documents.R.string.my_documents_empty_string));
        }
        // 0xc02 covers numberOfCopies; both copies inputs read from this one value.
        if ((dirtyFlags & 0xc02L) != 0) {

                if (viewModel != null) {
                    // read viewModel.numberOfCopies
                    viewModelNumberOfCopies = viewModel.getNumberOfCopies();
                }
                // A null field leaves id 1 unregistered and the value null for both inputs.
                updateRegistration(1, viewModelNumberOfCopies);


                if (viewModelNumberOfCopies != null) {
                    // read viewModel.numberOfCopies.get()
                    viewModelNumberOfCopiesGet = viewModelNumberOfCopies.get();
                }
        }
        // 0xc04 covers isMailSelected; the flag and mark text follow the same null-to-false rule
        // as paper.
        if ((dirtyFlags & 0xc04L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isMailSelected
                    viewModelIsMailSelected = viewModel.isMailSelected();
                }
                updateRegistration(2, viewModelIsMailSelected);


                if (viewModelIsMailSelected != null) {
                    // read viewModel.isMailSelected.get()
                    viewModelIsMailSelectedGet = viewModelIsMailSelected.get();
                }


                // read viewModel.isMailSelected.get()
                viewModelIsMailSelectedGetJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsMailSelectedGet);
                // 0x8000 and 0x4000 record the mail branch for this pass only.
                if (viewModelIsMailSelectedGetJavaLangBooleanFalse) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
                // read viewModel.isMailSelected.get() ? @string/design_mobile_icon_checked : @string/my_documents_empty_string
                viewModelIsMailSelectedGetViewStringDesignMobileIconCheckedStringMyDocumentsEmptyString = this.myDocumentsStatementsInputDeliveryTypeMailCheckbox.getResources().getString((viewModelIsMailSelectedGetJavaLangBooleanFalse) ? (ru.gardetra.sbis.design.R.string.design_mobile_icon_checked) : (ru.gardetra.sbis.my_documents.R.string.my_documents_empty_string));
        }
        // Click wrappers depend only on the view model, so they are rebuilt only on 0x400 or
        // 0x800; field changes never touch them.
        if ((dirtyFlags & 0xc00L) != 0) {

                // If the view model is null the locals stay null, and setActionOnClick then
                // receives null for every button.
                if (viewModel != null) {
                    // read viewModel::onAttachClick
                    viewModelOnAttachClickKotlinJvmFunctionsFunction0 = (((mViewModelOnAttachClickKotlinJvmFunctionsFunction0 == null) ? (mViewModelOnAttachClickKotlinJvmFunctionsFunction0 = new ru.gardetra.sbis.my_documents.databinding.MyDocumentsStatementsInputDeliveryTypeFragmentBindingImpl.Function0Impl()) : mViewModelOnAttachClickKotlinJvmFunctionsFunction0).setValue(viewModel));
                    // read viewModel::onSaveClick
                    viewModelOnSaveClickKotlinJvmFunctionsFunction0 = (((mViewModelOnSaveClickKotlinJvmFunctionsFunction0 == null) ? (mViewModelOnSaveClickKotlinJvmFunctionsFunction0 = new ru.gardetra.sbis.my_documents.databinding.MyDocumentsStatementsInputDeliveryTypeFragmentBindingImpl.Function0Impl1()) : mViewModelOnSaveClickKotlinJvmFunctionsFunction0).setValue(viewModel));
                    // read viewModel::onPaperClick
                    viewModelOnPaperClickKotlinJvmFunctionsFunction0 = (((mViewModelOnPaperClickKotlinJvmFunctionsFunction0 == null) ? (mViewModelOnPaperClickKotlinJvmFunctionsFunction0 = new ru.gardetra.sbis.my_documents.databinding.MyDocumentsStatementsInputDeliveryTypeFragmentBindingImpl.Function0Impl2()) : mViewModelOnPaperClickKotlinJvmFunctionsFunction0).setValue(viewModel));
                    // read viewModel::onEmailClick
                    viewModelOnEmailClickKotlinJvmFunctionsFunction0 = (((mViewModelOnEmailClickKotlinJvmFunctionsFunction0 == null) ? (mViewModelOnEmailClickKotlinJvmFunctionsFunction0 = new ru.gardetra.sbis.my_documents.databinding.MyDocumentsStatementsInputDeliveryTypeFragmentBindingImpl.Function0Impl3()) : mViewModelOnEmailClickKotlinJvmFunctionsFunction0).setValue(viewModel));
                    // read viewModel::onMailClick
                    viewModelOnMailClickKotlinJvmFunctionsFunction0 = (((mViewModelOnMailClickKotlinJvmFunctionsFunction0 == null) ? (mViewModelOnMailClickKotlinJvmFunctionsFunction0 = new ru.gardetra.sbis.my_documents.databinding.MyDocumentsStatementsInputDeliveryTypeFragmentBindingImpl.Function0Impl4()) : mViewModelOnMailClickKotlinJvmFunctionsFunction0).setValue(viewModel));
                }
        }
        // 0xc08 covers the email text; id 3 is registered to the current email field.
        if ((dirtyFlags & 0xc08L) != 0) {

                if (viewModel != null) {
                    // read viewModel.email
                    viewModelEmail = viewModel.getEmail();
                }
                updateRegistration(3, viewModelEmail);


                if (viewModelEmail != null) {
                    // read viewModel.email.get()
                    viewModelEmailGet = viewModelEmail.get();
                }
        }
        // 0xc10 covers the copies validation status shared by both copies inputs.
        if ((dirtyFlags & 0xc10L) != 0) {

                if (viewModel != null) {
                    // read viewModel.numberOfCopiesValidationStatus
                    viewModelNumberOfCopiesValidationStatus = viewModel.getNumberOfCopiesValidationStatus();
                }
                updateRegistration(4, viewModelNumberOfCopiesValidationStatus);


                if (viewModelNumberOfCopiesValidationStatus != null) {
                    // read viewModel.numberOfCopiesValidationStatus.get()
                    viewModelNumberOfCopiesValidationStatusGet = viewModelNumberOfCopiesValidationStatus.get();
                }
        }
        // 0xc20 covers isEmailSelected, which drives the email mark text, the email input's
        // visibility and the email text color.
        if ((dirtyFlags & 0xc20L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isEmailSelected
                    viewModelIsEmailSelected = viewModel.isEmailSelected();
                }
                updateRegistration(5, viewModelIsEmailSelected);


                if (viewModelIsEmailSelected != null) {
                    // read viewModel.isEmailSelected.get()
                    viewModelIsEmailSelectedGet = viewModelIsEmailSelected.get();
                }


                // read viewModel.isEmailSelected.get()
                viewModelIsEmailSelectedGetJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsEmailSelectedGet);
                // 0x80000 and 0x40000 record the email branch for this pass only.
                if (viewModelIsEmailSelectedGetJavaLangBooleanFalse) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
                // read viewModel.isEmailSelected.get() ? @string/design_mobile_icon_checked : @string/my_documents_empty_string
                viewModelIsEmailSelectedGetViewStringDesignMobileIconCheckedStringMyDocumentsEmptyString = this.myDocumentsStatementsInputDeliveryTypeEmailCheckbox.getResources().getString((viewModelIsEmailSelectedGetJavaLangBooleanFalse) ? (ru.gardetra.sbis.design.R.string.design_mobile_icon_checked) : (ru.gardetra.sbis.my_documents.R.string.my_documents_empty_string));
        }
        // 0xc40 covers the address text; id 6 is registered to the current address field.
        if ((dirtyFlags & 0xc40L) != 0) {

                if (viewModel != null) {
                    // read viewModel.address
                    viewModelAddress = viewModel.getAddress();
                }
                updateRegistration(6, viewModelAddress);


                if (viewModelAddress != null) {
                    // read viewModel.address.get()
                    viewModelAddressGet = viewModelAddress.get();
                }
        }
        // 0xc80 covers the email validation status.
        if ((dirtyFlags & 0xc80L) != 0) {

                if (viewModel != null) {
                    // read viewModel.emailValidationStatus
                    viewModelEmailValidationStatus = viewModel.getEmailValidationStatus();
                }
                updateRegistration(7, viewModelEmailValidationStatus);


                if (viewModelEmailValidationStatus != null) {
                    // read viewModel.emailValidationStatus.get()
                    viewModelEmailValidationStatusGet = viewModelEmailValidationStatus.get();
                }
        }
        // 0xd00 is 0x800 | 0x400 | 0x100, the address validation status.
        if ((dirtyFlags & 0xd00L) != 0) {

                if (viewModel != null) {
                    // read viewModel.addressValidationStatus
                    viewModelAddressValidationStatus = viewModel.getAddressValidationStatus();
                }
                updateRegistration(8, viewModelAddressValidationStatus);


                if (viewModelAddressValidationStatus != null) {
                    // read viewModel.addressValidationStatus.get()
                    viewModelAddressValidationStatusGet = viewModelAddressValidationStatus.get();
                }
        }
        // 0xe00 is 0x800 | 0x400 | 0x200, the attach flag; a null value reads as false through
        // safeUnbox as for the other options.
        if ((dirtyFlags & 0xe00L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isAttachSelected
                    viewModelIsAttachSelected = viewModel.isAttachSelected();
                }
                updateRegistration(9, viewModelIsAttachSelected);


                if (viewModelIsAttachSelected != null) {
                    // read viewModel.isAttachSelected.get()
                    viewModelIsAttachSelectedGet = viewModelIsAttachSelected.get();
                }


                // read viewModel.isAttachSelected.get()
                viewModelIsAttachSelectedGetJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsAttachSelectedGet);
                // 0x20000 and 0x10000 record the attach branch for this pass only.
                if (viewModelIsAttachSelectedGetJavaLangBooleanFalse) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
                // read viewModel.isAttachSelected.get() ? @string/design_mobile_icon_checked : @string/my_documents_empty_string
                viewModelIsAttachSelectedGetViewStringDesignMobileIconCheckedStringMyDocumentsEmptyString = this.myDocumentsStatementsInputDeliveryTypeAttachCheckbox.getResources().getString((viewModelIsAttachSelectedGetJavaLangBooleanFalse) ? (ru.gardetra.sbis.design.R.string.design_mobile_icon_checked) : (ru.gardetra.sbis.my_documents.R.string.my_documents_empty_string));
        }
        // batch finished
        if ((dirtyFlags & 0xc00L) != 0) {

            // Each button gets the wrapper for its own view model method; all five are set
            // together because they share the 0xc00 mask.
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setActionOnClick(this.myDocumentsStatementsInputDeliveryTypeApplyButton, viewModelOnSaveClickKotlinJvmFunctionsFunction0);
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setActionOnClick(this.myDocumentsStatementsInputDeliveryTypeAttach, viewModelOnAttachClickKotlinJvmFunctionsFunction0);
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setActionOnClick(this.myDocumentsStatementsInputDeliveryTypeEmail, viewModelOnEmailClickKotlinJvmFunctionsFunction0);
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setActionOnClick(this.myDocumentsStatementsInputDeliveryTypeMail, viewModelOnMailClickKotlinJvmFunctionsFunction0);
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setActionOnClick(this.myDocumentsStatementsInputDeliveryTypePaper, viewModelOnPaperClickKotlinJvmFunctionsFunction0);
        }
        // Attach gets only a mark text and a text color, with no visibility change.
        if ((dirtyFlags & 0xe00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.myDocumentsStatementsInputDeliveryTypeAttachCheckbox, viewModelIsAttachSelectedGetViewStringDesignMobileIconCheckedStringMyDocumentsEmptyString);
            // The same unboxed flag sets the label color, so the mark and the color always agree.
            ru.gardetra.sbis.my_documents.feature.document_details.BindingUtilsKt.selectedTextColor(this.myDocumentsStatementsInputDeliveryTypeAttachText, viewModelIsAttachSelectedGetJavaLangBooleanFalse);
        }
        // One flag drives three views: the mark text, the email input's visibility and the label
        // color.
        if ((dirtyFlags & 0xc20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.myDocumentsStatementsInputDeliveryTypeEmailCheckbox, viewModelIsEmailSelectedGetViewStringDesignMobileIconCheckedStringMyDocumentsEmptyString);
            // The email input follows isEmailSelected, so with email unselected it is hidden by
            // the same flag the mark shows.
            ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.myDocumentsStatementsInputDeliveryTypeEmailInput, viewModelIsEmailSelectedGetJavaLangBooleanFalse);
            ru.gardetra.sbis.my_documents.feature.document_details.BindingUtilsKt.selectedTextColor(this.myDocumentsStatementsInputDeliveryTypeEmailText, viewModelIsEmailSelectedGetJavaLangBooleanFalse);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            // Runs on its own 0xc80 mask, so a status change does not push the email text again.
            this.myDocumentsStatementsInputDeliveryTypeEmailInput.setValidationStatus(viewModelEmailValidationStatusGet);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            // Pushes the email text; the inverse listener attached under 0x800 carries edits back.
            ru.gardetra.sbis.design.view.input.utils.TwoWayInputViewBindings.setValue(this.myDocumentsStatementsInputDeliveryTypeEmailInput, viewModelEmailGet);
        }
        // Only a full invalidation attaches the listeners; the constructor's invalidateAll makes
        // the first pass do so, and setViewModel alone does not.
        if ((dirtyFlags & 0x800L) != 0) {

                // Each input gets its own listener object, and these listeners read mViewModel at
                // call time, so they keep working after a later setViewModel.
                ru.gardetra.sbis.design.view.input.utils.TwoWayInputViewBindings.setListener(this.myDocumentsStatementsInputDeliveryTypeEmailInput, myDocumentsStatementsInputDeliveryTypeEmailInputvalueAttrChanged);
                ru.gardetra.sbis.design.view.input.utils.TwoWayInputViewBindings.setListener(this.myDocumentsStatementsInputDeliveryTypeMailCopiesInput, myDocumentsStatementsInputDeliveryTypeMailCopiesInputvalueAttrChanged);
                ru.gardetra.sbis.design.view.input.utils.TwoWayInputViewBindings.setListener(this.myDocumentsStatementsInputDeliveryTypeMailFullAddress, myDocumentsStatementsInputDeliveryTypeMailFullAddressvalueAttrChanged);
                ru.gardetra.sbis.design.view.input.utils.TwoWayInputViewBindings.setListener(this.myDocumentsStatementsInputDeliveryTypePaperInput, myDocumentsStatementsInputDeliveryTypePaperInputvalueAttrChanged);
        }
        // Mail drives its whole container's visibility rather than a single input.
        if ((dirtyFlags & 0xc04L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.myDocumentsStatementsInputDeliveryTypeMailCheckbox, viewModelIsMailSelectedGetViewStringDesignMobileIconCheckedStringMyDocumentsEmptyString);
            // The mail container is shown or hidden by isMailSelected, with null treated as false.
            ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.myDocumentsStatementsInputDeliveryTypeMailContainer, viewModelIsMailSelectedGetJavaLangBooleanFalse);
            ru.gardetra.sbis.my_documents.feature.document_details.BindingUtilsKt.selectedTextColor(this.myDocumentsStatementsInputDeliveryTypeMailText, viewModelIsMailSelectedGetJavaLangBooleanFalse);
        }
        // One status field feeds both copies inputs.
        if ((dirtyFlags & 0xc10L) != 0) {

            // The mail-copies and paper-copies inputs always show the same validation status.
            this.myDocumentsStatementsInputDeliveryTypeMailCopiesInput.setValidationStatus(viewModelNumberOfCopiesValidationStatusGet);
            this.myDocumentsStatementsInputDeliveryTypePaperInput.setValidationStatus(viewModelNumberOfCopiesValidationStatusGet);
        }
        // One value feeds both copies inputs, which is how an edit in either shows in the other.
        if ((dirtyFlags & 0xc02L) != 0) {

            // Both inputs receive the same string, null included when numberOfCopies or the view
            // model is missing.
            ru.gardetra.sbis.design.view.input.utils.TwoWayInputViewBindings.setValue(this.myDocumentsStatementsInputDeliveryTypeMailCopiesInput, viewModelNumberOfCopiesGet);
            ru.gardetra.sbis.design.view.input.utils.TwoWayInputViewBindings.setValue(this.myDocumentsStatementsInputDeliveryTypePaperInput, viewModelNumberOfCopiesGet);
        }
        // 0xd00 mirrors the read block for the address status.
        if ((dirtyFlags & 0xd00L) != 0) {

            this.myDocumentsStatementsInputDeliveryTypeMailFullAddress.setValidationStatus(viewModelAddressValidationStatusGet);
        }
        // 0xc40 mirrors the read block for the address text.
        if ((dirtyFlags & 0xc40L) != 0) {

            ru.gardetra.sbis.design.view.input.utils.TwoWayInputViewBindings.setValue(this.myDocumentsStatementsInputDeliveryTypeMailFullAddress, viewModelAddressGet);
        }
        // Paper is written last; the order of these write blocks does not matter because each one
        // touches its own views.
        if ((dirtyFlags & 0xc01L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.myDocumentsStatementsInputDeliveryTypePaperCheckbox, viewModelIsPaperSelectedGetViewStringDesignMobileIconCheckedStringMyDocumentsEmptyString);
            // The paper container is shown or hidden by isPaperSelected, with null read as false.
            ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.myDocumentsStatementsInputDeliveryTypePaperContainer, viewModelIsPaperSelectedGetJavaLangBooleanFalse);
            ru.gardetra.sbis.my_documents.feature.document_details.BindingUtilsKt.selectedTextColor(this.myDocumentsStatementsInputDeliveryTypePaperText, viewModelIsPaperSelectedGetJavaLangBooleanFalse);
        }
    }
    // Listener Stub Implementations
    public static class Function0Impl implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        /**
         * The view model this wrapper forwards to; it stays at the last non-null value given,
         * since setValue is only called with a non-null view model.
         */
        private ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.bottom_panel.InputDeliveryTypeFragment value;
        /**
         * Returns itself for a non-null value and null otherwise, so a binding for a missing view
         * model hands null to setActionOnClick.
         */
        public Function0Impl setValue(ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.bottom_panel.InputDeliveryTypeFragment value) {
            this.value = value;
            return ((value == null) ? null : this);
        }
        @Override
        public kotlin.Unit invoke() {
        // Forwards the click to onAttachClick; the returned null stands in for the Unit result.
        this.value.onAttachClick();
        return null;
        }
    }
    /**
     * Same pattern as Function0Impl, forwarding to onSaveClick for the apply button.
     */
    public static class Function0Impl1 implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.bottom_panel.InputDeliveryTypeFragment value;
        public Function0Impl1 setValue(ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.bottom_panel.InputDeliveryTypeFragment value) {
            this.value = value;
            return ((value == null) ? null : this);
        }
        @Override
        public kotlin.Unit invoke() {
        // Called for the apply button.
        this.value.onSaveClick();
        return null;
        }
    }
    /**
     * Same pattern, forwarding to onPaperClick.
     */
    public static class Function0Impl2 implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.bottom_panel.InputDeliveryTypeFragment value;
        public Function0Impl2 setValue(ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.bottom_panel.InputDeliveryTypeFragment value) {
            this.value = value;
            return ((value == null) ? null : this);
        }
        @Override
        public kotlin.Unit invoke() {
        this.value.onPaperClick();
        return null;
        }
    }
    /**
     * Same pattern, forwarding to onEmailClick.
     */
    public static class Function0Impl3 implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.bottom_panel.InputDeliveryTypeFragment value;
        public Function0Impl3 setValue(ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.bottom_panel.InputDeliveryTypeFragment value) {
            this.value = value;
            return ((value == null) ? null : this);
        }
        @Override
        public kotlin.Unit invoke() {
        this.value.onEmailClick();
        return null;
        }
    }
    /**
     * Same pattern, forwarding to onMailClick.
     */
    public static class Function0Impl4 implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.bottom_panel.InputDeliveryTypeFragment value;
        public Function0Impl4 setValue(ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.bottom_panel.InputDeliveryTypeFragment value) {
            this.value = value;
            return ((value == null) ? null : this);
        }
        @Override
        public kotlin.Unit invoke() {
        // Called for the mail option.
        this.value.onMailClick();
        return null;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
