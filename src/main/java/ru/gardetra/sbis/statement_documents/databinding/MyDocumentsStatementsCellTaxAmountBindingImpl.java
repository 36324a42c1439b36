/*
 * Binds a tax-amount cell view model to its layout: the amount text, validation status and
 * read-only state of a MoneyInputView, the currency sign on a comment label, and the paddings of
 * the root ConstraintLayout. setViewModel, the three observable-field callbacks and invalidateAll
 * set bits in mDirtyFlags. executeBindings takes and clears those bits, re-reads only the affected
 * properties and applies them to the views. Edits in the money input return through an inverse
 * listener into the view model's text field. The currency sign and paddings are plain reads that
 * are not observed, so they change only when the view model is set again or everything is
 * invalidated.
 */
package ru.gardetra.sbis.statement_documents.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.common.util.ObservableString;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.design.view.input.base.ValidationStatus;
import ru.gardetra.sbis.design.view.input.money.MoneyInputView;
import ru.gardetra.sbis.design.view.input.utils.TwoWayInputViewBindings;
import ru.gardetra.sbis.statement_documents.BR;
import ru.gardetra.sbis.statement_documents.R;
import ru.gardetra.sbis.statement_documents.presentation.ui.cells.Paddings;
import ru.gardetra.sbis.statement_documents.presentation.ui.cells.SimpleCellConfig;
import ru.gardetra.sbis.statement_documents.presentation.ui.cells.TaxAmountCell;
import ru.gardetra.sbis.statement_documents.utils.BindingAdaptersKt;

