/*
 * Binds a TaxAmountCell view model to a tax-amount cell: its text, validation status and read-only
 * flag drive a MoneyInputView, and its config paddings drive the ConstraintLayout. setViewModel
 * and the three field callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * then reads and clears the bits and updates only the views tied to the bits that were set. Typing
 * in the money input goes back into viewModel.text through an InverseBindingListener, and every
 * access to mDirtyFlags is under synchronized(this).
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
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.TaxAmountCell;

public class MyDocumentsStatementsCellTaxAmountBindingImpl extends MyDocumentsStatementsCellTaxAmountBinding  {

    /**
     * There are no included layouts, so null is passed as the includes table to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The label and the comment are located by id into slots 2 and 3, matching the bindings[2]
        // and bindings[3] casts below. No binding expression ever writes to either of them.
        sViewsWithIds.put(R.id.my_documents_statements_cell_tax_amount_text, 2);
        sViewsWithIds.put(R.id.my_documents_statements_cell_tax_amount_comment, 3);
    }
    // listeners
    private InverseBindingListener myDocumentsStatementsCellTaxAmountInputvalueAttrChanged = new InverseBindingListener() {
        // Copies the money input's value into viewModel.text, casting the CharSequence to String.
        // When the view model or its text field is null, the value is discarded.
        @Override
        public void onChange() {
            // Inverse of viewModel.text.get()
            //         is viewModel.text.set((String) callbackArg_0)
            java.lang.CharSequence callbackArg_0 = myDocumentsStatementsCellTaxAmountInput.getValue();
            // localize variables for thread safety
            // viewModel.text != null
            boolean viewModelTextJavaLangObjectNull = false;
            // viewModel
            TaxAmountCell viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.text
            ObservableString viewModelText = null;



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
     * mapBindings collects 4 views here (layout 0, input 1, label 2, comment 3), one more than the
     * address cell because of the comment TextView.
     */
    public MyDocumentsStatementsCellTaxAmountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MyDocumentsStatementsCellTaxAmountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 observable slots are text (0), validation status (1) and readOnly (2). The views
        // are passed in the base constructor's order: comment, input, layout, label.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[3]
            , (ru.gardetra.sbis.design.view.input.money.MoneyInputView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        this.myDocumentsStatementsCellTaxAmountInput.setTag(null);
        this.myDocumentsStatementsCellTaxAmountLayout.setTag(null);
        setRootTag(root);
        // Invalidating last makes the first pass set every view and hook up the input listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Exactly 0x10 replaces the starting all-ones value. Because each mask in
                // executeBindings contains 0x10, every branch runs on the next pass.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is still set, whether it came from setViewModel, a field
            // change or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than BR.viewModel returns false without touching state.
        if (BR.viewModel == variableId) {
            setViewModel((TaxAmountCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TaxAmountCell ViewModel) {
        // Bit 0x8 forces a reread of all four view-model inputs but not a listener reinstall. The
        // listener fetches mViewModel each time it fires, so it already sees the new object.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of the viewModel property, then schedules executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch keys on the slot ids used in updateRegistration; unknown ids return false.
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
        // Only a whole-field change (BR._all) marks bit 0x1 and asks for a rebind; other property
        // ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextValidationStatus(androidx.databinding.ObservableField<ru.gardetra.sbis.design.view.input.base.ValidationStatus> ViewModelTextValidationStatus, int fieldId) {
        // Same BR._all rule, bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReadOnly(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelReadOnly, int fieldId) {
        // Same BR._all rule, bit 0x4.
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
        // The flags are taken and zeroed atomically, so bits set by changes during this pass
        // survive for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTextGet = null;
        ru.gardetra.sbis.design.view.input.base.ValidationStatus viewModelTextValidationStatusGet = null;
        ObservableString viewModelText = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelReadOnlyGet = false;
        TaxAmountCell viewModel = mViewModel;
        androidx.databinding.ObservableField<ru.gardetra.sbis.design.view.input.base.ValidationStatus> viewModelTextValidationStatus = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelReadOnly = null;
        java.lang.Boolean viewModelReadOnlyGet = null;
        ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.Paddings viewModelConfigPaddings = null;
        ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.SimpleCellConfig viewModelConfig = null;



        // Inner masks pair one field bit with 0x8 and 0x10. Example: if only readOnly changed,
        // dirty is 0x4, so 0x4 & 0x1c is nonzero while 0x19, 0x1a and 0x18 give 0, and only
        // setReadOnly runs.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.text
                    viewModelText = viewModel.getText();
                }
                // Registering null when text is missing removes the slot-0 observer from any
                // previously bound field.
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
            // Paddings are not observed, so they refresh only on a new view model or a full
            // invalidation.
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


                // A null view model, readOnly field or value becomes false through safeUnbox,
                // leaving the input editable.
                if (viewModelReadOnly != null) {
                    // read viewModel.readOnly.get()
                    viewModelReadOnlyGet = viewModelReadOnly.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.readOnly.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelReadOnlyGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelReadOnlyGet);
            }
        }
        // Each view update is guarded by the same mask as the read that produced its value, so
        // values that were not recomputed are never applied.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.myDocumentsStatementsCellTaxAmountInput.setReadOnly(androidxDatabindingViewDataBindingSafeUnboxViewModelReadOnlyGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.myDocumentsStatementsCellTaxAmountInput.setValidationStatus(viewModelTextValidationStatusGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TwoWayInputViewBindings.setValue(this.myDocumentsStatementsCellTaxAmountInput, viewModelTextGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The listener is set only when bit 0x10 is present, so it is set during the first
            // pass after invalidateAll.
            TwoWayInputViewBindings.setListener(this.myDocumentsStatementsCellTaxAmountInput, myDocumentsStatementsCellTaxAmountInputvalueAttrChanged);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Null paddings are passed whenever the view model or its config is absent.
            BindingUtilsKt.applyPaddings(this.myDocumentsStatementsCellTaxAmountLayout, viewModelConfigPaddings);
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
