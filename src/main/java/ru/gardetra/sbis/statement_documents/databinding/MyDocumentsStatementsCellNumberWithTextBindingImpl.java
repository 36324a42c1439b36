/*
 * Binds a cell made of a money input, a text view and a guideline inside a constraint layout to a
 * NumberWithTextCell view model, and keeps the input's value and the model's number field in sync
 * both ways. Setters and observable-field callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits and pushes only the affected model
 * values into the views. The inverse listener, attached on the first full pass, carries edits from
 * the input back into viewModel.number. Observed fields use registration slots 0 to 2, which must
 * agree with the switch in onFieldChange and the bit layout noted at the end of the class.
 */
package ru.gardetra.sbis.statement_documents.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.statement_documents.BR;
import ru.gardetra.sbis.statement_documents.R;

public class MyDocumentsStatementsCellNumberWithTextBindingImpl extends MyDocumentsStatementsCellNumberWithTextBinding   {

    /**
     * There are no included layouts, so mapBindings receives null for the includes argument.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the guideline's view id to binding index 3. The guideline has no binding
        // expressions, so it is found by id rather than through a binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.my_documents_statements_cell_number_with_text_guideline, 3);
    }
    /**
     * Copies the input's current value into viewModel.number whenever the input reports a change.
     * If the model or its number field is null, the edit is dropped rather than stored.
     */
    private InverseBindingListener myDocumentsStatementsCellNumberWithTextInputvalueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.number.get()
            //         is viewModel.number.set((java.lang.CharSequence) callbackArg_0)

            java.lang.CharSequence callbackArg_0 = myDocumentsStatementsCellNumberWithTextInput.getValue();
            // viewModel
            ru.gardetra.sbis.statement_documents.presentation.ui.cells.NumberWithTextCell viewModel = mViewModel;
            // viewModel.number
            androidx.databinding.ObservableField<java.lang.CharSequence> viewModelNumber = null;