public class MyDocumentsStatementsCellTaxAmountBindingImpl extends MyDocumentsStatementsCellTaxAmountBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Puts the label found by id into slot 3, which the private constructor casts to
        // SbisTextView.
        sViewsWithIds.put(R.id.my_documents_statements_cell_tax_amount_text, 3);
    }
    /**
     * Called by the money input when its value changes: it stores getValue() in the view model's
     * text field. The value is dropped when no view model is bound or its text field is null.
     */
    private InverseBindingListener myDocumentsStatementsCellTaxAmountInputvalueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.text.get()
            CharSequence viewModelTextGet = myDocumentsStatementsCellTaxAmountInput.getValue();
            // viewModel
            TaxAmountCell viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.text
            ObservableField<String> viewModelText = null;
            // viewModel.text != null
            boolean viewModelTextJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelText = viewModel.getText();

                viewModelTextJavaLangObjectNull = (viewModelText) != (null);
                if (viewModelTextJavaLangObjectNull) {




                    // The CharSequence from the view is cast to String before it is stored.
                    viewModelText.set(((String) (viewModelTextGet)));
                }
            }
        }
    };

    /**
     * mapBindings fills four slots: 0 is the layout, 1 the money input, 2 the comment label, 3 the
     * label found by id.
     */
    public MyDocumentsStatementsCellTaxAmountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MyDocumentsStatementsCellTaxAmountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The field count stays 3 because it counts observed fields (text, validation status,
        // read-only), not views.
        super(bindingComponent, root, 3
            , (SbisTextView) bindings[2]
            , (MoneyInputView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (SbisTextView) bindings[3]
            );
        this.myDocumentsStatementsCellTaxAmountComment.setTag(null);
        this.myDocumentsStatementsCellTaxAmountInput.setTag(null);
        this.myDocumentsStatementsCellTaxAmountLayout.setTag(null);
        setRootTag(root);
        // Starts with flag 0x10 so the first pass fills every view and attaches the inverse
        // listener.
        invalidateAll();
    }

    /**
     * Assigns 0x10 rather than OR-ing it in; every mask in executeBindings includes 0x10, so all
     * bindings rerun. For example, 0x10 & 0x18 = 0x10, so the currency sign and paddings are
     * refreshed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * True from any change until executeBindings resets the flags to 0.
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
     * Only BR.viewModel is handled; other ids return false. A value that is not a TaxAmountCell
     * throws ClassCastException on the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((TaxAmountCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 is part of every read mask, so a new model, or null, causes every property to be
     * re-read and moves observation to the new model's fields.
     */
    public void setViewModel(@Nullable TaxAmountCell ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Slots match updateRegistration: 0 is text, 1 is textValidationStatus, 2 is readOnly. Any
     * other slot returns false and sets nothing.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelText((ObservableString) object, fieldId);
            case 1 :
                return onChangeViewModelTextValidationStatus((ObservableField<ValidationStatus>) object, fieldId);
            case 2 :
                return onChangeViewModelReadOnly((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks the text bit only for a whole-object (BR._all) notification; other property ids return
     * false.
     */
    private boolean onChangeViewModelText(ObservableString object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextValidationStatus(ObservableField<ValidationStatus> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReadOnly(ObservableField<Boolean> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and cleared under the lock, so changes arriving mid-pass are kept for
     * the next pass. Values are read first, then applied to the views.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean viewModelReadOnlyGet = null;
        SimpleCellConfig viewModelConfig = null;
        boolean viewModelReadOnlyBoxLangObject = false;
        String viewModelTextGet = null;
        String viewModelCurrencySign = null;
        ValidationStatus viewModelTextValidationStatusGet = null;
        TaxAmountCell viewModel = mViewModel;
        Paddings configPaddings = null;
        ObservableField<Boolean> viewModelReadOnly = null;
        ObservableField<ValidationStatus> viewModelTextValidationStatus = null;
        ObservableString viewModelText = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // The text group runs for 0x1, 0x8 or 0x10. Re-registering slot 0 keeps observation on
            // the current text field, or drops it when the field is null.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.text
                        viewModelText = viewModel.getText();
                    }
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
            // The currency sign and config are read together under 0x18 without registration.
            // Changes inside them show only after setViewModel or invalidateAll.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.config
                        viewModelConfig = viewModel.getConfig();
                        // read viewModel.currencySign
                        viewModelCurrencySign = viewModel.getCurrencySign();
                    }


                if (viewModelConfig != null) {
                    // read viewModel.config.paddings
                    configPaddings = viewModelConfig.getPaddings();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.readOnly
                        viewModelReadOnly = viewModel.getReadOnly();
                    }
                    updateRegistration(2, viewModelReadOnly);


                if (viewModelReadOnly != null) {
                    // read viewModel.readOnly.get()
                    viewModelReadOnlyGet = viewModelReadOnly.get();
                }
                // null-safe coercion of viewModel.readOnly.get() to prime value viewModelReadOnlyBoxLangObject
                viewModelReadOnlyBoxLangObject = ViewDataBinding.safeUnbox(viewModelReadOnlyGet);
            }
        }

        // Each apply block uses the same mask as its read block. With no view model the views
        // receive null or false.
        if ((dirtyFlags & 0x18L) != 0) {

                this.myDocumentsStatementsCellTaxAmountComment.setText(viewModelCurrencySign);
                BindingAdaptersKt.applyPaddings(this.myDocumentsStatementsCellTaxAmountLayout, configPaddings);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

                this.myDocumentsStatementsCellTaxAmountInput.setReadOnly(viewModelReadOnlyBoxLangObject);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

                this.myDocumentsStatementsCellTaxAmountInput.setValidationStatus(viewModelTextValidationStatusGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

                TwoWayInputViewBindings.setValue(this.myDocumentsStatementsCellTaxAmountInput, viewModelTextGet);
        }
        // The inverse listener is attached only on passes carrying 0x10, not on every view model
        // change.
        if ((dirtyFlags & 0x10L) != 0) {

                TwoWayInputViewBindings.setListener(this.myDocumentsStatementsCellTaxAmountInput, myDocumentsStatementsCellTaxAmountInputvalueAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.text
        flag 1 (0x2L): viewModel.textValidationStatus
        flag 2 (0x4L): viewModel.readOnly
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
