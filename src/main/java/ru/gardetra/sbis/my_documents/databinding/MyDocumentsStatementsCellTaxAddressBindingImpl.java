/*
 * Binds a TaxAddressCell view model to a tax-address cell: its text, validation status and
 * read-only flag drive a TextInputView, and its config paddings drive the ConstraintLayout.
 * Changes arrive through setViewModel or, for the three observable fields, through onFieldChange.
 * Both of these only set bits in mDirtyFlags and request a rebind; executeBindings later reads and
 * clears those bits and updates just the views whose inputs changed. Edits made in the input flow
 * back through an InverseBindingListener that writes into viewModel.text, and mDirtyFlags is the
 * shared state, touched only inside synchronized(this).
 */
package ru.gardetra.sbis.my_documents.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.common.util.ObservableString;
import ru.gardetra.sbis.design.view.input.utils.TwoWayInputViewBindings;
import ru.gardetra.sbis.my_documents.BR;
import ru.gardetra.sbis.my_documents.R;
import ru.gardetra.sbis.my_documents.feature.document_details.BindingUtilsKt;
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.TaxAddressCell;

public class MyDocumentsStatementsCellTaxAddressBindingImpl extends MyDocumentsStatementsCellTaxAddressBinding  {

    /**
     * The layout has no included layouts, so mapBindings receives null for that table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The label found by this id lands in slot 2 of the bindings array, matching the
        // bindings[2] cast in the private constructor.
        sViewsWithIds.put(R.id.my_documents_statements_cell_tax_address_text, 2);
    }
    // listeners
    private InverseBindingListener myDocumentsStatementsCellTaxAddressInputvalueAttrChanged = new InverseBindingListener() {
        // Runs when the input's value changes and copies it into viewModel.text, casting the
        // CharSequence to String. If the view model or its text field is null, the edit is dropped
        // and nothing is stored.
        @Override
        public void onChange() {
            // Inverse of viewModel.text.get()
            //         is viewModel.text.set((String) callbackArg_0)
            java.lang.CharSequence callbackArg_0 = myDocumentsStatementsCellTaxAddressInput.getValue();
            // localize variables for thread safety
            // viewModel.text != null
            boolean viewModelTextJavaLangObjectNull = false;
            // viewModel
            TaxAddressCell viewModel = mViewModel;
            // viewModel.text
            ObservableString viewModelText = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelText = viewModel.getText();

                viewModelTextJavaLangObjectNull = (viewModelText) != (null);
                if (viewModelTextJavaLangObjectNull) {




                    viewModelText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    // dirty flag bits:
    // 0 -> viewmodel.text
    // 1 -> viewmodel.textValidationStatus
    // 2 -> viewmodel.readOnly
    // 3 -> viewmodel
    // 4 -> all
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks root and fills an array of 3 views (layout at 0, input at 1, label at 2)
     * that the private constructor casts by index.
     */
    public MyDocumentsStatementsCellTaxAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MyDocumentsStatementsCellTaxAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 gives one observable slot each to text (0), validation status
        // (1) and readOnly (2), matching the updateRegistration ids and the onFieldChange cases.
        super(bindingComponent, root, 3
            , (ru.gardetra.sbis.design.view.input.text.TextInputView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        this.myDocumentsStatementsCellTaxAddressInput.setTag(null);
        this.myDocumentsStatementsCellTaxAddressLayout.setTag(null);
        setRootTag(root);
        // Called last, so the first executeBindings pass applies every value and installs the
        // input listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning exactly 0x10 replaces the initial all-ones value. Every mask tested in
                // executeBindings includes 0x10, so this single bit makes each branch run,
                // including the listener install that nothing else triggers.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one set by a field change that has not been
            // executed yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false and changes nothing, which
        // lets a caller see that the variable does not belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((TaxAddressCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TaxAddressCell ViewModel) {
        // Bit 0x8 makes the next pass reread text, validation status, readOnly and config from the
        // new object. It does not reinstall the input listener, which needs 0x10; that listener
        // reads mViewModel at call time, so it already follows the new object.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Observers of this binding's viewModel property are notified first, then requestRebind
        // schedules executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the slot id given to updateRegistration; an unknown id returns false,
        // meaning nothing was marked dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelText((ObservableString) object, fieldId);
            case 1 :
                return onChangeViewModelTextValidationStatus((androidx.databinding.ObservableField<ru.gardetra.sbis.design.view.input.base.ValidationStatus>) object, fieldId);
            case 2 :
                return onChangeViewModelReadOnly((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelText(ObservableString ViewModelText, int fieldId) {
        // Only a change reported under BR._all (the whole field) sets bit 0x1. A notification for
        // any other property id is ignored and returns false, so no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextValidationStatus(androidx.databinding.ObservableField<ru.gardetra.sbis.design.view.input.base.ValidationStatus> ViewModelTextValidationStatus, int fieldId) {
        // Follows the same BR._all rule as text, setting bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReadOnly(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelReadOnly, int fieldId) {
        // Follows the same BR._all rule, setting bit 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change arriving while the views
        // are updated sets fresh bits and causes a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTextGet = null;
        ru.gardetra.sbis.design.view.input.base.ValidationStatus viewModelTextValidationStatusGet = null;
        ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.SimpleCellConfig viewModelConfig = null;
        ObservableString viewModelText = null;
        androidx.databinding.ObservableField<ru.gardetra.sbis.design.view.input.base.ValidationStatus> viewModelTextValidationStatus = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelReadOnlyGet = false;
        TaxAddressCell viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelReadOnly = null;
        java.lang.Boolean viewModelReadOnlyGet = null;
        ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.Paddings viewModelConfigPaddings = null;

        // 0x1f covers all five bits, and each inner mask joins one field bit with 0x8 (view model
        // replaced) and 0x10 (all). Example: if only text changed, dirty is 0x1, so 0x1 & 0x19 is
        // nonzero while 0x1a, 0x18 and 0x1c all give 0, and only the input value is rewritten.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.text
                    viewModelText = viewModel.getText();
                }
                // This is called even with null, so a replaced or missing view model moves or
                // drops the observer on slot 0 instead of leaving it on the old field.
                updateRegistration(0, viewModelText);


                if (viewModelText != null) {
                    // read viewModel.text.get()
                    viewModelTextGet = viewModelText.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.textValidationStatus
                    viewModelTextValidationStatus = viewModel.getTextValidationStatus();
                }
                updateRegistration(1, viewModelTextValidationStatus);


                if (viewModelTextValidationStatus != null) {
                    // read viewModel.textValidationStatus.get()
                    viewModelTextValidationStatusGet = viewModelTextValidationStatus.get();
                }
            }
            // Config is read without any registration, so changes to paddings are only picked up
            // when the view model is set again or everything is invalidated.
            if ((dirtyFlags & 0x18L) != 0) {



                if (viewModel != null) {
                    // read viewModel.config
                    viewModelConfig = viewModel.getConfig();
                }


                if (viewModelConfig != null) {
                    // read viewModel.config.paddings
                    viewModelConfigPaddings = viewModelConfig.getPaddings();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {



                if (viewModel != null) {
                    // read viewModel.readOnly
                    viewModelReadOnly = viewModel.getReadOnly();
                }
                updateRegistration(2, viewModelReadOnly);


                // With no view model, no readOnly field, or a null value, safeUnbox yields false
                // and the input is made editable.
                if (viewModelReadOnly != null) {
                    // read viewModel.readOnly.get()
                    viewModelReadOnlyGet = viewModelReadOnly.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.readOnly.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelReadOnlyGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelReadOnlyGet);
            }
        }
        // Each view is written only when its mask matched above. Otherwise the locals still hold
        // their null or false defaults and must not be applied.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.myDocumentsStatementsCellTaxAddressInput.setReadOnly(androidxDatabindingViewDataBindingSafeUnboxViewModelReadOnlyGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.myDocumentsStatementsCellTaxAddressInput.setValidationStatus(viewModelTextValidationStatusGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TwoWayInputViewBindings.setValue(this.myDocumentsStatementsCellTaxAddressInput, viewModelTextGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The listener is installed only on the 0x10 pass, which in this code comes from
            // invalidateAll.
            TwoWayInputViewBindings.setListener(this.myDocumentsStatementsCellTaxAddressInput, myDocumentsStatementsCellTaxAddressInputvalueAttrChanged);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Paddings are null here whenever the view model or its config is null.
            BindingUtilsKt.applyPaddings(this.myDocumentsStatementsCellTaxAddressLayout, viewModelConfigPaddings);
        }
    }
    /** flag mapping
        flag 0 (0x1L): viewmodel.text
        flag 1 (0x2L): viewmodel.textValidationStatus
        flag 2 (0x4L): viewmodel.readOnly
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): all
        flag mapping end*/
}
