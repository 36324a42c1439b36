/*
 * Binds a NumberWithTextCell to the number-with-text cell layout. The cell's config sets the money
 * input's placeholder, title and title mode, the layout paddings and the label text, while three
 * observable fields (number, readOnly, validationStatus) push updates into the input. Each change
 * sets a bit in mDirtyFlags and requests a rebind; executeBindings takes and clears the bits under
 * the lock and re-reads only the parts whose bits are set. Edits in the input flow back through an
 * InverseBindingListener that writes the input's value into the cell's number field, which makes
 * the number two-way.
 */
package ru.gardetra.sbis.my_documents.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.my_documents.BR;
import ru.gardetra.sbis.my_documents.R;

public class MyDocumentsStatementsCellNumberWithTextBindingImpl extends MyDocumentsStatementsCellNumberWithTextBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with a binding tag are found by that tag; the guideline has only an id, so it is
        // mapped here to slot 3 of the bindings array.
        sViewsWithIds.put(R.id.my_documents_statements_cell_number_with_text_guideline, 3);
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener myDocumentsStatementsCellNumberWithTextInputvalueAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Stores the input's current value in viewModel.number; if the cell or its number field is
        // null, the edit is dropped.
        @Override
        public void onChange() {
            // Writes the input value back to viewModel.number
            java.lang.CharSequence callbackArg_0 = myDocumentsStatementsCellNumberWithTextInput.getValue();
            // localize variables for thread safety
            // viewModel.number
            androidx.databinding.ObservableField<java.lang.CharSequence> viewModelNumber = null;
            // viewModel.number != null
            boolean viewModelNumberJavaLangObjectNull = false;
            // viewModel
            ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.NumberWithTextCell viewModel = mViewModel;



            viewModelNumberJavaLangObjectNull = (viewModel) != (null);
            if (viewModelNumberJavaLangObjectNull) {


                viewModelNumber = viewModel.getNumber();

                viewModelNumberJavaLangObjectNull = (viewModelNumber) != (null);
                if (viewModelNumberJavaLangObjectNull) {




                    // Setting the field notifies its observers, including this binding through
                    // slot 0, which marks flag 0x1 and schedules a rebind.
                    viewModelNumber.set(((java.lang.CharSequence) (callbackArg_0)));
                }
            }
        }
    };

    /* flag mapping
        flag 0 (0x1L): viewModel.number
        flag 1 (0x2L): viewModel.readOnly
        flag 2 (0x4L): viewModel.validationStatus
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
    private long mDirtyFlags = -1L;

    public MyDocumentsStatementsCellNumberWithTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills 4 slots: layout 0, input 1, label 2,
        // guideline 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MyDocumentsStatementsCellNumberWithTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable-field slots, matching the ids passed to updateRegistration: 0 number, 1
        // readOnly, 2 validationStatus.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (ru.gardetra.sbis.design.view.input.money.MoneyInputView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the lookup tags now that the views are held in fields.
        this.myDocumentsStatementsCellNumberWithTextInput.setTag(null);
        this.myDocumentsStatementsCellNumberWithTextLayout.setTag(null);
        this.myDocumentsStatementsCellNumberWithTextText.setTag(null);
        // Links the root view to this binding so it can be looked up from the view later.
        setRootTag(root);
        // Marks everything dirty so the first pass applies all values and installs the input
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask tested in executeBindings, so this forces every
                // branch to run; for example 0x10 & 0x19 is non-zero.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known; any other id returns false so the caller can tell
        // it was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.NumberWithTextCell) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.NumberWithTextCell ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is part of the masks 0x19, 0x18, 0x1a and 0x1c, so a new cell re-reads every
            // value, but it does not reinstall the listener, which needs 0x10.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; an unknown slot returns false and
        // triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNumber((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 1 :
                return onChangeViewModelReadOnly((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelValidationStatus((androidx.databinding.ObservableField<ru.gardetra.sbis.design.view.input.base.ValidationStatus>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNumber(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelNumber, int fieldId) {
        // Only whole-field changes (BR._all, which ObservableField.set reports) mark the field
        // dirty; returning true makes the base class request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReadOnly(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelReadOnly, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelValidationStatus(androidx.databinding.ObservableField<ru.gardetra.sbis.design.view.input.base.ValidationStatus> ViewModelValidationStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads values for the dirty bits, then applies them to the views.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock, so a change that arrives
        // during the pass sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults stand when the cell or one of its fields is null: false for booleans, null for
        // everything else.
        boolean viewModelReadOnlyAndroidDatabindingBaseObservableFieldTrueBooleanGet = false;
        boolean viewModelConfigShowPlaceholderAsTitle = false;
        androidx.databinding.ObservableField<ru.gardetra.sbis.design.view.input.base.ValidationStatus> viewModelValidationStatus = null;
        java.lang.CharSequence viewModelConfigText = null;
        ru.gardetra.sbis.design.view.input.base.ValidationStatus viewModelValidationStatusGet = null;
        java.lang.CharSequence viewModelNumberGet = null;
        java.lang.String viewModelConfigNumberTitle = null;
        java.lang.String viewModelConfigNumberPlaceholder = null;
        java.lang.Boolean viewModelReadOnlyAndroidDatabindingBaseObservableFieldTrueBoolean = null;
        ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.NumberWithTextCell.Config viewModelConfig = null;
        ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.Paddings viewModelConfigPaddings = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelReadOnly = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelNumber = null;
        ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.NumberWithTextCell viewModel = mViewModel;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is number, viewModel or initial; a change to the number alone (0x1) enters here
            // but not 0x18, so config is not re-read.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.number
                        viewModelNumber = viewModel.getNumber();
                    }
                    // Registers slot 0 on the current field, or on null, so that a new cell's
                    // field is observed and the previous one stops triggering rebinds.
                    updateRegistration(0, viewModelNumber);


                    if (viewModelNumber != null) {
                        // read viewModel.number.get()
                        viewModelNumberGet = viewModelNumber.get();
                    }
            }
            // Config is not observable, so it is re-read only when the cell is replaced or on a
            // full pass.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.config
                        viewModelConfig = viewModel.getConfig();
                    }


                    if (viewModelConfig != null) {
                        // read viewModel.config.text
                        viewModelConfigText = viewModelConfig.getText();
                        // read viewModel.config.showPlaceholderAsTitle
                        viewModelConfigShowPlaceholderAsTitle = viewModelConfig.getShowPlaceholderAsTitle();
                        // read viewModel.config.numberTitle
                        viewModelConfigNumberTitle = viewModelConfig.getNumberTitle();
                        // read viewModel.config.paddings
                        viewModelConfigPaddings = viewModelConfig.getPaddings();
                        // read viewModel.config.numberPlaceholder
                        viewModelConfigNumberPlaceholder = viewModelConfig.getNumberPlaceholder();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.readOnly
                        viewModelReadOnly = viewModel.getReadOnly();
                    }
                    // Same registration swap as slot 0, for readOnly.
                    updateRegistration(1, viewModelReadOnly);


                    // safeUnbox below turns a missing or null value into false, so the input stays
                    // editable.
                    if (viewModelReadOnly != null) {
                        // read viewModel.readOnly.get()
                        viewModelReadOnlyAndroidDatabindingBaseObservableFieldTrueBoolean = viewModelReadOnly.get();
                    }


                    // unbox viewModel.readOnly.get(), null reads as false
                    viewModelReadOnlyAndroidDatabindingBaseObservableFieldTrueBooleanGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelReadOnlyAndroidDatabindingBaseObservableFieldTrueBoolean);
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.validationStatus
                        viewModelValidationStatus = viewModel.getValidationStatus();
                    }
                    // Registration swap for slot 2, validationStatus.
                    updateRegistration(2, viewModelValidationStatus);


                    if (viewModelValidationStatus != null) {
                        // read viewModel.validationStatus.get()
                        viewModelValidationStatusGet = viewModelValidationStatus.get();
                    }
            }
        }
        // Applies the config values; with a null cell or config, null and false are passed, which
        // clears the placeholder, title, text and paddings argument.
        if ((dirtyFlags & 0x18L) != 0) {

            this.myDocumentsStatementsCellNumberWithTextInput.setPlaceholder(viewModelConfigNumberPlaceholder);
            this.myDocumentsStatementsCellNumberWithTextInput.setShowPlaceholderAsTitle(viewModelConfigShowPlaceholderAsTitle);
            this.myDocumentsStatementsCellNumberWithTextInput.setTitle(viewModelConfigNumberTitle);
            ru.gardetra.sbis.my_documents.feature.document_details.BindingUtilsKt.applyPaddings(this.myDocumentsStatementsCellNumberWithTextLayout, viewModelConfigPaddings);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.myDocumentsStatementsCellNumberWithTextText, viewModelConfigText);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Runs for readOnly changes, a new cell or a full pass; 0x1a includes bits 0x2, 0x8
            // and 0x10.
            this.myDocumentsStatementsCellNumberWithTextInput.setReadOnly(viewModelReadOnlyAndroidDatabindingBaseObservableFieldTrueBooleanGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.myDocumentsStatementsCellNumberWithTextInput.setValidationStatus(viewModelValidationStatusGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Pushes the model value into the input; the input writes edits back through the
            // listener installed below.
            ru.gardetra.sbis.design.view.input.utils.TwoWayInputViewBindings.setValue(this.myDocumentsStatementsCellNumberWithTextInput, viewModelNumberGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Only passes started by invalidateAll carry 0x10, so setViewModel and field changes
            // never reinstall the listener.
            ru.gardetra.sbis.design.view.input.utils.TwoWayInputViewBindings.setListener(this.myDocumentsStatementsCellNumberWithTextInput, (androidx.databinding.InverseBindingListener)myDocumentsStatementsCellNumberWithTextInputvalueAttrChanged);
        }
    }
}
