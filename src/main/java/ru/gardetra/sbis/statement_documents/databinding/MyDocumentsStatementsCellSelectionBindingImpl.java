/*
 * Binds a SelectionCell view model to a frame layout and the value selection input inside it.
 * setViewModel and the callbacks for the text and readOnly observable fields only set bits in
 * mDirtyFlags and ask for a rebind. executeBindings then takes and clears the bits, re-reads the
 * parts they cover and pushes them to the input and layout. Bit 0 stands for text, bit 1 for
 * readOnly, bit 2 for the view model reference and bit 3 for a full refresh.
 */
package ru.gardetra.sbis.statement_documents.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.statement_documents.BR;

public class MyDocumentsStatementsCellSelectionBindingImpl extends MyDocumentsStatementsCellSelectionBinding  {

    /**
     * There are no included layouts or id-only views; both views are found through binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public MyDocumentsStatementsCellSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two bound views are mapped: slot 0 is the frame layout and slot 1 the selection input,
        // as the casts below show.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private MyDocumentsStatementsCellSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observable slots, text and readOnly, that onFieldChange handles.
        super(bindingComponent, root, 2
            , (ru.gardetra.sbis.design.view.input.selection.ValueSelectionInputView) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            );
        // The tags used to find the views are cleared, then the root is tagged with this binding.
        this.myDocumentsStatementsCellSelectionInput.setTag(null);
        this.myDocumentsStatementsCellSelectionLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 is in every mask in executeBindings, so this value alone rebinds every
                // view.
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
        // Any id other than BR.viewModel is refused with false.
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.statement_documents.presentation.ui.cells.SelectionCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ru.gardetra.sbis.statement_documents.presentation.ui.cells.SelectionCell ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 2 is in masks 0xd, 0xc and 0xe. A new view model therefore re-reads text,
            // config, click action and readOnly, and moves both observable registrations to its
            // fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slots match the updateRegistration calls: 0 is text and 1 is readOnly.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelReadOnly((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelText(androidx.databinding.ObservableField<java.lang.String> ViewModelText, int fieldId) {
        // Only a whole-value notification marks text dirty; other field ids return false.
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
            // Flags are snapshotted and cleared under the lock; bits set during the pass trigger a
            // later one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelConfigPlaceholder = null;
        ru.gardetra.sbis.statement_documents.presentation.ui.cells.Paddings viewModelConfigPaddings = null;
        ru.gardetra.sbis.statement_documents.presentation.ui.cells.SelectionCell viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelText = null;
        java.lang.String viewModelTextGet = null;
        kotlin.jvm.functions.Function0 viewModelOnClickAction = null;
        ru.gardetra.sbis.statement_documents.presentation.ui.cells.SelectionCell.Config viewModelConfig = null;
        boolean viewModelReadOnlyGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelReadOnly = null;
        java.lang.String viewModelConfigTitle = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is the text, viewModel and full-refresh bits. Example: after the readOnly field
            // fires, flags are 0x2, and 0x2 & 0xd is 0, so the text is neither re-read nor written
            // back.
            if ((dirtyFlags & 0xdL) != 0) {

                    // read viewModel.text
                    viewModelText = (viewModel != null) ? viewModel.getText() : null;
                    // Moves the slot-0 listener to the current text field; a null field just drops
                    // the old listener.
                    updateRegistration(0, viewModelText);


                    if (viewModelText != null) {
                        // read viewModel.text.get()
                        viewModelTextGet = viewModelText.get();
                    }
            }
            // Config and click action are not observable, so they change only with the view model
            // or a full refresh. A null config leaves title, placeholder and paddings null.
            if ((dirtyFlags & 0xcL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.config
                        viewModelConfig = viewModel.getConfig();
                        // read viewModel.onClickAction
                        viewModelOnClickAction = viewModel.getOnClickAction();
                    }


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
                    viewModelReadOnly = (viewModel != null) ? viewModel.getReadOnly() : null;
                    updateRegistration(1, viewModelReadOnly);


                    // safeUnbox maps a null Boolean to false, so an unset readOnly leaves the
                    // input editable.
                    if (viewModelReadOnly != null) {
                        // read viewModel.readOnly.get()
                        viewModelReadOnlyGet = ViewDataBinding.safeUnbox(viewModelReadOnly.get());
                    }
            }
        }
        // The write masks mirror the read masks, so each view is set only from values re-read in
        // this pass.
        if ((dirtyFlags & 0xdL) != 0) {

            ru.gardetra.sbis.design.view.input.utils.TwoWayInputViewBindings.setValue(this.myDocumentsStatementsCellSelectionInput, viewModelTextGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.myDocumentsStatementsCellSelectionInput.setTitle(viewModelConfigTitle);
            this.myDocumentsStatementsCellSelectionInput.setPlaceholder(viewModelConfigPlaceholder);
            ru.gardetra.sbis.design.view.input.utils.InputViewBindingsKt.setOnFieldClickListener(this.myDocumentsStatementsCellSelectionInput, viewModelOnClickAction, true, true);
            // Paddings go to the outer frame layout, not to the input.
            ru.gardetra.sbis.statement_documents.utils.BindingAdaptersKt.applyPaddings(this.myDocumentsStatementsCellSelectionLayout, viewModelConfigPaddings);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Example: setting readOnly to true sets 0x2, and 0x2 & 0xe is nonzero. The input
            // becomes read-only while text and config are left alone.
            this.myDocumentsStatementsCellSelectionInput.setReadOnly(viewModelReadOnlyGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.text
        flag 1 (0x2L): viewModel.readOnly
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
