/*
 * Pushes values from a TaxNumberAndDateCell into the cell's views and copies text typed in the
 * number input back into the model. setViewModel and the observable-field callbacks only set bits
 * in mDirtyFlags and request a rebind. executeBindings later takes those bits, re-reads only the
 * model parts whose bits are set, moves its watches to the current observable fields and updates
 * the matching views. Each of the five watched fields owns one bit, bit 0x20 marks a new model and
 * bit 0x40 marks a full rebind. Flags change only under the instance lock, and the view work runs
 * on a local copy.
 */
package ru.gardetra.sbis.statement_documents.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.common.util.ObservableString;
import ru.gardetra.sbis.design.view.input.base.ValidationStatus;
import ru.gardetra.sbis.statement_documents.BR;
import ru.gardetra.sbis.statement_documents.R;
import ru.gardetra.sbis.statement_documents.presentation.ui.cells.TaxNumberAndDateCell;

public class MyDocumentsStatementsCellTaxNumberAndDateBindingImpl extends MyDocumentsStatementsCellTaxNumberAndDateBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The two label views have ids but no bound values. They go to slots 4 and 5 of the
        // bindings array so the base class can still fill their fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.my_documents_statements_cell_tax_number_and_date_number_text, 4);
        sViewsWithIds.put(R.id.my_documents_statements_cell_tax_number_and_date_date_text, 5);
    }


    /**
     * Reverse side of the two-way binding on the number input: when the input reports a change,
     * its current value is written into the model's text field. It reads mViewModel at the moment
     * of the change, so after a model swap it writes to the new model.
     */
    private InverseBindingListener myDocumentsStatementsCellTaxNumberAndDateNumberInputvalueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            CharSequence value = myDocumentsStatementsCellTaxNumberAndDateNumberInput.getValue();
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            TaxNumberAndDateCell viewModel = mViewModel;
            // viewModel.text != null
            boolean viewModelTextJavaLangObjectNull = false;
            // viewModel.text
            ObservableField<String> viewModelText = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            // With no model, or a model whose text field is null, the edit is dropped and the
            // model stays unchanged.
            if (viewModelJavaLangObjectNull) {


                viewModelText = viewModel.getText();

                viewModelTextJavaLangObjectNull = (viewModelText) != (null);
                if (viewModelTextJavaLangObjectNull) {




                    viewModelText.set((String) value);
                }
            }
        }
    };
    /**
     * Starts with every bit set. The constructor's invalidateAll then reduces it to 0x40, and
     * every mask in executeBindings contains 0x40, so the first pass still refreshes all views.
     */
    private long mDirtyFlags = -1L;
    public MyDocumentsStatementsCellTaxNumberAndDateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a six-slot array with the views, at the indexes the
        // constructor below reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MyDocumentsStatementsCellTaxNumberAndDateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable fields this binding can watch; it matches local ids 0 to 4
        // used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.FrameLayout) bindings[3]
            , (ru.gardetra.sbis.design.view.input.mask.date.DateInputView) bindings[2]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (ru.gardetra.sbis.design.view.input.text.TextInputView) bindings[1]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[4]
            );
        // Clears the tags of the four views that carry bound values, once mapBindings has found
        // them.
        this.myDocumentsStatementsCellTaxNumberAndDateDateClick.setTag(null);
        this.myDocumentsStatementsCellTaxNumberAndDateDateInput.setTag(null);
        this.myDocumentsStatementsCellTaxNumberAndDateLayout.setTag(null);
        this.myDocumentsStatementsCellTaxNumberAndDateNumberInput.setTag(null);
        // Links the root view to this binding, so later lookups on the root find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x40 on its own already selects every
                // update block and any older bits would add nothing.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a field change that has not been bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel is the only variable in this layout. Any other id leaves the binding unchanged
        // and returns false.
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.statement_documents.presentation.ui.cells.TaxNumberAndDateCell) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ru.gardetra.sbis.statement_documents.presentation.ui.cells.TaxNumberAndDateCell ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is part of every read mask. It therefore also refreshes config and
            // onDateClick, which are plain values and are re-read only on this bit or on 0x40.
            mDirtyFlags |= 0x20L;
        }
        // Tells listeners of the bindable viewModel property before the rebind is scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 text, 1 dateValidationStatus, 2
        // textValidationStatus, 3 readOnly, 4 date. Returning true makes the base class schedule a
        // rebind.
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
                return onChangeViewModelDate((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelText(ObservableString ViewModelText, int fieldId) {
        // Only a whole-value notification (BR._all) sets the bit; a change reported for one named
        // property is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
    private boolean onChangeViewModelDate(ObservableField<java.lang.String> ViewModelDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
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

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes the pending bits and clears them in one locked step. A change that arrives during
        // this pass sets new bits and schedules another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTextGet = null;
        ru.gardetra.sbis.design.view.input.base.ValidationStatus viewModelTextValidationStatusGet = null;
        ru.gardetra.sbis.statement_documents.presentation.ui.cells.Paddings viewModelConfigPaddings = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelOnDateClick = null;
        ru.gardetra.sbis.statement_documents.presentation.ui.cells.SimpleCellConfig viewModelConfig = null;
        boolean viewModelReadOnlyGet = false;
        ru.gardetra.sbis.design.view.input.base.ValidationStatus viewModelDateValidationStatusGet = null;
        java.lang.Boolean viewModelReadOnlyGetBoxed = null;
        ru.gardetra.sbis.common.util.ObservableString viewModelText = null;
        java.lang.String viewModelDateGet = null;
        // Read once, so the whole pass binds a single model even if setViewModel runs during it.
        ru.gardetra.sbis.statement_documents.presentation.ui.cells.TaxNumberAndDateCell viewModel = mViewModel;
        ObservableField<java.lang.String> viewModelDate = null;
        ObservableField<java.lang.Boolean> viewModelReadOnly = null;
        ObservableField<ru.gardetra.sbis.design.view.input.base.ValidationStatus> viewModelTextValidationStatus = null;
        ObservableField<ru.gardetra.sbis.design.view.input.base.ValidationStatus> viewModelDateValidationStatus = null;

        // 0x7f covers all seven bits; if none is set, nothing is read and no view is touched.
        if ((dirtyFlags & 0x7fL) != 0) {



                // read viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);

                // 0x61 is the text bit plus the model and full-rebind bits. For example, a text
                // change alone leaves dirtyFlags at 0x1, which passes here and at the number
                // input's setValue below but skips every other block.
                if ((dirtyFlags & 0x61L) != 0) {

                        // read viewModel.text
                        viewModelText = null;
                        if (viewModelJavaLangObjectNull) {
                            viewModelText = viewModel.getText();
                        }
                        // Moves watch slot 0 to the current text field, or clears it when the
                        // model or field is null, so a replaced model's field no longer marks this
                        // binding dirty.
                        updateRegistration(0, viewModelText);


                        if (viewModelText != null) {
                            // read viewModel.text.get()
                            viewModelTextGet = viewModelText.get();
                        }
                }
                if ((dirtyFlags & 0x62L) != 0) {

                        // read viewModel.dateValidationStatus
                        viewModelDateValidationStatus = null;
                        if (viewModelJavaLangObjectNull) {
                            viewModelDateValidationStatus = viewModel.getDateValidationStatus();
                        }
                        updateRegistration(1, viewModelDateValidationStatus);


                        if (viewModelDateValidationStatus != null) {
                            // read viewModel.dateValidationStatus.get()
                            viewModelDateValidationStatusGet = viewModelDateValidationStatus.get();
                        }
                }
                if ((dirtyFlags & 0x64L) != 0) {

                        // read viewModel.textValidationStatus
                        viewModelTextValidationStatus = null;
                        if (viewModelJavaLangObjectNull) {
                            viewModelTextValidationStatus = viewModel.getTextValidationStatus();
                        }
                        updateRegistration(2, viewModelTextValidationStatus);


                        if (viewModelTextValidationStatus != null) {
                            // read viewModel.textValidationStatus.get()
                            viewModelTextValidationStatusGet = viewModelTextValidationStatus.get();
                        }
                }
                // config and onDateClick are not observable, so they refresh only when the model
                // is replaced or on a full rebind. A null model or null config leaves both the
                // paddings and the click action null.
                if ((dirtyFlags & 0x60L) != 0) {

                        if (viewModelJavaLangObjectNull) {
                            viewModelConfig = viewModel.getConfig();
                            viewModelOnDateClick = viewModel.getOnDateClick();
                        }

                        if (viewModelConfig != null) {
                            // read viewModel.config.paddings
                            viewModelConfigPaddings = viewModelConfig.getPaddings();
                        }
                }
                if ((dirtyFlags & 0x68L) != 0) {

                        // read viewModel.readOnly
                        viewModelReadOnly = null;
                        if (viewModelJavaLangObjectNull) {
                            viewModelReadOnly = viewModel.getReadOnly();
                        }
                        updateRegistration(3, viewModelReadOnly);


                        if (viewModelReadOnly != null) {
                            // read viewModel.readOnly.get()
                            viewModelReadOnlyGetBoxed = viewModelReadOnly.get();
                        }
                        // safeUnbox turns a missing or null readOnly value into false, which
                        // leaves both inputs editable.
                        viewModelReadOnlyGet = ViewDataBinding.safeUnbox(viewModelReadOnlyGetBoxed);
                }
                if ((dirtyFlags & 0x70L) != 0) {

                        // read viewModel.date
                        viewModelDate = null;
                        if (viewModelJavaLangObjectNull) {
                            viewModelDate = viewModel.getDate();
                        }
                        updateRegistration(4, viewModelDate);


                        if (viewModelDate != null) {
                            // read viewModel.date.get()
                            viewModelDateGet = viewModelDate.get();
                        }
                }
        }
        // The click action and paddings reach the binding adapters even when they are null.
        if ((dirtyFlags & 0x60L) != 0) {

            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setActionOnClick(this.myDocumentsStatementsCellTaxNumberAndDateDateClick, viewModelOnDateClick);
            ru.gardetra.sbis.statement_documents.utils.BindingAdaptersKt.applyPaddings(this.myDocumentsStatementsCellTaxNumberAndDateLayout, viewModelConfigPaddings);
        }
        // A single readOnly value drives both the date input and the number input.
        if ((dirtyFlags & 0x68L) != 0) {

            this.myDocumentsStatementsCellTaxNumberAndDateDateInput.setReadOnly(viewModelReadOnlyGet);
            this.myDocumentsStatementsCellTaxNumberAndDateNumberInput.setReadOnly(viewModelReadOnlyGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.myDocumentsStatementsCellTaxNumberAndDateDateInput.setValidationStatus(viewModelDateValidationStatusGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // The date is pushed one way only; no reverse listener is attached to the date input.
            ru.gardetra.sbis.design.view.input.utils.TwoWayInputViewBindings.setValue(this.myDocumentsStatementsCellTaxNumberAndDateDateInput, viewModelDateGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.myDocumentsStatementsCellTaxNumberAndDateNumberInput.setValidationStatus(viewModelTextValidationStatusGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            ru.gardetra.sbis.design.view.input.utils.TwoWayInputViewBindings.setValue(this.myDocumentsStatementsCellTaxNumberAndDateNumberInput, viewModelTextGet);
        }
        // The reverse listener is attached only on a full rebind. Replacing the model keeps the
        // same listener, which still works because it looks up mViewModel when a change arrives.
        if ((dirtyFlags & 0x40L) != 0) {

            ru.gardetra.sbis.design.view.input.utils.TwoWayInputViewBindings.setListener(this.myDocumentsStatementsCellTaxNumberAndDateNumberInput, (androidx.databinding.InverseBindingListener) myDocumentsStatementsCellTaxNumberAndDateNumberInputvalueAttrChanged);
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
