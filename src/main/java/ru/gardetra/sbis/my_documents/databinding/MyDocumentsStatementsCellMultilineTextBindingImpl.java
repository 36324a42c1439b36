/*
 * Binds a MultilineTextCell to a multiline input. The cell's observable text, text validation
 * status and read-only flag are watched, its config supplies title, placeholder, text size and
 * paddings, and edits made in the input are written back to the text field. Each trigger ORs a bit
 * into mDirtyFlags and requests a rebind: 0x1 text, 0x2 validation status, 0x4 read-only, 0x8 new
 * view model, 0x10 full refresh. executeBindings swaps the flags to zero, reads and re-registers
 * only the matching fields, and then applies them to the views; the inverse listener is installed
 * only when 0x10 is set.
 */
package ru.gardetra.sbis.my_documents.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.my_documents.BR;
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.MultilineTextCell;

public class MyDocumentsStatementsCellMultilineTextBindingImpl extends MyDocumentsStatementsCellMultilineTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener myDocumentsStatementsCellMultilineTextInputvalueAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.text.get()
            CharSequence valueTextGet = myDocumentsStatementsCellMultilineTextInput.getValue();
            // viewModel
            MultilineTextCell viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.text
            androidx.databinding.ObservableField<java.lang.String> viewModelText = null;
            // viewModel.text != null
            boolean viewModelTextJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelText = viewModel.getText();

                viewModelTextJavaLangObjectNull = (viewModelText) != (null);
                if (viewModelTextJavaLangObjectNull) {


                    viewModelText.set(((java.lang.String) (valueTextGet)));
                }
            }
        }
    };
    // End Inverse Binding Event Handlers

    private long mDirtyFlags = -1L;

    public MyDocumentsStatementsCellMultilineTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 2 tagged views by tag index, 0 the FrameLayout root and 1 the
        // input, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private MyDocumentsStatementsCellMultilineTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 here counts observable field slots (text, validation status, readOnly), not views,
        // which is why it differs from the 2 given to mapBindings.
        super(bindingComponent, root, 3
            , (ru.gardetra.sbis.design.view.input.text.MultilineInputView) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            );
        this.myDocumentsStatementsCellMultilineTextInput.setTag(null);
        this.myDocumentsStatementsCellMultilineTextLayout.setTag(null);
        // Stores the binding on the root so a later bind of the same root returns this instance.
        setRootTag(root);
        // Flags 0x10 so the first pass fills every view and installs the inverse listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x10 is part of every mask in
                // executeBindings, so it alone refreshes all views.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is handled; other ids return false with nothing changed, and a value
        // of another type fails the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((MultilineTextCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MultilineTextCell viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x8 is part of masks 0x19, 0x1a, 0x18 and 0x1c, so every property is refreshed, but
            // the listener (installed under 0x10 only) is not reinstalled.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow the updateRegistration calls in executeBindings: 0 text, 1 text validation
        // status, 2 readOnly. This order differs from the material-marriage cell, so each bit has
        // to be read against this class's own mapping.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTextValidationStatus((androidx.databinding.ObservableField<ru.gardetra.sbis.design.view.input.base.ValidationStatus>) object, fieldId);
            case 2 :
                return onChangeViewModelReadOnly((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelText(androidx.databinding.ObservableField<java.lang.String> ViewModelText, int fieldId) {
        // Only BR._all notifications, as sent by set on an ObservableField, mark the field dirty;
        // other property ids return false. The next two handlers follow the same rule.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextValidationStatus(androidx.databinding.ObservableField<ru.gardetra.sbis.design.view.input.base.ValidationStatus> ViewModelTextValidationStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReadOnly(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelReadOnly, int fieldId) {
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
        // Snapshot and reset happen under the lock, so bits set by later changes survive for the
        // next rebind instead of being cleared by this pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelReadOnlyGet = null;
        java.lang.String viewModelConfigPlaceholder = null;
        int viewModelConfigTextSize = 0;
        ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.Paddings viewModelConfigPaddings = null;
        // viewModel.textValidationStatus
        androidx.databinding.ObservableField<ru.gardetra.sbis.design.view.input.base.ValidationStatus> viewModelTextValidationStatus = null;
        ru.gardetra.sbis.design.view.input.base.ValidationStatus viewModelTextValidationStatusGet = null;
        // viewModel
        MultilineTextCell viewModel = mViewModel;
        java.lang.String viewModelConfigTitle = null;
        // viewModel.text
        androidx.databinding.ObservableField<java.lang.String> viewModelText = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelReadOnly = null;
        ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.MultilineTextCell.Config viewModelConfig = null;
        java.lang.String viewModelTextGet = null;
        boolean viewModelReadOnlyGetJavaLangBooleanUnboxed = false;

        // With no bit set, no field is read and no view is written.
        if ((dirtyFlags & 0x1fL) != 0) {

                // 0x19 is text (0x1), view model (0x8) and full refresh (0x10); a
                // validation-status change alone (0x2) skips this block.
                if((dirtyFlags & 0x19L) != 0) {

                        if(viewModel != null) {
                            // read viewModel.text
                            viewModelText = viewModel.getText();
                        }
                        // Rebinds slot 0 to the current text field, or clears it when null, so a
                        // previous view model's field stops notifying this binding.
                        updateRegistration(0, viewModelText);


                        if (viewModelText != null) {
                            // read viewModel.text.get()
                            viewModelTextGet = viewModelText.get();
                        }
                }
                // 0x1a is validation status (0x2) together with 0x8 and 0x10.
                if((dirtyFlags & 0x1aL) != 0) {

                        if(viewModel != null) {
                            // read viewModel.textValidationStatus
                            viewModelTextValidationStatus = viewModel.getTextValidationStatus();
                        }
                        updateRegistration(1, viewModelTextValidationStatus);


                        if (viewModelTextValidationStatus != null) {
                            // read viewModel.textValidationStatus.get()
                            viewModelTextValidationStatusGet = viewModelTextValidationStatus.get();
                        }
                }
                // Config is read without registration, so title, placeholder, text size and
                // paddings change on the views only when the view model is set again or everything
                // is invalidated.
                if((dirtyFlags & 0x18L) != 0) {
                    if(viewModel != null) {
                        // read viewModel.config
                        viewModelConfig = viewModel.getConfig();
                    }


                        if(viewModelConfig != null) {
                            // read viewModel.config.placeholder
                            viewModelConfigPlaceholder = viewModelConfig.getPlaceholder();
                            // read viewModel.config.paddings
                            viewModelConfigPaddings = viewModelConfig.getPaddings();
                            // read viewModel.config.textSize
                            viewModelConfigTextSize = viewModelConfig.getTextSize();
                            // read viewModel.config.title
                            viewModelConfigTitle = viewModelConfig.getTitle();
                        }
                }
                // 0x1c is readOnly (0x4) together with 0x8 and 0x10.
                if((dirtyFlags & 0x1cL) != 0) {

                        if(viewModel != null) {
                            // read viewModel.readOnly
                            viewModelReadOnly = viewModel.getReadOnly();
                        }
                        updateRegistration(2, viewModelReadOnly);


                        if (viewModelReadOnly != null) {
                            // read viewModel.readOnly.get()
                            viewModelReadOnlyGet = viewModelReadOnly.get();
                        }


                        // read safe_unbox(viewModel.readOnly.get())
                        viewModelReadOnlyGetJavaLangBooleanUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelReadOnlyGet);
                }
        }
        // All reads finish before any view is written. When the config or view model is null,
        // setInputTextSize receives the default 0 and title, placeholder and paddings receive
        // null.
        if ((0x18L & dirtyFlags) != 0) {

                ru.gardetra.sbis.statement_documents.utils.BindingAdaptersKt.setInputTextSize(this.myDocumentsStatementsCellMultilineTextInput, viewModelConfigTextSize);
                this.myDocumentsStatementsCellMultilineTextInput.setTitle(viewModelConfigTitle);
                this.myDocumentsStatementsCellMultilineTextInput.setPlaceholder(viewModelConfigPlaceholder);
                ru.gardetra.sbis.my_documents.feature.document_details.BindingUtilsKt.applyPaddings(this.myDocumentsStatementsCellMultilineTextLayout, viewModelConfigPaddings);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

                this.myDocumentsStatementsCellMultilineTextInput.setValidationStatus(viewModelTextValidationStatusGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

                this.myDocumentsStatementsCellMultilineTextInput.setReadOnly(viewModelReadOnlyGetJavaLangBooleanUnboxed);
        }
        // Pushes the text string into the input on a text, view-model or full refresh; the inverse
        // listener handles the reverse direction.
        if ((dirtyFlags & 0x19L) != 0) {

                ru.gardetra.sbis.design.view.input.utils.TwoWayInputViewBindings.setValue(this.myDocumentsStatementsCellMultilineTextInput, viewModelTextGet);
        }
        // The inverse listener is installed only under 0x10, on the first pass and after
        // invalidateAll. Because it reads mViewModel when it fires, later view-model swaps need no
        // reinstall.
        if ((dirtyFlags & 0x10L) != 0) {

            ru.gardetra.sbis.design.view.input.utils.TwoWayInputViewBindings.setListener(this.myDocumentsStatementsCellMultilineTextInput, (androidx.databinding.InverseBindingListener)myDocumentsStatementsCellMultilineTextInputvalueAttrChanged);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.text
        flag 1 (0x2L): viewModel.textValidationStatus
        flag 2 (0x4L): viewModel.readOnly
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): all bindings
    flag mapping end*/
}
