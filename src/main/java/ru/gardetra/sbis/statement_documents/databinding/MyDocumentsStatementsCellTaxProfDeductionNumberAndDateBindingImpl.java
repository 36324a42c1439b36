/*
 * Keeps the views of a cell that has a number input and a date input in step with its
 * TaxProfDeductionNumberAndDateCell view model. Setting the model, or a change in any of its five
 * observables (text, date, the two validation statuses, readOnly), sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears those bits under the lock, and re-reads
 * and re-applies only the values whose bits are set. The number input also binds back: its value
 * listener pushes typed text into viewModel.text, and that change marks bit 0x1 dirty in turn.
 */
package ru.gardetra.sbis.statement_documents.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.statement_documents.BR;
import ru.gardetra.sbis.statement_documents.R;

public class MyDocumentsStatementsCellTaxProfDeductionNumberAndDateBindingImpl extends MyDocumentsStatementsCellTaxProfDeductionNumberAndDateBinding  {

    /**
     * Always null because this layout pulls in no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Puts the two label views, which have ids, in slots 4 and 5 of the bindings array;
        // mapBindings finds slots 0 to 3 by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.my_documents_statements_cell_tax_prof_deduction_number_and_date_number_text, 4);
        sViewsWithIds.put(R.id.my_documents_statements_cell_tax_prof_deduction_number_and_date_date_text, 5);
    }
    /**
     * Bit layout: 0x1 text, 0x2 dateValidationStatus, 0x4 textValidationStatus, 0x8 readOnly, 0x10
     * date, 0x20 viewModel, 0x40 full rebind. All bits start set, and the constructor's
     * invalidateAll replaces them with 0x40.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public MyDocumentsStatementsCellTaxProfDeductionNumberAndDateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six is the size of the bindings array, covering slots 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MyDocumentsStatementsCellTaxProfDeductionNumberAndDateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five is the number of observable slots (ids 0 to 4), matching the cases in onFieldChange
        // and the updateRegistration calls below.
        super(bindingComponent, root, 5
            , (android.widget.FrameLayout) bindings[3]
            , (ru.gardetra.sbis.design.view.input.mask.date.DateInputView) bindings[2]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (ru.gardetra.sbis.design.view.input.text.TextInputView) bindings[1]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[4]
            );
        // Clears the binding tags that mapBindings used to find these four views, now that they
        // are held in fields.
        this.myDocumentsStatementsCellTaxProfDeductionNumberAndDateDateClick.setTag(null);
        this.myDocumentsStatementsCellTaxProfDeductionNumberAndDateDateInput.setTag(null);
        this.myDocumentsStatementsCellTaxProfDeductionNumberAndDateLayout.setTag(null);
        this.myDocumentsStatementsCellTaxProfDeductionNumberAndDateNumberInput.setTag(null);
        setRootTag(root);
        // Queues the first full bind, so every view gets its values once a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x40 alone is enough: every mask tested in
                // executeBindings includes 0x40.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any change until executeBindings resets the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.statement_documents.presentation.ui.cells.TaxProfDeductionNumberAndDateCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ru.gardetra.sbis.statement_documents.presentation.ui.cells.TaxProfDeductionNumberAndDateCell ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is part of every mask in executeBindings, so a new model, including null,
            // re-reads every value and re-registers all five observables.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelText((ru.gardetra.sbis.common.util.ObservableString) object, fieldId);
            case 1 :
                return onChangeViewModelDateValidationStatus((androidx.databinding.ObservableField<ru.gardetra.sbis.design.view.input.base.ValidationStatus>) object, fieldId);
            case 2 :
                return onChangeViewModelTextValidationStatus((androidx.databinding.ObservableField<ru.gardetra.sbis.design.view.input.base.ValidationStatus>) object, fieldId);
            case 3 :
                return onChangeViewModelReadOnly((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelText(ru.gardetra.sbis.common.util.ObservableString ViewModelText, int fieldId) {
        // Only whole-object notifications (BR._all) count; a notification for any other property
        // id leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDateValidationStatus(androidx.databinding.ObservableField<ru.gardetra.sbis.design.view.input.base.ValidationStatus> ViewModelDateValidationStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextValidationStatus(androidx.databinding.ObservableField<ru.gardetra.sbis.design.view.input.base.ValidationStatus> ViewModelTextValidationStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReadOnly(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelReadOnly, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDate(androidx.databinding.ObservableField<java.lang.String> ViewModelDate, int fieldId) {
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
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a change that arrives during this pass
        // sets fresh bits and is bound on the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTextGet = null;
        ru.gardetra.sbis.design.view.input.base.ValidationStatus viewModelDateValidationStatusGet = null;
        ru.gardetra.sbis.common.util.ObservableString viewModelText = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelReadOnly = null;
        ru.gardetra.sbis.design.view.input.base.ValidationStatus viewModelTextValidationStatusGet = null;
        ru.gardetra.sbis.statement_documents.presentation.ui.cells.Paddings configPaddings = null;
        ru.gardetra.sbis.statement_documents.presentation.ui.cells.TaxProfDeductionNumberAndDateCell viewModel = mViewModel;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelOnDateClick = null;
        java.lang.String viewModelDateGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDate = null;
        androidx.databinding.ObservableField<ru.gardetra.sbis.design.view.input.base.ValidationStatus> viewModelDateValidationStatus = null;
        java.lang.Boolean viewModelReadOnlyGet = null;
        boolean viewModelReadOnlySafeUnbox = false;
        androidx.databinding.ObservableField<ru.gardetra.sbis.design.view.input.base.ValidationStatus> viewModelTextValidationStatus = null;
        ru.gardetra.sbis.statement_documents.presentation.ui.cells.SimpleCellConfig viewModelConfig = null;

        // 0x7f covers all seven bits, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x7fL) != 0) {


            // The click handler and the paddings depend only on the model object itself, so only a
            // model swap (0x20) or a full rebind (0x40) re-reads them.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onDateClick
                        viewModelOnDateClick = viewModel.getOnDateClick();
                        // read viewModel.config
                        viewModelConfig = viewModel.getConfig();
                    }


                    if (viewModelConfig != null) {
                        // read viewModel.config.paddings
                        configPaddings = viewModelConfig.getPaddings();
                    }
            }
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.text
                        viewModelText = viewModel.getText();
                    }
                    // Registers the text observable in slot 0 so its changes reach
                    // onChangeViewModelText; with a null model, null is registered and the old
                    // observable is no longer watched.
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
            // Example: if only readOnly fires, the flags are 0x8; 0x8 & 0x68 is nonzero so this
            // block runs, while 0x8 & 0x61 is zero, so the text is neither re-read nor re-applied.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.readOnly
                        viewModelReadOnly = viewModel.getReadOnly();
                    }
                    updateRegistration(3, viewModelReadOnly);


                    if (viewModelReadOnly != null) {
                        // read viewModel.readOnly.get()
                        viewModelReadOnlyGet = viewModelReadOnly.get();
                    }


                    // A null readOnly, or a missing model, unboxes to false, so both inputs end up
                    // editable.
                    viewModelReadOnlySafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelReadOnlyGet);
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
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // The same onDateClick handler goes to both the frame over the date and the date
            // input's field click, so either one starts the same action.
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setActionOnClick(this.myDocumentsStatementsCellTaxProfDeductionNumberAndDateDateClick, viewModelOnDateClick);
            ru.gardetra.sbis.design.view.input.utils.InputViewBindingsKt.setOnFieldClickListener(this.myDocumentsStatementsCellTaxProfDeductionNumberAndDateDateInput, viewModelOnDateClick, true);
            // A null config or a null model passes null paddings here.
            ru.gardetra.sbis.statement_documents.utils.BindingAdaptersKt.applyPaddings(this.myDocumentsStatementsCellTaxProfDeductionNumberAndDateLayout, configPaddings);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // One readOnly value drives both inputs, so they always share the same editable state.
            this.myDocumentsStatementsCellTaxProfDeductionNumberAndDateDateInput.setReadOnly(viewModelReadOnlySafeUnbox);
            this.myDocumentsStatementsCellTaxProfDeductionNumberAndDateNumberInput.setReadOnly(viewModelReadOnlySafeUnbox);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.myDocumentsStatementsCellTaxProfDeductionNumberAndDateDateInput.setValidationStatus(viewModelDateValidationStatusGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // The date is written to the date input only; nothing in this class copies edits of
            // the date input back to the model.
            ru.gardetra.sbis.design.view.input.utils.TwoWayInputViewBindings.setValue(this.myDocumentsStatementsCellTaxProfDeductionNumberAndDateDateInput, viewModelDateGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.myDocumentsStatementsCellTaxProfDeductionNumberAndDateNumberInput.setValidationStatus(viewModelTextValidationStatusGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            ru.gardetra.sbis.design.view.input.utils.TwoWayInputViewBindings.setValue(this.myDocumentsStatementsCellTaxProfDeductionNumberAndDateNumberInput, viewModelTextGet);
        }
        // The value listener is attached only on a full rebind (the constructor and later
        // invalidateAll calls), not when the model is swapped. It reads mViewModel at call time,
        // so it follows the current model anyway.
        if ((dirtyFlags & 0x40L) != 0) {

            ru.gardetra.sbis.design.view.input.utils.TwoWayInputViewBindings.setListener(this.myDocumentsStatementsCellTaxProfDeductionNumberAndDateNumberInput, myDocumentsStatementsCellTaxProfDeductionNumberAndDateNumberInputvalueAttrChanged);
        }
    }
    /**
     * Runs when the number input reports a new value, and copies it into viewModel.text.
     */
    private InverseBindingListener myDocumentsStatementsCellTaxProfDeductionNumberAndDateNumberInputvalueAttrChanged = new InverseBindingListener() {

        @Override
        public void onChange() {
            // Inverse of viewModel.text.get()
            //         is viewModel.text.set((java.lang.String) callbackArg_0)
            java.lang.CharSequence callbackArg_0 = myDocumentsStatementsCellTaxProfDeductionNumberAndDateNumberInput.getValue();
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelTextJavaLangObjectNull = false;
            // viewModel.text != null
            boolean viewModelTextSetCallbackArg_0JavaLangObjectNull = false;
            // viewModel.text
            ru.gardetra.sbis.common.util.ObservableString viewModelText = null;
            // viewModel
            ru.gardetra.sbis.statement_documents.presentation.ui.cells.TaxProfDeductionNumberAndDateCell viewModel = mViewModel;



            // With a null model or a null text observable, the typed value is dropped without
            // error.
            viewModelTextJavaLangObjectNull = (viewModel) != (null);
            if (viewModelTextJavaLangObjectNull) {


                viewModelText = viewModel.getText();

                viewModelTextSetCallbackArg_0JavaLangObjectNull = (viewModelText) != (null);
                if (viewModelTextSetCallbackArg_0JavaLangObjectNull) {




                    // Setting the observable notifies slot 0, which sets bit 0x1 and schedules a
                    // rebind that writes the stored text back to the input.
                    viewModelText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
}
