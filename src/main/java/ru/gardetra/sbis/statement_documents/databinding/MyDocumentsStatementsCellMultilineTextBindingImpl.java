/*
 * Keeps a multiline text cell model and its text input in step in both directions. Going forward,
 * the model setter and three observed fields (text, validation status, read-only) set bits in
 * mDirtyFlags. executeBindings then reads the marked model values, re-registers the field
 * listeners, and writes title, placeholder, text size, paddings, status, read-only state and text
 * into the views. Going back, a full-refresh pass attaches an inverse listener that copies the
 * input's value into viewModel.text. Bits 0x8 and 0x10 are in every read mask, but the listener is
 * attached only under 0x10.
 */
package ru.gardetra.sbis.statement_documents.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import ru.gardetra.sbis.statement_documents.BR;

public class MyDocumentsStatementsCellMultilineTextBindingImpl extends MyDocumentsStatementsCellMultilineTextBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public MyDocumentsStatementsCellMultilineTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout has two mapped views, so the array has two entries: index 0 the frame layout
        // root, index 1 the multiline input.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private MyDocumentsStatementsCellMultilineTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This 3 counts observable fields, not views: slot 0 text, 1 textValidationStatus, 2
        // readOnly.
        super(bindingComponent, root, 3
            , (ru.gardetra.sbis.design.view.input.text.MultilineInputView) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            );
        this.myDocumentsStatementsCellMultilineTextInput.setTag(null);
        this.myDocumentsStatementsCellMultilineTextLayout.setTag(null);
        setRootTag(root);
        // The 0x10 bit set here is what lets the first pass attach the inverse listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x10 is kept from the all-ones start value. It still selects every block,
                // because every mask in executeBindings contains 0x10, including the final block
                // that attaches the listener.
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
        // Any id other than BR.viewModel returns false and leaves the binding unchanged.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.statement_documents.presentation.ui.cells.MultilineTextCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.statement_documents.presentation.ui.cells.MultilineTextCell ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 refreshes every read and view write except attaching the listener, which
            // needs 0x10. The listener already attached reads mViewModel on each change, so it
            // follows the new model without being attached again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow the updateRegistration calls: 0 text, 1 validation status, 2 read-only. A
        // true result tells the base binding to schedule a rebind.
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
        // Only the BR._all field id marks bit 0x1. Mask 0x19 then rereads and pushes just the
        // text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextValidationStatus(androidx.databinding.ObservableField<ru.gardetra.sbis.design.view.input.base.ValidationStatus> ViewModelTextValidationStatus, int fieldId) {
        // Bit 0x2 reaches only mask 0x1a, so only the validation status is refreshed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReadOnly(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelReadOnly, int fieldId) {
        // Bit 0x4 reaches only mask 0x1c, so only the read-only state is refreshed.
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
        // The flags are taken and cleared in one locked step. A change made during this pass, such
        // as the inverse listener setting viewModel.text, leaves a bit for the next pass rather
        // than being erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.statement_documents.presentation.ui.cells.Paddings viewModelConfigPaddings = null;
        boolean viewModelReadOnlyGet = false;
        java.lang.String viewModelTextGet = null;
        ru.gardetra.sbis.statement_documents.presentation.ui.cells.MultilineTextCell.Config viewModelConfig = null;
        int viewModelConfigTextSize = 0;
        java.lang.String viewModelConfigTitle = null;
        ru.gardetra.sbis.statement_documents.presentation.ui.cells.MultilineTextCell viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelText = null;
        androidx.databinding.ObservableField<ru.gardetra.sbis.design.view.input.base.ValidationStatus> viewModelTextValidationStatus = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelReadOnly = null;
        java.lang.String viewModelConfigPlaceholder = null;
        ru.gardetra.sbis.design.view.input.base.ValidationStatus viewModelTextValidationStatusGet = null;
        java.lang.Boolean viewModelReadOnlyBoolean = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Mask 0x19 joins text bit 0x1 with 0x8 and 0x10. For example, after setViewModel
            // dirtyFlags is 0x8, which matches 0x19, 0x18, 0x1a and 0x1c, so every property is
            // read. The 0x10-only listener block is skipped.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.text
                        viewModelText = viewModel.getText();
                    }
                // Registering the current text field in slot 0 routes its later changes to
                // onChangeViewModelText. Registering null drops the old field's listener.
                updateRegistration(0, viewModelText);


                if (viewModelText != null) {
                    // read viewModel.text.get()
                    viewModelTextGet = viewModelText.get();
                }
            }
            // Config values have no observable bit, so the views pick them up only on a new model
            // or a full refresh.
            if ((dirtyFlags & 0x18L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.config
                        viewModelConfig = viewModel.getConfig();
                    }


                    // With no config, text size stays 0 and title, placeholder and paddings stay
                    // null. These defaults are still written below.
                    if (viewModelConfig != null) {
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
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.readOnly
                        viewModelReadOnly = viewModel.getReadOnly();
                    }
                updateRegistration(2, viewModelReadOnly);


                if (viewModelReadOnly != null) {
                    // read viewModel.readOnly.get()
                    viewModelReadOnlyBoolean = viewModelReadOnly.get();
                }

                // A missing field or value becomes false through safeUnbox.
                viewModelReadOnlyGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelReadOnlyBoolean);
            }
        }
        // Text size and paddings go through binding adapter functions. Title and placeholder go
        // straight to the input's setters.
        if ((dirtyFlags & 0x18L) != 0) {

            ru.gardetra.sbis.statement_documents.utils.BindingAdaptersKt.setInputTextSize(this.myDocumentsStatementsCellMultilineTextInput, viewModelConfigTextSize);
            this.myDocumentsStatementsCellMultilineTextInput.setTitle(viewModelConfigTitle);
            this.myDocumentsStatementsCellMultilineTextInput.setPlaceholder(viewModelConfigPlaceholder);
            ru.gardetra.sbis.statement_documents.utils.BindingAdaptersKt.applyPaddings(this.myDocumentsStatementsCellMultilineTextLayout, viewModelConfigPaddings);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.myDocumentsStatementsCellMultilineTextInput.setValidationStatus(viewModelTextValidationStatusGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.myDocumentsStatementsCellMultilineTextInput.setReadOnly(viewModelReadOnlyGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // This is the forward half of the two-way pair. The backward half is the listener
            // attached below.
            ru.gardetra.sbis.design.view.input.utils.TwoWayInputViewBindings.setValue(this.myDocumentsStatementsCellMultilineTextInput, viewModelTextGet);
        }
        // Only bit 0x10 attaches the inverse listener. That happens on the first pass and after
        // any later invalidateAll, not on each model change.
        if ((dirtyFlags & 0x10L) != 0) {

            ru.gardetra.sbis.design.view.input.utils.TwoWayInputViewBindings.setListener(this.myDocumentsStatementsCellMultilineTextInput, myDocumentsStatementsCellMultilineTextInputvalueAttrChanged);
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
    // Writes the input's value back into viewModel.text
    private InverseBindingListener myDocumentsStatementsCellMultilineTextInputvalueAttrChanged = new InverseBindingListener() {
        // Runs when the input reports a value change. The model and its text field are looked up
        // fresh each time. If either is null, the input's value is dropped.
        @Override
        public void onChange() {
            // localize variables for thread safety
            // viewModel.text != null
            boolean viewModelTextJavaLangObjectNull = false;
            // myDocumentsStatementsCellMultilineTextInput.getValue()
            java.lang.CharSequence myDocumentsStatementsCellMultilineTextInputValue = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.text
            androidx.databinding.ObservableField<java.lang.String> viewModelText = null;
            // viewModel
            ru.gardetra.sbis.statement_documents.presentation.ui.cells.MultilineTextCell viewModel = mViewModel;



            myDocumentsStatementsCellMultilineTextInputValue = myDocumentsStatementsCellMultilineTextInput.getValue();
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // viewModel.text
                viewModelText = viewModel.getText();

                viewModelTextJavaLangObjectNull = (viewModelText) != (null);
                if (viewModelTextJavaLangObjectNull) {




                    // Setting the field notifies its slot 0 registration, which can mark bit 0x1
                    // so the next pass pushes this text back through setValue.
                    viewModelText.set(((java.lang.String) (myDocumentsStatementsCellMultilineTextInputValue)));
                }
            }
        }
    };
}