            // Both null checks stop a binding with no model yet from throwing while the user
            // types.
            if ((viewModel) != (null)) {
                viewModelNumber = viewModel.getNumber();

                if (viewModelNumber != null) {
                    viewModelNumber.set(((java.lang.CharSequence) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Used by inflation: mapBindings walks the root view and fills an array of 4 slots, indices 0
     * to 3, which the private constructor casts to concrete view types.
     */
    public MyDocumentsStatementsCellNumberWithTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MyDocumentsStatementsCellNumberWithTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 tells the base class how many observable fields this binding can watch, matching
        // the slots 0, 1 and 2 passed to updateRegistration.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (ru.gardetra.sbis.design.view.input.money.MoneyInputView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[2]
            );
        // Clears the tags that mapBindings used to find these views, since the fields now hold the
        // views directly.
        this.myDocumentsStatementsCellNumberWithTextInput.setTag(null);
        this.myDocumentsStatementsCellNumberWithTextLayout.setTag(null);
        this.myDocumentsStatementsCellNumberWithTextText.setTag(null);
        setRootTag(root);
        // Schedules the first full pass so every view gets its initial values.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x10 rather than ORing it in. Every mask tested in executeBindings
     * includes 0x10, so this forces every block to run, including the one-time listener setup.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Any set bit means a model change has not yet reached the views.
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
     * Accepts only the viewModel variable and returns false for any other id so the caller can try
     * elsewhere. A value of the wrong type fails at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.statement_documents.presentation.ui.cells.NumberWithTextCell) variable);
            variableSet= true;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x8, which every block except the listener setup tests. Replacing the model
     * therefore re-reads config, number, readOnly and validationStatus and moves the field
     * registrations to the new model's fields.
     */
    public void setViewModel(@Nullable ru.gardetra.sbis.statement_documents.presentation.ui.cells.NumberWithTextCell ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration: 0 is number, 1 is readOnly and 2 is
     * validationStatus. A true result asks the base class to schedule a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
        // Only a whole-value change (BR._all, which ObservableField.set reports) marks the field
        // dirty; any other property id is ignored.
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
     * Example: if only viewModel.number changed, dirtyFlags is 0x1, so only the 0x19 read block
     * and the setValue call run. After setViewModel it is 0x8, and everything except the listener
     * setup runs.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that lands during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence viewModelConfigText = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelNumber = null;
        boolean viewModelConfigShowPlaceholderAsTitle = false;
        ru.gardetra.sbis.statement_documents.presentation.ui.cells.NumberWithTextCell viewModel = mViewModel;
        ru.gardetra.sbis.statement_documents.presentation.ui.cells.Paddings viewModelConfigPaddings = null;
        java.lang.String viewModelConfigNumberTitle = null;
        java.lang.CharSequence viewModelNumberGet = null;
        java.lang.String viewModelConfigNumberPlaceholder = null;
        ru.gardetra.sbis.statement_documents.presentation.ui.cells.NumberWithTextCell.Config viewModelConfig = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelReadOnly = null;
        java.lang.Boolean viewModelReadOnlyGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelReadOnlyGet = false;
        ru.gardetra.sbis.design.view.input.base.ValidationStatus viewModelValidationStatusGet = null;
        androidx.databinding.ObservableField<ru.gardetra.sbis.design.view.input.base.ValidationStatus> viewModelValidationStatus = null;

        // Mask 0x18 covers a new model (0x8) or a full invalidation (0x10). Config is not
        // observable, so it is re-read only in those cases. A null model or config leaves nulls
        // and false, and those are pushed to the views.
        if ((dirtyFlags & 0x18L) != 0) {

                if (viewModel != null) {
                    // read viewModel.config
                    viewModelConfig = viewModel.getConfig();
                }


                if (viewModelConfig != null) {
                    // read viewModel.config.paddings
                    viewModelConfigPaddings = viewModelConfig.getPaddings();
                    // read viewModel.config.numberTitle
                    viewModelConfigNumberTitle = viewModelConfig.getNumberTitle();
                    // read viewModel.config.numberPlaceholder
                    viewModelConfigNumberPlaceholder = viewModelConfig.getNumberPlaceholder();
                    // read viewModel.config.text
                    viewModelConfigText = viewModelConfig.getText();
                    // read viewModel.config.showPlaceholderAsTitle
                    viewModelConfigShowPlaceholderAsTitle = viewModelConfig.getShowPlaceholderAsTitle();
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {



                if (viewModel != null) {
                    // read viewModel.number
                    viewModelNumber = viewModel.getNumber();
                }
                // Registering each pass moves the observer from an old field to the current one,
                // or drops it when the field is null.
                updateRegistration(0, viewModelNumber);


                if (viewModelNumber != null) {
                    // read viewModel.number.get()
                    viewModelNumberGet = viewModelNumber.get();
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {



                if (viewModel != null) {
                    // read viewModel.readOnly
                    viewModelReadOnly = viewModel.getReadOnly();
                }
                updateRegistration(1, viewModelReadOnly);


                if (viewModelReadOnly != null) {
                    // read viewModel.readOnly.get()
                    viewModelReadOnlyGet = viewModelReadOnly.get();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.readOnly.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelReadOnlyGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelReadOnlyGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {



                if (viewModel != null) {
                    // read viewModel.validationStatus
                    viewModelValidationStatus = viewModel.getValidationStatus();
                }
                updateRegistration(2, viewModelValidationStatus);


                if (viewModelValidationStatus != null) {
                    // read viewModel.validationStatus.get()
                    viewModelValidationStatusGet = viewModelValidationStatus.get();
                }
        }
        // Writes happen only after all reads, and each write uses the same mask as the read that
        // produced its value.
        if ((dirtyFlags & 0x18L) != 0) {

            this.myDocumentsStatementsCellNumberWithTextInput.setPlaceholder(viewModelConfigNumberPlaceholder);
            this.myDocumentsStatementsCellNumberWithTextInput.setShowPlaceholderAsTitle(viewModelConfigShowPlaceholderAsTitle);
            this.myDocumentsStatementsCellNumberWithTextInput.setTitle(viewModelConfigNumberTitle);
            ru.gardetra.sbis.statement_documents.utils.BindingAdaptersKt.applyPaddings(this.myDocumentsStatementsCellNumberWithTextLayout, viewModelConfigPaddings);
            this.myDocumentsStatementsCellNumberWithTextText.setText(viewModelConfigText);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.myDocumentsStatementsCellNumberWithTextInput.setReadOnly(androidxDatabindingViewDataBindingSafeUnboxViewModelReadOnlyGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.myDocumentsStatementsCellNumberWithTextInput.setValidationStatus(viewModelValidationStatusGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Pushes the number into the input; a null model writes null.
            ru.gardetra.sbis.design.view.input.utils.TwoWayInputViewBindings.setValue(this.myDocumentsStatementsCellNumberWithTextInput, viewModelNumberGet);
        }
        // Runs only on a full invalidation, so the inverse listener is attached once, after the
        // value above has been set.
        if ((dirtyFlags & 0x10L) != 0) {

            ru.gardetra.sbis.design.view.input.utils.TwoWayInputViewBindings.setListener(this.myDocumentsStatementsCellNumberWithTextInput, myDocumentsStatementsCellNumberWithTextInputvalueAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.number
        flag 1 (0x2L): viewModel.readOnly
        flag 2 (0x4L): viewModel.validationStatus
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
