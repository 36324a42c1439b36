/*
 * Keeps a single-line text input cell in sync with a SinglelineTextCell view model in both
 * directions. Setting the view model, or a change in its observable text or read-only flag, sets a
 * bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits and
 * pushes only the matching values into the TextInputView and its FrameLayout. Edits made in the
 * input flow back through the inverse listener into the view model's text field. The flag bits are
 * shared between the writer methods and executeBindings, and each read or write of them happens
 * under the instance lock.
 */
package ru.gardetra.sbis.my_documents.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.view.input.text.TextInputView;
import ru.gardetra.sbis.design.view.input.utils.TwoWayInputViewBindings;
import ru.gardetra.sbis.my_documents.BR;
import ru.gardetra.sbis.my_documents.feature.document_details.BindingUtilsKt;
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.Paddings;
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.SinglelineTextCell;

public class MyDocumentsStatementsCellSinglelineTextBindingImpl extends MyDocumentsStatementsCellSinglelineTextBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // Inverse Binding Event Handlers
    private InverseBindingListener myDocumentsStatementsCellSinglelineTextInputvalueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.text.get()
            CharSequence value = myDocumentsStatementsCellSinglelineTextInput.getValue();
            // viewModel
            SinglelineTextCell viewModel = mViewModel;
            if (viewModel != null) {
                // viewModel.text
                ObservableField<String> viewModelText = viewModel.getText();
                if (viewModelText != null) {
                    viewModelText.set((String) value);
                }
            }
        }
    };

    /**
     * Bit set of pending updates, described in the flag mapping at the end. It starts as all ones,
     * so every mask test passes, until the constructor's invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;

    public MyDocumentsStatementsCellSinglelineTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped from the layout. sIncludes and sViewsWithIds are both null, so no
        // included layouts or id-only views are looked up.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private MyDocumentsStatementsCellSinglelineTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable slots are reserved: slot 0 for viewModel.text and slot 1 for
        // viewModel.readOnly. These match the updateRegistration calls and the cases in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (TextInputView) bindings[1]
            , (FrameLayout) bindings[0]
            );
        this.myDocumentsStatementsCellSinglelineTextInput.setTag(null);
        this.myDocumentsStatementsCellSinglelineTextLayout.setTag(null);
        // Tagging the root with this binding lets a later bind call on the same view find it
        // again.
        setRootTag(root);
        // invalidateAll runs last, so the first executeBindings sees bit 0x8 and performs every
        // update, including attaching the inverse listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is included in every mask tested in executeBindings (0xf, 0xd, 0xc, 0xe and
                // 0x8). A full invalidation therefore reapplies text, config, read-only state and
                // the listener.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true while any change is waiting for executeBindings, which resets the flags
            // to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known here. Any other id returns false, so the caller can
        // tell the variable was not consumed.
        if (BR.viewModel == variableId) {
            setViewModel((SinglelineTextCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable SinglelineTextCell ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in masks 0xd, 0xc and 0xe. A new view model therefore re-reads its text,
            // config and readOnly and re-registers both observables, but the input listener is not
            // reattached.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids come from updateRegistration in executeBindings. An unknown slot returns false
        // and marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelText((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelReadOnly((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelText(ObservableField<String> ViewModelText, int fieldId) {
        // Only a change reported for the whole field (BR._all) marks the text dirty. Any other
        // property id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReadOnly(ObservableField<Boolean> ViewModelReadOnly, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 falls only inside the 0xe mask, so a read-only change leads to
                    // setReadOnly and nothing else.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock. Changes that arrive while the views are
        // being updated set new bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> viewModelText = null;
        SinglelineTextCell.Config viewModelConfig = null;
        SinglelineTextCell viewModel = mViewModel;
        String viewModelTextGet = null;
        String viewModelConfigPlaceholder = null;
        ObservableField<Boolean> viewModelReadOnly = null;
        boolean innerReadOnly = false;
        String viewModelConfigTitle = null;
        Boolean viewModelReadOnlyGet = null;
        Paddings viewModelConfigPaddings = null;

        if ((dirtyFlags & 0xfL) != 0) {


                // Example: after a text edit only 0x1 is set. 0x1 & 0xd is nonzero, so the text is
                // re-read and pushed. 0x1 & 0xc and 0x1 & 0xe are zero, so config and read-only
                // are left alone.
                if ((dirtyFlags & 0xdL) != 0) {

                        // read viewModel.text
                        viewModelText = null;
                        if (viewModel != null) {
                            // read viewModel.text
                            viewModelText = viewModel.getText();
                        }
                        // Registering slot 0 on the current text observable replaces the earlier
                        // registration, so only the field the current view model exposes is
                        // observed. A null observable just leaves the slot unregistered.
                        updateRegistration(0, viewModelText);


                        if (viewModelText != null) {
                            // read viewModel.text.get()
                            viewModelTextGet = viewModelText.get();
                        }
                }
                if ((dirtyFlags & 0xcL) != 0) {

                        // read viewModel.config
                        viewModelConfig = null;
                        if (viewModel != null) {
                            // read viewModel.config
                            viewModelConfig = viewModel.getConfig();
                        }


                        // Without a config, title, placeholder and paddings stay null and are
                        // applied as null below.
                        if (viewModelConfig != null) {
                            // read viewModel.config.placeholder
                            viewModelConfigPlaceholder = viewModelConfig.getPlaceholder();
                            // read viewModel.config.paddings
                            viewModelConfigPaddings = viewModelConfig.getPaddings();
                            // read viewModel.config.title
                            viewModelConfigTitle = viewModelConfig.getTitle();
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        // read viewModel.readOnly
                        viewModelReadOnly = null;
                        if (viewModel != null) {
                            // read viewModel.readOnly
                            viewModelReadOnly = viewModel.getReadOnly();
                        }
                        updateRegistration(1, viewModelReadOnly);


                        // read viewModel.readOnly.get()
                        viewModelReadOnlyGet = ((viewModelReadOnly != null) ? viewModelReadOnly.get() : null);


                        // read innerReadOnly
                        innerReadOnly = ViewDataBinding.safeUnbox(viewModelReadOnlyGet);
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.myDocumentsStatementsCellSinglelineTextInput.setReadOnly(innerReadOnly);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.myDocumentsStatementsCellSinglelineTextInput.setTitle(viewModelConfigTitle);
            this.myDocumentsStatementsCellSinglelineTextInput.setPlaceholder(viewModelConfigPlaceholder);
            BindingUtilsKt.applyPaddings(this.myDocumentsStatementsCellSinglelineTextLayout, viewModelConfigPaddings);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Runs on a text change, a view-model change or a full invalidation. A null text is
            // passed through unchanged.
            TwoWayInputViewBindings.setValue(this.myDocumentsStatementsCellSinglelineTextInput, viewModelTextGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener is attached only when bit 0x8 is set, so it is not reattached when just
            // the view model or its fields change.
            TwoWayInputViewBindings.setListener(this.myDocumentsStatementsCellSinglelineTextInput, myDocumentsStatementsCellSinglelineTextInputvalueAttrChanged);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.text
        flag 1 (0x2L): viewModel.readOnly
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
