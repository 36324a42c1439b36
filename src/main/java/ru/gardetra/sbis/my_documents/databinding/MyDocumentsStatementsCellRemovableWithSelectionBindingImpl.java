/*
 * Keeps the five views of a removable selection cell in step with a RemovableWithSelectionCell
 * view model. A change arrives in one of two ways: setViewModel marks the view-model bit, or one
 * of the observable fields hasDash, text and readOnly reports through onFieldChange and marks its
 * own bit. Either way the change ends in a rebind request. executeBindings then takes and clears
 * mDirtyFlags under the object lock, reads only the values behind the set bits, re-registers the
 * observable fields and writes into the views. Bits follow the flag mapping at the end of the
 * class, and bit 0x10 sits in every section mask.
 */
package ru.gardetra.sbis.my_documents.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.common.util.BindingAdapters;
import ru.gardetra.sbis.design.utils.BindingKt;
import ru.gardetra.sbis.design.view.input.utils.InputViewBindingsKt;
import ru.gardetra.sbis.design.view.input.utils.TwoWayInputViewBindings;
import ru.gardetra.sbis.my_documents.BR;
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.RemovableWithSelectionCell;

/**
 * Implements the abstract setViewModel and the full rebinding cycle for the views handed to the
 * super constructor.
 */
public class MyDocumentsStatementsCellRemovableWithSelectionBindingImpl extends MyDocumentsStatementsCellRemovableWithSelectionBinding  {

