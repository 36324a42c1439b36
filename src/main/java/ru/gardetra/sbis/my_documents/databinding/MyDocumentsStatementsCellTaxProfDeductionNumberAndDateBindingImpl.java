/*
 * Keeps a cell with a number text input and a date input in sync with a
 * TaxProfDeductionNumberAndDateCell view model, in both directions. Changes to observables and
 * calls to setViewModel set bits in mDirtyFlags and request a rebind. executeBindings then takes
 * and clears those bits, re-reads only the view-model parts whose bits are set and re-registers
 * listeners on them. It then pushes values, validation status, read-only state, paddings and the
 * date-click action into the views. User edits flow back through the two InverseBindingListener
 * fields, which write the input's value into viewModel.date or viewModel.text. Every access to the
 * dirty flags happens inside synchronized(this), so a bit set from another thread is not lost
 * between the read and the reset.
 */
package ru.gardetra.sbis.my_documents.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.my_documents.BR;
import ru.gardetra.sbis.my_documents.R;

public class MyDocumentsStatementsCellTaxProfDeductionNumberAndDateBindingImpl extends MyDocumentsStatementsCellTaxProfDeductionNumberAndDateBinding  {

    /**
     * Null because this layout pulls in no other layouts, so mapBindings has only plain views to
     * resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that are found by ID go to slots 4 and 5 of the array mapBindings fills, and the
        // constructor passes those slots to the base class as the two TextViews.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.my_documents_statements_cell_tax_prof_deduction_number_and_date_number_text, 4);
        sViewsWithIds.put(R.id.my_documents_statements_cell_tax_prof_deduction_number_and_date_date_text, 5);
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener myDocumentsStatementsCellTaxProfDeductionNumberAndDateDateInputvalueAttrChanged = new androidx.databinding.InverseBindingListener() {
        // The date input calls this when its value changes; executeBindings attaches it only on
        // full invalidation. It reads mViewModel at call time, so a view model set later still
        // receives edits without re-attaching. With a null view model or a null date observable,
        // the edit is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.date.get()
            //         is viewModel.date.set((java.lang.String) callbackArg_0)
            java.lang.CharSequence callbackArg_0 = myDocumentsStatementsCellTaxProfDeductionNumberAndDateDateInput.getValue();
            // localize variables for thread safety
            // viewModel.date
            ru.gardetra.sbis.common.util.ObservableString viewModelDate = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.TaxProfDeductionNumberAndDateCell viewModel = mViewModel;
            // viewModel.date != null
            boolean viewModelDateJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDate = viewModel.getDate();

                viewModelDateJavaLangObjectNull = (viewModelDate) != (null);
                if (viewModelDateJavaLangObjectNull) {




                    // The CharSequence from getValue is cast to String before it is stored. If the
                    // observable then notifies, onChangeViewModelDate marks bit 0x10 and a later
                    // pass pushes the value back into the date input.
                    viewModelDate.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener myDocumentsStatementsCellTaxProfDeductionNumberAndDateNumberInputvalueAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Mirrors the date listener for the number input: the edited value goes into
        // viewModel.text, whose observable sits in slot 0 with bit 0x1, and the edit is dropped
        // when the view model or text is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.text.get()
            //         is viewModel.text.set((java.lang.String) callbackArg_0)
            java.lang.CharSequence callbackArg_0 = myDocumentsStatementsCellTaxProfDeductionNumberAndDateNumberInput.getValue();
            // localize variables for thread safety
            // viewModel.text != null
            boolean viewModelTextJavaLangObjectNull = false;
            // viewModel.text
            ru.gardetra.sbis.common.util.ObservableString viewModelText = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.TaxProfDeductionNumberAndDateCell viewModel = mViewModel;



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
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and collects 6 views into an array: indices 0 to 3 by binding tag, 4
     * and 5 through sViewsWithIds. The private constructor then receives that array.
     */
    public MyDocumentsStatementsCellTaxProfDeductionNumberAndDateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MyDocumentsStatementsCellTaxProfDeductionNumberAndDateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots (0 to 4) used by updateRegistration and
        // onFieldChange. Each array entry is cast to the widget type the layout must hold, so a
        // layout with a different view type fails here with ClassCastException.
        super(bindingComponent, root, 5
            , (android.widget.FrameLayout) bindings[3]
            , (ru.gardetra.sbis.design.view.input.mask.date.DateInputView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (ru.gardetra.sbis.design.view.input.text.TextInputView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Removes the marker tags mapBindings used to find these views and tags the root as bound;
        // invalidateAll then schedules the first full pass.
        this.myDocumentsStatementsCellTaxProfDeductionNumberAndDateDateClick.setTag(null);
        this.myDocumentsStatementsCellTaxProfDeductionNumberAndDateDateInput.setTag(null);
        this.myDocumentsStatementsCellTaxProfDeductionNumberAndDateLayout.setTag(null);
        this.myDocumentsStatementsCellTaxProfDeductionNumberAndDateNumberInput.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, replacing the initial -1L. Bit 0x40 is part of every mask in
     * executeBindings, so the next pass re-reads every view-model property. It also re-attaches
     * the two inverse listeners, which only 0x40 triggers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set. Because mDirtyFlags starts at -1L, a new instance reports pending
     * work even before invalidateAll runs.
     */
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
     * Routes the generic setter to setViewModel when the id is BR.viewModel. Any other id returns
     * false, so the caller can tell that this layout has no such variable. An object of another
     * type makes the cast throw ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.TaxProfDeductionNumberAndDateCell) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.TaxProfDeductionNumberAndDateCell ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Maps a registered slot to its handler: 0 text, 1 dateValidationStatus, 2
     * textValidationStatus, 3 readOnly, 4 date. These are the slot numbers executeBindings passes
     * to updateRegistration. Returning true asks for a rebind, and an unknown slot returns false.
     */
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
                return onChangeViewModelDate((ru.gardetra.sbis.common.util.ObservableString) object, fieldId);
        }
        return false;
    }
    /**
     * Marks bit 0x1 only for BR._all, the id used by whole-object notifications such as
     * ObservableField.set; a notification for any other property id is ignored and returns false.
     */
    private boolean onChangeViewModelText(ru.gardetra.sbis.common.util.ObservableString ViewModelText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 marks bit 0x2, so the next pass re-reads dateValidationStatus and updates only the
     * date input's status.
     */
    private boolean onChangeViewModelDateValidationStatus(androidx.databinding.ObservableField<ru.gardetra.sbis.design.view.input.base.ValidationStatus> ViewModelDateValidationStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 marks bit 0x4, which refreshes only the number input's validation status.
     */
    private boolean onChangeViewModelTextValidationStatus(androidx.databinding.ObservableField<ru.gardetra.sbis.design.view.input.base.ValidationStatus> ViewModelTextValidationStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 marks bit 0x8, which re-applies read-only to both inputs.
     */
    private boolean onChangeViewModelReadOnly(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelReadOnly, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 marks bit 0x10, which re-reads the date and pushes it into the date input.
     */
    private boolean onChangeViewModelDate(ru.gardetra.sbis.common.util.ObservableString ViewModelDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes mDirtyFlags under the lock, so a change that arrives while this runs sets
     * a new bit and causes another pass instead of being erased. All reads from the view model
     * happen first, and all writes to the views follow.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel
        ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.TaxProfDeductionNumberAndDateCell viewModel = mViewModel;
        // viewModel.config.getPaddings()
        ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.Paddings viewModelConfigPaddings = null;
        // viewModel.date.get()
        java.lang.String viewModelDateGet = null;
        // viewModel.dateValidationStatus.get()
        ru.gardetra.sbis.design.view.input.base.ValidationStatus viewModelDateValidationStatusGet = null;
        // viewModel.readOnly.get()
        java.lang.Boolean viewModelReadOnlyGet = null;
        // viewModel.config
        ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.SimpleCellConfig viewModelConfig = null;
        // viewModel.date
        ru.gardetra.sbis.common.util.ObservableString viewModelDate = null;
        // viewModel.text
        ru.gardetra.sbis.common.util.ObservableString viewModelText = null;
        // viewModel.text.get()
        java.lang.String viewModelTextGet = null;
        // viewModel.textValidationStatus.get()
        ru.gardetra.sbis.design.view.input.base.ValidationStatus viewModelTextValidationStatusGet = null;
        // viewModel.onDateClick
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelOnDateClick = null;
        // viewModel.readOnly
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelReadOnly = null;
        // viewModel.dateValidationStatus
        androidx.databinding.ObservableField<ru.gardetra.sbis.design.view.input.base.ValidationStatus> viewModelDateValidationStatus = null;
        // viewModel.textValidationStatus
        androidx.databinding.ObservableField<ru.gardetra.sbis.design.view.input.base.ValidationStatus> viewModelTextValidationStatus = null;

        // 0x7f is the union of all seven bits. Each inner mask joins one observable's bit with
        // 0x20 (view model replaced) and 0x40 (full invalidation). For example, a change to the
        // text alone leaves dirtyFlags at 0x1: only the 0x61 block runs, and only the number
        // input's value is pushed.
        if ((dirtyFlags & 0x7fL) != 0) {
            // Config paddings and onDateClick are not observed, so they are refreshed only when
            // the view model is replaced or everything is invalidated. A null view model or config
            // leaves both null, and null is what the adapters receive.
            if ((dirtyFlags & 0x60L) != 0) {
                if (viewModel != null) {
                    viewModelOnDateClick = viewModel.getOnDateClick();
                    viewModelConfig = viewModel.getConfig();
                }
                if (viewModelConfig != null) {
                    // read viewModel.config.getPaddings()
                    viewModelConfigPaddings = viewModelConfig.getPaddings();
                }
            }
            if ((dirtyFlags & 0x61L) != 0) {
                if (viewModel != null) {
                    viewModelText = viewModel.getText();
                }
                // Points slot 0 at the current text observable, so later changes to it reach
                // onChangeViewModelText. This runs even when viewModel is null, in which case null
                // is registered.
                updateRegistration(0, viewModelText);
                if (viewModelText != null) {
                    // read viewModel.text.get()
                    viewModelTextGet = viewModelText.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                if (viewModel != null) {
                    viewModelDateValidationStatus = viewModel.getDateValidationStatus();
                }
                // Each of the following blocks follows the text block's pattern: fetch the
                // observable if the view model exists, register it in its slot, and read its value
                // only when it is non-null.
                updateRegistration(1, viewModelDateValidationStatus);
                if (viewModelDateValidationStatus != null) {
                    // read viewModel.dateValidationStatus.get()
                    viewModelDateValidationStatusGet = viewModelDateValidationStatus.get();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                if (viewModel != null) {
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
                    viewModelReadOnly = viewModel.getReadOnly();
                }
                updateRegistration(3, viewModelReadOnly);
                if (viewModelReadOnly != null) {
                    // read viewModel.readOnly.get()
                    viewModelReadOnlyGet = viewModelReadOnly.get();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                if (viewModel != null) {
                    viewModelDate = viewModel.getDate();
                }
                updateRegistration(4, viewModelDate);
                if (viewModelDate != null) {
                    // read viewModel.date.get()
                    viewModelDateGet = viewModelDate.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x60L) != 0) {
            // The same onDateClick function goes to the FrameLayout and to the date input's
            // field-click listener. With a null view model, both receive null.
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setActionOnClick(this.myDocumentsStatementsCellTaxProfDeductionNumberAndDateDateClick, viewModelOnDateClick);
            ru.gardetra.sbis.design.view.input.utils.InputViewBindingsKt.setOnFieldClickListener(this.myDocumentsStatementsCellTaxProfDeductionNumberAndDateDateInput, viewModelOnDateClick, true);
            ru.gardetra.sbis.my_documents.feature.document_details.BindingUtilsKt.applyPaddings(this.myDocumentsStatementsCellTaxProfDeductionNumberAndDateLayout, viewModelConfigPaddings);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // safeUnbox turns a null Boolean, from a missing view model or an unset field, into
            // false, which leaves both inputs editable.
            this.myDocumentsStatementsCellTaxProfDeductionNumberAndDateDateInput.setReadOnly(androidx.databinding.ViewDataBinding.safeUnbox(viewModelReadOnlyGet));
            this.myDocumentsStatementsCellTaxProfDeductionNumberAndDateNumberInput.setReadOnly(androidx.databinding.ViewDataBinding.safeUnbox(viewModelReadOnlyGet));
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // The status stays null when the view model or its dateValidationStatus field is
            // absent.
            this.myDocumentsStatementsCellTaxProfDeductionNumberAndDateDateInput.setValidationStatus(viewModelDateValidationStatusGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            ru.gardetra.sbis.design.view.input.utils.TwoWayInputViewBindings.setValue(this.myDocumentsStatementsCellTaxProfDeductionNumberAndDateDateInput, viewModelDateGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Only full invalidation attaches the inverse listeners. They read mViewModel when
            // fired, so setViewModel does not need to attach them again.
            ru.gardetra.sbis.design.view.input.utils.TwoWayInputViewBindings.setListener(this.myDocumentsStatementsCellTaxProfDeductionNumberAndDateDateInput, myDocumentsStatementsCellTaxProfDeductionNumberAndDateDateInputvalueAttrChanged);
            ru.gardetra.sbis.design.view.input.utils.TwoWayInputViewBindings.setListener(this.myDocumentsStatementsCellTaxProfDeductionNumberAndDateNumberInput, myDocumentsStatementsCellTaxProfDeductionNumberAndDateNumberInputvalueAttrChanged);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // The number input's status comes from textValidationStatus, which is separate from
            // the date input's status above.
            this.myDocumentsStatementsCellTaxProfDeductionNumberAndDateNumberInput.setValidationStatus(viewModelTextValidationStatusGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // viewModelTextGet stays null when the view model or its text observable is missing,
            // and null is what reaches the number input.
            ru.gardetra.sbis.design.view.input.utils.TwoWayInputViewBindings.setValue(this.myDocumentsStatementsCellTaxProfDeductionNumberAndDateNumberInput, viewModelTextGet);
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
