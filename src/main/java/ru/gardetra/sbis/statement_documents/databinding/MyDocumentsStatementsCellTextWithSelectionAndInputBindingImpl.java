/*
 * Binds a TextWithSelectionAndInputViewCell to a row made of a container, an outer layout, a
 * label, a clickable selected-value text and a text input. Each observable field of the view model
 * owns one dirty bit (flags 0 to 5), the model itself owns bit 6, and bit 7 means a full rebind.
 * Change callbacks only set bits; executeBindings takes and clears the mask, re-reads just the
 * matching fields and pushes them into the views. The input value runs both ways: inputText is
 * written into the input, and an inverse listener copies user edits back into inputText. The dirty
 * mask is read and written only while synchronized on the binding.
 */
package ru.gardetra.sbis.statement_documents.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import ru.gardetra.sbis.statement_documents.BR;
import ru.gardetra.sbis.statement_documents.R;

public class MyDocumentsStatementsCellTextWithSelectionAndInputBindingImpl extends MyDocumentsStatementsCellTextWithSelectionAndInputBinding {

    /**
     * No included layouts are declared, so mapBindings resolves only views of this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Puts the container's view id at slot 4 of the bindings array, so mapBindings finds it by id;
     * the four views whose tags the constructor clears fill slots 0 to 3.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.my_documents_statements_cell_text_with_selection_and_input_container, 4);
    }
    // Writes the text input value back into viewModel.inputText
    private androidx.databinding.InverseBindingListener myDocumentsStatementsCellTextWithSelectionAndInputTextInputvalueAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // The value is cast to String before it is stored, so the input must hand back a
            // String or null here.
            java.lang.CharSequence callbackArg_0 = myDocumentsStatementsCellTextWithSelectionAndInputTextInput.getValue();
            // localize variables for thread safety
            ru.gardetra.sbis.statement_documents.presentation.ui.cells.TextWithSelectionAndInputViewCell viewModel = mViewModel;
            androidx.databinding.ObservableField<java.lang.String> viewModelInputText = null;
            // With no view model, or a view model whose inputText is null, the edit is dropped and
            // nothing is stored.
            if (viewModel != null) {
                // read viewModel.inputText
                viewModelInputText = viewModel.getInputText();

                if (viewModelInputText != null) {
                    // ObservableField.set notifies observers with BR._all, so
                    // onChangeViewModelInputText sets bit 0x1 and a rebind later writes the same
                    // value back through setValue.
                    viewModelInputText.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    // Dirty flags
    private long mDirtyFlags = -1L;

    /**
     * Collects 5 views from root into an array that the private constructor casts into the view
     * fields; slot 4 is found through sViewsWithIds.
     */
    public MyDocumentsStatementsCellTextWithSelectionAndInputBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * The 6 is the number of observable-field slots, one for each localFieldId 0 to 5 used by
     * updateRegistration and onFieldChange. Array slots: 4 is the container, 0 the outer layout, 1
     * the label, 3 the input, 2 the selected-value text.
     */
    private MyDocumentsStatementsCellTextWithSelectionAndInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[1]
            , (ru.gardetra.sbis.design.view.input.text.TextInputView) bindings[3]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[2]
            );
        // Clears the tags mapBindings used to locate these views; the root then gets the binding's
        // own tag through setRootTag.
        this.myDocumentsStatementsCellTextWithSelectionAndInputLayout.setTag(null);
        this.myDocumentsStatementsCellTextWithSelectionAndInputText.setTag(null);
        this.myDocumentsStatementsCellTextWithSelectionAndInputTextInput.setTag(null);
        this.myDocumentsStatementsCellTextWithSelectionAndInputTextSelected.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x80 set, so the first executeBindings binds every view and also
        // installs the input listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: any pending bits are replaced, but 0x80 lies in every
                // mask tested in executeBindings, so all reads and writes still run.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any change callback, setViewModel or invalidateAll until
            // executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable id is accepted; for any other id nothing changes and false
        // is returned.
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.statement_documents.presentation.ui.cells.TextWithSelectionAndInputViewCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.statement_documents.presentation.ui.cells.TextWithSelectionAndInputViewCell ViewModel) {
        // The field is stored before the bit is set, so the rebind reads the new model. Bit 0x40
        // is in every read mask, so a new model re-reads all fields and moves every observer
        // registration to the new model's fields.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 inputText, 1 inputTextTitle, 2
        // validation status, 3 value, 4 readOnly, 5 isInputTextVisible; an unknown slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelInputText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelInputTextTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelInputTextValidationStatus((androidx.databinding.ObservableField<ru.gardetra.sbis.design.view.input.base.ValidationStatus>) object, fieldId);
            case 3 :
                return onChangeViewModelValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelReadOnly((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelIsInputTextVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelInputText(androidx.databinding.ObservableField<java.lang.String> ViewModelInputText, int fieldId) {
        // Only a whole-field notification (BR._all, which ObservableField.set sends) marks bit
        // 0x1; returning true makes the base binding request a rebind, while false ignores the
        // event.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInputTextTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelInputTextTitle, int fieldId) {
        // Same rule as inputText, marking bit 0x2 so only the input's title is refreshed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInputTextValidationStatus(androidx.databinding.ObservableField<ru.gardetra.sbis.design.view.input.base.ValidationStatus> ViewModelInputTextValidationStatus, int fieldId) {
        // Marks bit 0x4 so only the input's validation status is refreshed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelValue(androidx.databinding.ObservableField<java.lang.String> ViewModelValue, int fieldId) {
        // Marks bit 0x8 so only the selected-value text is refreshed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReadOnly(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelReadOnly, int fieldId) {
        // Marks bit 0x10 so only the input's read-only state is refreshed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsInputTextVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsInputTextVisible, int fieldId) {
        // Marks bit 0x20 so only the input's visibility is refreshed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under one lock, so a change that arrives while views are
            // being written sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelInputText = null;
        java.lang.String viewModelInputText1 = null;
        ru.gardetra.sbis.statement_documents.presentation.ui.cells.TextWithSelectionAndInputViewCell.Config viewModelConfig = null;
        ru.gardetra.sbis.statement_documents.presentation.ui.cells.Paddings viewModelConfigPaddings = null;
        java.lang.String viewModelConfigText = null;
        java.lang.String viewModelConfigPlaceholder = null;
        boolean isTextVisible = false;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelOnClickAction = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelInputTextTitle = null;
        java.lang.String viewModelInputTextTitle1 = null;
        androidx.databinding.ObservableField<ru.gardetra.sbis.design.view.input.base.ValidationStatus> viewModelInputTextValidationStatus = null;
        ru.gardetra.sbis.design.view.input.base.ValidationStatus viewModelInputTextValidationStatus1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelValue = null;
        java.lang.String viewModelValue1 = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelReadOnly = null;
        java.lang.Boolean viewModelReadOnly1 = null;
        boolean viewModelReadOnlyUnboxed = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsInputTextVisible = null;
        java.lang.Boolean viewModelIsInputTextVisible1 = null;
        boolean viewModelIsInputTextVisibleUnboxed = false;
        ru.gardetra.sbis.statement_documents.presentation.ui.cells.TextWithSelectionAndInputViewCell viewModel = mViewModel;

        // 0xff covers all eight flags; with an empty mask nothing is read or written.
        if ((dirtyFlags & 0xffL) != 0) {

            // 0xc1 is the inputText bit plus the model and full-rebind bits. Example: typing sets
            // inputText, the mask becomes 0x1, and only this read and the setValue write further
            // down run.
            if ((dirtyFlags & 0xc1L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.inputText
                        viewModelInputText = viewModel.getInputText();
                    }
                    // Attaches the slot 0 observer to the current inputText field and drops the
                    // one on the previous field; a null field leaves the slot unobserved.
                    updateRegistration(0, viewModelInputText);
                    if (viewModelInputText != null) {
                        // read viewModel.inputText.get()
                        viewModelInputText1 = viewModelInputText.get();
                    }
            }
                // onClickAction and config are plain values with no observer, so they are read
                // again only when the model is replaced or everything is invalidated.
                if ((dirtyFlags & 0xc0L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.onClickAction
                            viewModelOnClickAction = viewModel.getOnClickAction();
                            // read viewModel.config
                            viewModelConfig = viewModel.getConfig();
                        }
                        // With a null config, isTextVisible stays false and paddings, text and
                        // placeholder stay null, so the label is passed false for its visibility.
                        if (viewModelConfig != null) {
                            // read viewModel.config.isTextVisible
                            isTextVisible = viewModelConfig.isTextVisible();
                            // read viewModel.config.paddings
                            viewModelConfigPaddings = viewModelConfig.getPaddings();
                            // read viewModel.config.text
                            viewModelConfigText = viewModelConfig.getText();
                            // read viewModel.config.placeholder
                            viewModelConfigPlaceholder = viewModelConfig.getPlaceholder();
                        }
                }
                if ((dirtyFlags & 0xc2L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.inputTextTitle
                            viewModelInputTextTitle = viewModel.getInputTextTitle();
                        }
                        // Registers slot 1 on inputTextTitle, the same way slot 0 is handled for
                        // inputText.
                        updateRegistration(1, viewModelInputTextTitle);
                        if (viewModelInputTextTitle != null) {
                            // read viewModel.inputTextTitle.get()
                            viewModelInputTextTitle1 = viewModelInputTextTitle.get();
                        }
                }
                if ((dirtyFlags & 0xc4L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.inputTextValidationStatus
                            viewModelInputTextValidationStatus = viewModel.getInputTextValidationStatus();
                        }
                        updateRegistration(2, viewModelInputTextValidationStatus);
                        if (viewModelInputTextValidationStatus != null) {
                            // read viewModel.inputTextValidationStatus.get()
                            viewModelInputTextValidationStatus1 = viewModelInputTextValidationStatus.get();
                        }
                }
                if ((dirtyFlags & 0xc8L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.value
                            viewModelValue = viewModel.getValue();
                        }
                        updateRegistration(3, viewModelValue);
                        if (viewModelValue != null) {
                            // read viewModel.value.get()
                            viewModelValue1 = viewModelValue.get();
                        }
                }
                if ((dirtyFlags & 0xd0L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.readOnly
                            viewModelReadOnly = viewModel.getReadOnly();
                        }
                        updateRegistration(4, viewModelReadOnly);
                        if (viewModelReadOnly != null) {
                            // read viewModel.readOnly.get()
                            viewModelReadOnly1 = viewModelReadOnly.get();
                        }

                        // safeUnbox turns a null Boolean into false, so a missing readOnly field
                        // or value leaves the input not read-only.
                        viewModelReadOnlyUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelReadOnly1);
                }
                if ((dirtyFlags & 0xe0L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isInputTextVisible
                            viewModelIsInputTextVisible = viewModel.isInputTextVisible();
                        }
                        updateRegistration(5, viewModelIsInputTextVisible);
                        if (viewModelIsInputTextVisible != null) {
                            // read viewModel.isInputTextVisible.get()
                            viewModelIsInputTextVisible1 = viewModelIsInputTextVisible.get();
                        }

                        // A null isInputTextVisible value unboxes to false, so the input is passed
                        // false for its visibility.
                        viewModelIsInputTextVisibleUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsInputTextVisible1);
                }
        }
        // Each write below uses the same mask as the read that produced its value, so a view is
        // touched only when its source was re-read.
        if ((dirtyFlags & 0xc0L) != 0) {
            ru.gardetra.sbis.statement_documents.utils.BindingAdaptersKt.applyPaddings(this.myDocumentsStatementsCellTextWithSelectionAndInputLayout, viewModelConfigPaddings
            );
            this.myDocumentsStatementsCellTextWithSelectionAndInputText.setText(viewModelConfigText);
            ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.myDocumentsStatementsCellTextWithSelectionAndInputText, isTextVisible);
            this.myDocumentsStatementsCellTextWithSelectionAndInputTextInput.setPlaceholder(viewModelConfigPlaceholder);
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setActionOnClick(this.myDocumentsStatementsCellTextWithSelectionAndInputTextSelected, viewModelOnClickAction);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // Title comes from the unwrapped inputTextTitle value, null when the field or model is
            // missing.
            this.myDocumentsStatementsCellTextWithSelectionAndInputTextInput.setTitle(viewModelInputTextTitle1);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            this.myDocumentsStatementsCellTextWithSelectionAndInputTextInput.setReadOnly(viewModelReadOnlyUnboxed);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            this.myDocumentsStatementsCellTextWithSelectionAndInputTextInput.setValidationStatus(viewModelInputTextValidationStatus1);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // Pushes inputText into the input; user edits come back through the inverse listener
            // installed below.
            ru.gardetra.sbis.design.view.input.utils.TwoWayInputViewBindings.setValue(this.myDocumentsStatementsCellTextWithSelectionAndInputTextInput, viewModelInputText1);
        }
        // The listener is installed only on a full rebind (bit 0x80), not on a model change, since
        // it looks up mViewModel each time it fires.
        if ((dirtyFlags & 0x80L) != 0) {
            ru.gardetra.sbis.design.view.input.utils.TwoWayInputViewBindings.setListener(this.myDocumentsStatementsCellTextWithSelectionAndInputTextInput, myDocumentsStatementsCellTextWithSelectionAndInputTextInputvalueAttrChanged);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            // Input visibility follows isInputTextVisible alone, independent of the label
            // visibility set from config.
            ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.myDocumentsStatementsCellTextWithSelectionAndInputTextInput, viewModelIsInputTextVisibleUnboxed);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // The selected-value text shows value, while its click handler is set from
            // onClickAction in the 0xc0 block.
            this.myDocumentsStatementsCellTextWithSelectionAndInputTextSelected.setText(viewModelValue1);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.inputText
        flag 1 (0x2L): viewModel.inputTextTitle
        flag 2 (0x4L): viewModel.inputTextValidationStatus
        flag 3 (0x8L): viewModel.value
        flag 4 (0x10L): viewModel.readOnly
        flag 5 (0x20L): viewModel.isInputTextVisible
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