    /**
     * Both tables are null: the layout has no included layouts and no extra view-id table is
     * passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public MyDocumentsStatementsCellRemovableWithSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 5 views of the layout into an array that the private
        // constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MyDocumentsStatementsCellRemovableWithSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local observable slots match registrations 0 to 2 in executeBindings. The array
        // entries are passed in the superclass parameter order, not in index order, so each cast
        // must stay aligned with that order.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (ru.gardetra.sbis.design.view.input.selection.ValueSelectionInputView) bindings[4]
            );
        // Clears the tags that were used to locate each view once the views are mapped.
        this.myDocumentsStatementsCellRemovableWithSelectionDash.setTag(null);
        this.myDocumentsStatementsCellRemovableWithSelectionLayout.setTag(null);
        this.myDocumentsStatementsCellRemovableWithSelectionRemove.setTag(null);
        this.myDocumentsStatementsCellRemovableWithSelectionTitle.setTag(null);
        this.myDocumentsStatementsCellSelectionInput.setTag(null);
        // setRootTag links the root view to this binding.
        setRootTag(root);
        // Queues the first full bind; without it the bound values would only appear after a later
        // change.
        invalidateAll();
    }

    /**
     * Replaces every pending bit with 0x10 alone. Every mask checked in executeBindings contains
     * 0x10, so this one bit redoes all views, including the close icon that no other bit sets.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * True from a change request until the executeBindings run that zeroes the flags; reading
     * under the lock matches how writers set bits.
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
     * Accepts only the viewModel id and returns false for any other, so a caller can tell the
     * variable does not belong to this layout. A value of another type fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((RemovableWithSelectionCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 sits in every view-model section mask but not in the icon section, which needs 0x10.
     * A new view model therefore rereads hasDash, text, readOnly, config and both click actions.
     */
    @Override
    public void setViewModel(@Nullable RemovableWithSelectionCell ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration: 0 hasDash, 1 text, 2 readOnly. An
     * unknown slot returns false and marks nothing.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHasDash((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelReadOnly((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification sets bit 0x1 and returns true; any other field id returns false
     * and nothing is rebound. The text and readOnly handlers below do the same for bits 0x2 and
     * 0x4.
     */
    private boolean onChangeViewModelHasDash(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelHasDash, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelText(androidx.databinding.ObservableField<java.lang.String> ViewModelText, int fieldId) {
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

    /**
     * Each section runs only when its mask meets the snapshot of dirty bits. For example, after
     * onChangeViewModelText alone the snapshot is 0x2. That meets 0x1f and 0x1a but not 0x19, 0x18
     * or 0x1c, so only the input's value is rewritten.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags inside one lock means a change that lands while the views
        // update sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Object viewModelConfig = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelHasDash = null;
        java.lang.Boolean viewModelHasDashGet = null;
        java.lang.String viewModelTextGet = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelOnCloseClick = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelOnClickAction = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelText = null;
        java.lang.Boolean viewModelReadOnlyGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnbox6 = false;
        java.lang.String viewModelConfigTitle = null;
        ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.Paddings viewModelConfigPaddings = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelReadOnly = null;
        java.lang.String viewModelConfigPlaceholder = null;
        boolean androidxDatabindingViewDataBindingSafeUnbox4 = false;
        boolean viewModelReadOnlyInvViewModelReadOnlyBooleanFalse = false;
        // With a null view model every read below stays null or false, and those values are still
        // written to the views.
        RemovableWithSelectionCell viewModel = mViewModel;

        // 0x1f covers all five bits, so any dirty bit enters the read phase.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 combines hasDash 0x1, viewModel 0x8 and full-invalidate 0x10.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasDash
                        viewModelHasDash = viewModel.getHasDash();
                    }
                    // Points slot 0 at the current hasDash field, replacing any earlier one, so
                    // its changes reach onFieldChange. This runs even when the field is null.
                    updateRegistration(0, viewModelHasDash);


                    if (viewModelHasDash != null) {
                        // read viewModel.hasDash.get()
                        viewModelHasDashGet = viewModelHasDash.get();
                    }
                // safeUnbox turns a missing Boolean into false, so a null hasDash field or value
                // passes false to visibleOrGone for the dash.
                androidxDatabindingViewDataBindingSafeUnbox6 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasDashGet);
            }
            // 0x18 is viewModel 0x8 plus 0x10. Config and both click actions have no observable
            // slot, so they are reread only when the view model is set or everything is
            // invalidated.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onClickAction
                        viewModelOnClickAction = viewModel.getOnClickAction();
                        // read viewModel.config
                        viewModelConfig = viewModel.getConfig();
                        // read viewModel.onCloseClick
                        viewModelOnCloseClick = viewModel.getOnCloseClick();
                    }


                    // config is held as Object and cast to RemovableWithSelectionCell.Config; a
                    // null config leaves paddings, placeholder and title null.
                    if (viewModelConfig != null) {
                        // read viewModel.config.paddings
                        viewModelConfigPaddings = ((ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.RemovableWithSelectionCell.Config) viewModelConfig).getPaddings();
                        // read viewModel.config.placeholder
                        viewModelConfigPlaceholder = ((ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.RemovableWithSelectionCell.Config) viewModelConfig).getPlaceholder();
                        // read viewModel.config.title
                        viewModelConfigTitle = ((ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.cells.RemovableWithSelectionCell.Config) viewModelConfig).getTitle();
                    }
            }
            // 0x1a combines text 0x2, 0x8 and 0x10.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.text
                        viewModelText = viewModel.getText();
                    }
                    updateRegistration(1, viewModelText);


                    if (viewModelText != null) {
                        // read viewModel.text.get()
                        viewModelTextGet = viewModelText.get();
                    }
            }
            // 0x1c combines readOnly 0x4, 0x8 and 0x10.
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
                // A null readOnly unboxes to false, so its inverse is true: the remove view is
                // shown and the input is not set read-only.
                androidxDatabindingViewDataBindingSafeUnbox4 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelReadOnlyGet);


                // read !viewModel.readOnly.get()
                viewModelReadOnlyInvViewModelReadOnlyBooleanFalse = !androidxDatabindingViewDataBindingSafeUnbox4;
            }
        }
        // The write phase reuses the read-phase masks, so each view is set only from values read
        // in the matching section.
        if ((dirtyFlags & 0x19L) != 0) {

            BindingKt.visibleOrGone(this.myDocumentsStatementsCellRemovableWithSelectionDash, androidxDatabindingViewDataBindingSafeUnbox6);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            ru.gardetra.sbis.my_documents.feature.document_details.BindingUtilsKt.applyPaddings(this.myDocumentsStatementsCellRemovableWithSelectionLayout, viewModelConfigPaddings);
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setActionOnClick(this.myDocumentsStatementsCellRemovableWithSelectionRemove, viewModelOnCloseClick);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.myDocumentsStatementsCellRemovableWithSelectionTitle, viewModelConfigTitle);
            this.myDocumentsStatementsCellSelectionInput.setPlaceholder(viewModelConfigPlaceholder);
            InputViewBindingsKt.setOnFieldClickListener(this.myDocumentsStatementsCellSelectionInput, viewModelOnClickAction, true, true);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            BindingKt.visibleOrGone(this.myDocumentsStatementsCellRemovableWithSelectionRemove, viewModelReadOnlyInvViewModelReadOnlyBooleanFalse);
            this.myDocumentsStatementsCellSelectionInput.setReadOnly(androidxDatabindingViewDataBindingSafeUnbox4);
        }
        // The close icon is constant, so only bit 0x10 sets it: once after construction and again
        // on each invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {

            BindingAdapters.setMobileIcon(this.myDocumentsStatementsCellRemovableWithSelectionRemove, ru.gardetra.sbis.design.SbisMobileIcon.Icon.smi_navBarClose);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            TwoWayInputViewBindings.setValue(this.myDocumentsStatementsCellSelectionInput, viewModelTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.hasDash
        flag 1 (0x2L): viewModel.text
        flag 2 (0x4L): viewModel.readOnly
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
