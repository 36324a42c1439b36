/*
 * Connects a TaxNumberAndDateCell to the cell's views in both directions. Each view-model
 * observable is registered in a numbered slot. A change on one of them sets one bit in
 * mDirtyFlags, and executeBindings later takes and clears the bits under the lock and pushes only
 * the affected values into the views. In the other direction, two InverseBindingListener fields
 * copy what the user types in the date and number inputs back into the model's date and text
 * strings. The constructor maps the views and invalidates everything, so the first executeBindings
 * pass writes every value and installs both listeners.
 */
package ru.gardetra.sbis.my_documents.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.common.util.ObservableString;
import ru.gardetra.sbis.design.view.input.base.ValidationStatus;
import ru.gardetra.sbis.my_documents.BR;
import ru.gardetra.sbis.my_documents.R;
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.TaxNumberAndDateCell;

public class MyDocumentsStatementsCellTaxNumberAndDateBindingImpl extends MyDocumentsStatementsCellTaxNumberAndDateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included sub-layouts, so mapBindings has nothing nested to resolve.
        sIncludes = null;
        // The two label views are found by view id and land at indices 4 and 5 of the array the
        // private constructor unpacks.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.my_documents_statements_cell_tax_number_and_date_number_text, 4);
        sViewsWithIds.put(R.id.my_documents_statements_cell_tax_number_and_date_date_text, 5);
    }

    // Inverse Binding Event Handlers

    private InverseBindingListener myDocumentsStatementsCellTaxNumberAndDateDateInputvalueAttrChanged = new InverseBindingListener() {
        // Runs when the date input reports a user edit. The edit is dropped if there is no view
        // model or its date observable is null. The cast requires getValue to return a String; any
        // other CharSequence type would throw ClassCastException.
        @Override
        public void onChange() {
            // Writes the date input value back into viewModel.date
            CharSequence callbackArg_0 = myDocumentsStatementsCellTaxNumberAndDateDateInput.getValue();
            // viewModel
            final TaxNumberAndDateCell viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getDate()
            ObservableString viewModelDate = null;

            // mViewModel is read at call time, so the listener follows model swaps without being
            // reinstalled.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelDate = viewModel.getDate();
                if (viewModelDate != null) {
                    viewModelDate.set(((String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Number-input counterpart of the date listener: the typed value goes into viewModel.text,
     * with the same null checks and the same String-cast requirement.
     */
    private InverseBindingListener myDocumentsStatementsCellTaxNumberAndDateNumberInputvalueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the number input value back into viewModel.text
            CharSequence callbackArg_0 = myDocumentsStatementsCellTaxNumberAndDateNumberInput.getValue();
            // viewModel
            final TaxNumberAndDateCell viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getText()
            ObservableString viewModelText = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelText = viewModel.getText();
                if (viewModelText != null) {
                    viewModelText.set(((String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Starts with every bit set so the binding reports pending work before the constructor runs
     * invalidateAll. Bits 0x1 to 0x10 track the five observables, 0x20 tracks the model itself and
     * 0x40 forces a full rebind.
     */
    private long mDirtyFlags = -1L;

    public MyDocumentsStatementsCellTaxNumberAndDateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array, indices 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Index layout: 0 root ConstraintLayout, 1 number input, 2 date input, 3 date click frame, 4
     * number label, 5 date label. The 5 passed to super is the slot count, matching cases 0 to 4
     * in onFieldChange.
     */
    private MyDocumentsStatementsCellTaxNumberAndDateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (android.widget.FrameLayout) bindings[3]
            , (ru.gardetra.sbis.design.view.input.mask.date.DateInputView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (ru.gardetra.sbis.design.view.input.text.TextInputView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Tags are cleared only on the four views found without an id entry; the two labels keep
        // theirs.
        this.myDocumentsStatementsCellTaxNumberAndDateDateClick.setTag(null);
        this.myDocumentsStatementsCellTaxNumberAndDateDateInput.setTag(null);
        this.myDocumentsStatementsCellTaxNumberAndDateLayout.setTag(null);
        this.myDocumentsStatementsCellTaxNumberAndDateNumberInput.setTag(null);
        // Associates this binding with root so the library can later find it from the view.
        setRootTag(root);
        // Sets 0x40, which every mask tested in executeBindings contains. The first pass therefore
        // runs every branch, including the only one that installs the inverse listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment instead of OR: any pending bits are discarded, which loses
                // nothing because 0x40 already triggers every branch.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock the writers use, so a flag set on another thread is seen.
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
        // Only the view-model variable id is accepted; any other id changes nothing and returns
        // false.
        if (BR.viewModel == variableId) {
            setViewModel((TaxNumberAndDateCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TaxNumberAndDateCell ViewModel) {
        // The field is written before the flag is raised, so the next executeBindings reads the
        // new model. Bit 0x20 makes that pass re-read every observable and re-register each slot
        // on the new model's objects.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Schedules executeBindings instead of running it now, so several changes made in a row
        // collapse into one pass.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings; the
        // casts rely on that numbering, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelText((ObservableString) object, fieldId);
            case 1 :
                return onChangeViewModelDateValidationStatus((ObservableField<ValidationStatus>) object, fieldId);
            case 2 :
                return onChangeViewModelTextValidationStatus((ObservableField<ValidationStatus>) object, fieldId);
            case 3 :
                return onChangeViewModelReadOnly((ObservableField<Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelDate((ObservableString) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelText(ObservableString ViewModelText, int fieldId) {
        // Only a whole-object change id marks the field dirty; a change reported with any other
        // fieldId is ignored and returns false. The four handlers below follow the same rule with
        // their own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDateValidationStatus(ObservableField<ValidationStatus> ViewModelDateValidationStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextValidationStatus(ObservableField<ValidationStatus> ViewModelTextValidationStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReadOnly(ObservableField<Boolean> ViewModelReadOnly, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDate(ObservableString ViewModelDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock, so a change arriving while views update
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelReadOnly = null;
        ru.gardetra.sbis.common.util.ObservableString viewModelText = null;
        ru.gardetra.sbis.design.view.input.base.ValidationStatus viewModelTextValidationStatusGet = null;
        ru.gardetra.sbis.design.view.input.base.ValidationStatus viewModelDateValidationStatusGet = null;
        ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.SimpleCellConfig viewModelConfig = null;
        androidx.databinding.ObservableField<ru.gardetra.sbis.design.view.input.base.ValidationStatus> viewModelDateValidationStatus = null;
        java.lang.Boolean viewModelReadOnlyGet = null;
        ru.gardetra.sbis.common.util.ObservableString viewModelDate = null;
        androidx.databinding.ObservableField<ru.gardetra.sbis.design.view.input.base.ValidationStatus> viewModelTextValidationStatus = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelOnDateClick = null;
        ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.Paddings viewModelConfigPaddings = null;
        TaxNumberAndDateCell viewModel = mViewModel;
        boolean viewModelReadOnlyGetBoxed = false;
        java.lang.String viewModelDateGet = null;
        java.lang.String viewModelTextGet = null;

        // 0x7f covers all seven bits; when none is set, nothing is read from the model.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is the text bit 0x1 plus 0x20 and 0x40. For example, an edit of viewModel.text
            // sets only 0x1, so only this read and the number input's setValue run in that pass.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.text
                        viewModelText = viewModel.getText();
                    }
                    // Runs even when viewModelText is null, so a model without that observable
                    // leaves nothing registered in slot 0.
                    updateRegistration(0, viewModelText);


                    if (viewModelText != null) {
                        // read viewModel.text.get()
                        viewModelTextGet = viewModelText.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dateValidationStatus
                        viewModelDateValidationStatus = viewModel.getDateValidationStatus();
                    }
                    updateRegistration(1, viewModelDateValidationStatus);


                    if (viewModelDateValidationStatus != null) {
                        // read viewModel.dateValidationStatus.get()
                        viewModelDateValidationStatusGet = viewModelDateValidationStatus.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.textValidationStatus
                        viewModelTextValidationStatus = viewModel.getTextValidationStatus();
                    }
                    updateRegistration(2, viewModelTextValidationStatus);


                    if (viewModelTextValidationStatus != null) {
                        // read viewModel.textValidationStatus.get()
                        viewModelTextValidationStatusGet = viewModelTextValidationStatus.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.readOnly
                        viewModelReadOnly = viewModel.getReadOnly();
                    }
                    updateRegistration(3, viewModelReadOnly);


                    // A null readOnly observable or a null value unboxes to false through
                    // safeUnbox, which makes both inputs editable.
                    if (viewModelReadOnly != null) {
                        // read viewModel.readOnly.get()
                        viewModelReadOnlyGet = viewModelReadOnly.get();
                    }


                    // read safeUnbox(viewModel.readOnly.get())
                viewModelReadOnlyGetBoxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelReadOnlyGet);
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.date
                        viewModelDate = viewModel.getDate();
                    }
                    updateRegistration(4, viewModelDate);


                    if (viewModelDate != null) {
                        // read viewModel.date.get()
                        viewModelDateGet = viewModelDate.get();
                    }
            }
            // onDateClick and config have no observable slot, so they are re-read only when the
            // model itself changes or on a full rebind, both of which set a bit in 0x60.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onDateClick
                        viewModelOnDateClick = viewModel.getOnDateClick();
                        // read viewModel.config
                        viewModelConfig = viewModel.getConfig();
                    }


                    if (viewModelConfig != null) {
                        // read viewModel.config.paddings
                        viewModelConfigPaddings = viewModelConfig.getPaddings();
                    }
            }
        }
        // The click action and paddings are reapplied even when null, whenever the model is
        // replaced.
        if ((dirtyFlags & 0x60L) != 0) {

            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setActionOnClick(this.myDocumentsStatementsCellTaxNumberAndDateDateClick, viewModelOnDateClick);
            ru.gardetra.sbis.my_documents.feature.document_details.BindingUtilsKt.applyPaddings(this.myDocumentsStatementsCellTaxNumberAndDateLayout, viewModelConfigPaddings);
        }
        // One readOnly value governs both inputs.
        if ((dirtyFlags & 0x68L) != 0) {

            this.myDocumentsStatementsCellTaxNumberAndDateDateInput.setReadOnly(viewModelReadOnlyGetBoxed);
            this.myDocumentsStatementsCellTaxNumberAndDateNumberInput.setReadOnly(viewModelReadOnlyGetBoxed);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.myDocumentsStatementsCellTaxNumberAndDateDateInput.setValidationStatus(viewModelDateValidationStatusGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // Pushes the model's date into the input. The date listener then writes edits back the
            // other way, so both directions pass through viewModel.date.
            ru.gardetra.sbis.design.view.input.utils.TwoWayInputViewBindings.setValue(this.myDocumentsStatementsCellTaxNumberAndDateDateInput, (java.lang.String) viewModelDateGet);
        }
        // Only a full rebind installs the listeners; setViewModel alone does not reinstall them,
        // and none is needed because they read mViewModel when they fire.
        if ((dirtyFlags & 0x40L) != 0) {

            ru.gardetra.sbis.design.view.input.utils.TwoWayInputViewBindings.setListener(this.myDocumentsStatementsCellTaxNumberAndDateDateInput, (androidx.databinding.InverseBindingListener)myDocumentsStatementsCellTaxNumberAndDateDateInputvalueAttrChanged);
            ru.gardetra.sbis.design.view.input.utils.TwoWayInputViewBindings.setListener(this.myDocumentsStatementsCellTaxNumberAndDateNumberInput, (androidx.databinding.InverseBindingListener)myDocumentsStatementsCellTaxNumberAndDateNumberInputvalueAttrChanged);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.myDocumentsStatementsCellTaxNumberAndDateNumberInput.setValidationStatus(viewModelTextValidationStatusGet);
        }
        // Number input counterpart of the date value push, driven by viewModel.text.
        if ((dirtyFlags & 0x61L) != 0) {

            ru.gardetra.sbis.design.view.input.utils.TwoWayInputViewBindings.setValue(this.myDocumentsStatementsCellTaxNumberAndDateNumberInput, (java.lang.String) viewModelTextGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.text
        flag 1 (0x2L): viewModel.dateValidationStatus
        flag 2 (0x4L): viewModel.textValidationStatus
        flag 3 (0x8L): viewModel.readOnly
        flag 4 (0x10L): viewModel.date
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
