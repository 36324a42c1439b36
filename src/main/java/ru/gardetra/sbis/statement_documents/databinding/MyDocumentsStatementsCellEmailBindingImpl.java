/*
 * Binds a ContactInputCell view model to an email row: a fixed email icon, paddings taken from the
 * cell config, a read-only switch and a two-way text value on the input view. Setters and
 * observable-field callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * then takes and clears those bits under the lock and pushes only the values whose bits are set.
 * The inverse listener carries user edits back into viewModel.text, so text flows both ways
 * through the same ObservableField.
 */
package ru.gardetra.sbis.statement_documents.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import ru.gardetra.sbis.statement_documents.BR;

public class MyDocumentsStatementsCellEmailBindingImpl extends MyDocumentsStatementsCellEmailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // dirty flag bits: 0x1 viewModel.text, 0x2 viewModel.readOnly, 0x4 viewModel, 0x8 invalidate all
    private long mDirtyFlags = -1L;

    public MyDocumentsStatementsCellEmailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped with no includes and no id table: bindings[0] is the
        // LinearLayout, [1] the icon text view and [2] the text input.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MyDocumentsStatementsCellEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable slots: slot 0 holds viewModel.text and slot 1 holds
        // viewModel.readOnly, matching the updateRegistration calls and the onFieldChange switch.
        super(bindingComponent, root, 2
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[1]
            , (LinearLayout) bindings[0]
            , (ru.gardetra.sbis.design.view.input.text.TextInputView) bindings[2]
            );
        this.myDocumentsStatementsCellPhoneIcon.setTag(null);
        this.myDocumentsStatementsCellPhoneLayout.setTag(null);
        this.myDocumentsStatementsCellSinglelineTextInput.setTag(null);
        setRootTag(root);
        // Schedules the first full binding, so the icon, listener and all view-model values are
        // applied once the root is attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which is enough because every section mask (0xf, 0xd,
                // 0xc, 0xe) and the 0x8 block include bit 0x8, so all parts refresh.
                mDirtyFlags = 0x8L;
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
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false so the caller knows
        // it was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.statement_documents.presentation.ui.cells.ContactInputCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.statement_documents.presentation.ui.cells.ContactInputCell ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is part of masks 0xd, 0xc and 0xe, so a new view model re-reads text,
            // paddings and readOnly, but not the icon and listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids match the updateRegistration slots: 0 is the text field, 1 the readOnly field;
        // unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelReadOnly((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelText(androidx.databinding.ObservableField<java.lang.String> ViewModelText, int fieldId) {
        // Only a whole-object change marks the text dirty; returning true lets the base class
        // request a rebind.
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

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change that arrives during this pass sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTextGet = null;
        ru.gardetra.sbis.statement_documents.presentation.ui.cells.ContactInputCell viewModel = mViewModel;
        ru.gardetra.sbis.statement_documents.presentation.ui.cells.Paddings viewModelConfigPaddings = null;
        boolean viewModelReadOnlyGet = false;
        java.lang.Boolean viewModelReadOnlyGetBoolean = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelText = null;
        ru.gardetra.sbis.statement_documents.presentation.ui.cells.SimpleCellConfig viewModelConfig = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelReadOnly = null;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.text
                        viewModelText = viewModel.getText();
                    }
                    // Runs even when viewModelText is null, so slot 0 listens to the current field
                    // or stops listening to the old one when the view model is cleared.
                    updateRegistration(0, viewModelText);


                    if (viewModelText != null) {
                        // read viewModel.text.get()
                        viewModelTextGet = viewModelText.get();
                    }
            }
            // Config and paddings are not observable here, so they are re-read only when the view
            // model itself changes or on a full invalidate.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.config
                        viewModelConfig = viewModel.getConfig();
                    }


                    if (viewModelConfig != null) {
                        // read viewModel.config.paddings
                        viewModelConfigPaddings = viewModelConfig.getPaddings();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.readOnly
                        viewModelReadOnly = viewModel.getReadOnly();
                    }
                    // Re-registers slot 1 on the current readOnly field, so its later changes
                    // reach onChangeViewModelReadOnly.
                    updateRegistration(1, viewModelReadOnly);


                    if (viewModelReadOnly != null) {
                        // read viewModel.readOnly.get()
                        viewModelReadOnlyGetBoolean = viewModelReadOnly.get();
                    }


                // unbox viewModel.readOnly.get(), null becomes false
                viewModelReadOnlyGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelReadOnlyGetBoolean);
            }
        }
        // Bit 0x8 is set only by invalidateAll, so the static icon and the inverse listener are
        // installed once and not on each data change.
        if ((dirtyFlags & 0x8L) != 0) {
            ru.gardetra.sbis.design.sbis_text_view.BindingAdapters.bindSabyIcon(this.myDocumentsStatementsCellPhoneIcon, ru.gardetra.sbis.sabyfonts.SabyIcon.Icon.emailNew);
            ru.gardetra.sbis.design.view.input.utils.TwoWayInputViewBindings.setListener(this.myDocumentsStatementsCellSinglelineTextInput, myDocumentsStatementsCellSinglelineTextInputvalueAttrChanged);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            ru.gardetra.sbis.statement_documents.utils.BindingAdaptersKt.applyPaddings(this.myDocumentsStatementsCellPhoneLayout, viewModelConfigPaddings);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.myDocumentsStatementsCellSinglelineTextInput.setReadOnly(viewModelReadOnlyGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Pushes the text for bit 0x1 (field changed) or 0x4 (new view model); a null view
            // model or field passes null.
            ru.gardetra.sbis.design.view.input.utils.TwoWayInputViewBindings.setValue(this.myDocumentsStatementsCellSinglelineTextInput, viewModelTextGet);
        }
    }
    /**
     * Writes the input's current value into viewModel.text. That set fires onChangeViewModelText,
     * marks bit 0x1 and rebinds, which pushes the same value back through setValue.
     */
    private InverseBindingListener myDocumentsStatementsCellSinglelineTextInputvalueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.text.get()
            //         is viewModel.text.set((java.lang.String) callbackArg_0)
            java.lang.CharSequence callbackArg_0 = myDocumentsStatementsCellSinglelineTextInput.getValue();
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            ru.gardetra.sbis.statement_documents.presentation.ui.cells.ContactInputCell viewModel = mViewModel;
            // viewModel.text
            androidx.databinding.ObservableField<java.lang.String> viewModelText = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // With no view model or no text field, the edit is dropped and nothing is written.
            if (viewModelJavaLangObjectNull) {

                // viewModel.text.set((java.lang.String) callbackArg_0)
                viewModelText = viewModel.getText();

                if (viewModelText != null) {
                    viewModelText.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
}
