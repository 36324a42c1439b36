/*
 * Keeps a selection cell's input and its frame in step with a SelectionCell view model.
 * setViewModel marks bit 0x4, and the text and readOnly observable fields mark bits 0x1 and 0x2
 * through onFieldChange; both paths end in a rebind request. executeBindings takes and clears the
 * bits under the lock and reads only what the set bits cover. It re-registers the two fields, then
 * writes the value, title, placeholder, click handler, read-only state and paddings.
 */
package ru.gardetra.sbis.my_documents.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.view.input.utils.InputViewBindingsKt;
import ru.gardetra.sbis.design.view.input.utils.TwoWayInputViewBindings;
import ru.gardetra.sbis.my_documents.BR;
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.SelectionCell;

public class MyDocumentsStatementsCellSelectionBindingImpl extends MyDocumentsStatementsCellSelectionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public MyDocumentsStatementsCellSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped: index 0 is the root FrameLayout and index 1 the selection input,
        // as the casts below show.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private MyDocumentsStatementsCellSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local slots match updateRegistration 0 for text and 1 for readOnly.
        super(bindingComponent, root, 2
            , (ru.gardetra.sbis.design.view.input.selection.ValueSelectionInputView) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            );
        this.myDocumentsStatementsCellSelectionInput.setTag(null);
        this.myDocumentsStatementsCellSelectionLayout.setTag(null);
        setRootTag(root);
        // Queues the first full bind through bit 0x8.
        invalidateAll();
    }

    /**
     * Sets only 0x8; every mask in executeBindings (0xf, 0xd, 0xc, 0xe) contains it, so one bit
     * rebinds all views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Returns false for any id other than viewModel; a value of another type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((SelectionCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 is in every section mask, so a new view model rereads text, config, click action and
     * readOnly together.
     */
    @Override
    public void setViewModel(@Nullable SelectionCell ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Slot 0 is text and slot 1 readOnly, matching the registrations; any other slot returns
     * false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelReadOnly((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification marks the flag and returns true; other field ids leave the views
     * alone. The readOnly handler does the same for 0x2.
     */
    private boolean onChangeViewModelText(androidx.databinding.ObservableField<java.lang.String> ViewModelText, int fieldId) {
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
        // Snapshot, then clear under the lock: a change arriving during the update sets a fresh
        // bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTextGet = null;
        java.lang.String viewModelConfigTitle = null;
        boolean androidxDatabindingViewDataBindingSafeUnbox2 = false;
        java.lang.String viewModelConfigPlaceholder = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelReadOnly = null;
        SelectionCell viewModel = mViewModel;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelOnClickAction = null;
        java.lang.Boolean viewModelReadOnlyGet = null;
        java.lang.Object viewModelConfig = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelText = null;
        ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.Paddings viewModelConfigPaddings = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd combines text 0x1, viewModel 0x4 and full-invalidate 0x8.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.text
                        viewModelText = viewModel.getText();
                    }
                    // Runs even when text is null, so slot 0 always follows the current field and
                    // a replaced field no longer drives the view.
                    updateRegistration(0, viewModelText);


                    if (viewModelText != null) {
                        // read viewModel.text.get()
                        viewModelTextGet = viewModelText.get();
                    }
            }
            // 0xc is 0x4 and 0x8 only: config and onClickAction are not observable, so they change
            // on screen only after setViewModel or invalidateAll.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.config
                        viewModelConfig = viewModel.getConfig();
                        // read viewModel.onClickAction
                        viewModelOnClickAction = viewModel.getOnClickAction();
                    }


                    // A null config leaves placeholder, paddings and title null, and those nulls
                    // are still written below.
                    if (viewModelConfig != null) {
                        // read viewModel.config.placeholder
                        viewModelConfigPlaceholder = ((ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.SelectionCell.Config) viewModelConfig).getPlaceholder();
                        // read viewModel.config.paddings
                        viewModelConfigPaddings = ((ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.SelectionCell.Config) viewModelConfig).getPaddings();
                        // read viewModel.config.title
                        viewModelConfigTitle = ((ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.SelectionCell.Config) viewModelConfig).getTitle();
                    }
            }
            // 0xe combines readOnly 0x2, 0x4 and 0x8.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.readOnly
                        viewModelReadOnly = viewModel.getReadOnly();
                    }
                    updateRegistration(1, viewModelReadOnly);


                    if (viewModelReadOnly != null) {
                        // read viewModel.readOnly.get()
                        viewModelReadOnlyGet = viewModelReadOnly.get();
                    }
                // A null field or value unboxes to false, so the input is not made read-only.
                androidxDatabindingViewDataBindingSafeUnbox2 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelReadOnlyGet);
            }
        }
        // For example, a readOnly change alone gives a snapshot of 0x2. That meets 0xf and 0xe but
        // not 0xd or 0xc, so only setReadOnly runs.
        if ((dirtyFlags & 0xdL) != 0) {

            TwoWayInputViewBindings.setValue(this.myDocumentsStatementsCellSelectionInput, viewModelTextGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The title goes to the input view itself; paddings go to the outer FrameLayout.
            this.myDocumentsStatementsCellSelectionInput.setTitle(viewModelConfigTitle);
            this.myDocumentsStatementsCellSelectionInput.setPlaceholder(viewModelConfigPlaceholder);
            InputViewBindingsKt.setOnFieldClickListener(this.myDocumentsStatementsCellSelectionInput, viewModelOnClickAction, true, true);
            ru.gardetra.sbis.my_documents.feature.document_details.BindingUtilsKt.applyPaddings(this.myDocumentsStatementsCellSelectionLayout, viewModelConfigPaddings);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.myDocumentsStatementsCellSelectionInput.setReadOnly(androidxDatabindingViewDataBindingSafeUnbox2);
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
