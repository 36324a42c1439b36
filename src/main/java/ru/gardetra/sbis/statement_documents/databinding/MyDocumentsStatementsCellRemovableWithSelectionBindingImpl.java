/*
 * Binds a removable selection cell's view model to five views: a dash label, the root constraint
 * layout, a remove button, a title and a value selection input. Setters and observable-field
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits, re-reads only the view model parts whose bits are set, and pushes them to the
 * views. Three observable fields of the view model, hasDash, text and readOnly, are watched
 * through local field slots 0, 1 and 2. The registration for each slot is refreshed every time its
 * value is re-read.
 */
package ru.gardetra.sbis.statement_documents.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.statement_documents.BR;

/**
 * Bit 3 of mDirtyFlags tracks the view model reference itself and bit 4 means a full refresh.
 * Every mask that reads from the view model includes both bits, so either one rebinds every view
 * model value.
 */
public class MyDocumentsStatementsCellRemovableWithSelectionBindingImpl extends MyDocumentsStatementsCellRemovableWithSelectionBinding  {

    /**
     * There are no included layouts and no id-only views, so mapBindings finds every view through
     * its binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public MyDocumentsStatementsCellRemovableWithSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array, one slot per bound view, which the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MyDocumentsStatementsCellRemovableWithSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 matches the three observable slots handled in onFieldChange; the casts fix which
        // array slot holds which view type.
        super(bindingComponent, root, 3
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[3]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[2]
            , (ru.gardetra.sbis.design.view.input.selection.ValueSelectionInputView) bindings[4]
            );
        // The binding tags that mapBindings used to find these views are cleared, and setRootTag
        // then ties the root back to this binding.
        this.myDocumentsStatementsCellRemovableWithSelectionDash.setTag(null);
        this.myDocumentsStatementsCellRemovableWithSelectionLayout.setTag(null);
        this.myDocumentsStatementsCellRemovableWithSelectionRemove.setTag(null);
        this.myDocumentsStatementsCellRemovableWithSelectionTitle.setTag(null);
        this.myDocumentsStatementsCellSelectionInput.setTag(null);
        setRootTag(root);
        // Forces the first pass: everything is marked dirty and executeBindings is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than or-ed. Bit 4 is in every mask tested in
                // executeBindings, so it alone makes every block run, including the icon setup
                // that only this bit triggers.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one left by setViewModel or a field
            // callback whose rebind has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel belongs to this layout; any other id returns false so the caller knows
        // the variable was not taken.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.statement_documents.presentation.ui.cells.RemovableWithSelectionCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ru.gardetra.sbis.statement_documents.presentation.ui.cells.RemovableWithSelectionCell ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 3 is in every mask except the icon one, so replacing the view model re-reads and
            // rebinds all its parts and re-registers the three observable slots.
            mDirtyFlags |= 0x8L;
        }
        // Observers of the binding's own viewModel property are told first; requestRebind then
        // asks for the view update.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 is hasDash,
        // 1 is text and 2 is readOnly. Unknown slots report no change.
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
    private boolean onChangeViewModelHasDash(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelHasDash, int fieldId) {
        // Only a whole-value notification (BR._all) marks the field dirty; a notification with any
        // other field id is ignored and returns false.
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

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and zeroed under the lock, so a change that arrives while views are
            // being set lands as a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the view model or a field is null: no dash, not read-only, and
        // null text and config values.
        boolean viewModelHasDashGet = false;
        java.lang.Boolean viewModelReadOnlyGetInv = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelHasDash = null;
        ru.gardetra.sbis.statement_documents.presentation.ui.cells.Paddings viewModelConfigPaddings = null;
        java.lang.String viewModelConfigPlaceholder = null;
        java.lang.String viewModelConfigTitle = null;
        ru.gardetra.sbis.statement_documents.presentation.ui.cells.RemovableWithSelectionCell viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelText = null;
        ru.gardetra.sbis.statement_documents.presentation.ui.cells.RemovableWithSelectionCell.Config viewModelConfig = null;
        boolean viewModelReadOnlyGet = false;
        kotlin.jvm.functions.Function0 viewModelOnClickAction = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelReadOnly = null;
        java.lang.String viewModelTextGet = null;
        kotlin.jvm.functions.Function0 viewModelOnCloseClick = null;

        // 0x1f covers all five bits, so any dirty bit enters the read phase.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is the hasDash, viewModel and full-refresh bits. Example: a change reported by
            // the text field sets only 0x2, which misses this mask, so hasDash is neither re-read
            // nor re-registered.
            if ((dirtyFlags & 0x19L) != 0) {
                    // read viewModel.hasDash
                    viewModelHasDash = (viewModel != null) ? viewModel.getHasDash() : null;
                    // Puts a listener on the current hasDash field in slot 0, replacing any
                    // earlier one; a null value just drops the old registration.
                    updateRegistration(0, viewModelHasDash);


                    // safeUnbox turns a null Boolean into false, so an unset hasDash hides the
                    // dash.
                    if (viewModelHasDash != null) {
                        // read viewModel.hasDash.get()
                        viewModelHasDashGet = ViewDataBinding.safeUnbox(viewModelHasDash.get());
                    }
            }
            // Config, click action and close action are plain values with no observable slot, so
            // they are refreshed only when the view model itself changes or on a full refresh.
            if ((dirtyFlags & 0x18L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.onClickAction
                        viewModelOnClickAction = viewModel.getOnClickAction();
                        // read viewModel.config
                        viewModelConfig = viewModel.getConfig();
                        // read viewModel.onCloseClick
                        viewModelOnCloseClick = viewModel.getOnCloseClick();
                    }


                    // With no config, title, placeholder and paddings stay null and are passed to
                    // the views as null.
                    if (viewModelConfig != null) {
                        // read viewModel.config.paddings
                        viewModelConfigPaddings = viewModelConfig.getPaddings();
                        // read viewModel.config.placeholder
                        viewModelConfigPlaceholder = viewModelConfig.getPlaceholder();
                        // read viewModel.config.title
                        viewModelConfigTitle = viewModelConfig.getTitle();
                    }
            }
            // 0x1a is the text, viewModel and full-refresh bits.
            if ((dirtyFlags & 0x1aL) != 0) {

                    // read viewModel.text
                    viewModelText = (viewModel != null) ? viewModel.getText() : null;
                    updateRegistration(1, viewModelText);


                    if (viewModelText != null) {
                        // read viewModel.text.get()
                        viewModelTextGet = viewModelText.get();
                    }
            }
            // 0x1c is the readOnly, viewModel and full-refresh bits. The inverted value drives the
            // remove button, so a read-only cell hides it.
            if ((dirtyFlags & 0x1cL) != 0) {

                    // read viewModel.readOnly
                    viewModelReadOnly = (viewModel != null) ? viewModel.getReadOnly() : null;
                    updateRegistration(2, viewModelReadOnly);


                    if (viewModelReadOnly != null) {
                        // read viewModel.readOnly.get()
                        viewModelReadOnlyGet = ViewDataBinding.safeUnbox(viewModelReadOnly.get());
                    }

                    // read !viewModel.readOnly.get()
                    viewModelReadOnlyGetInv = !viewModelReadOnlyGet;
            }
        }
        // The write phase repeats the read masks, so each view gets a value only when what it
        // shows was just re-read.
        if ((dirtyFlags & 0x19L) != 0) {

            ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.myDocumentsStatementsCellRemovableWithSelectionDash, viewModelHasDashGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            ru.gardetra.sbis.statement_documents.utils.BindingAdaptersKt.applyPaddings(this.myDocumentsStatementsCellRemovableWithSelectionLayout, viewModelConfigPaddings);
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setActionOnClick(this.myDocumentsStatementsCellRemovableWithSelectionRemove, viewModelOnCloseClick);
            this.myDocumentsStatementsCellRemovableWithSelectionTitle.setText(viewModelConfigTitle);
            this.myDocumentsStatementsCellSelectionInput.setPlaceholder(viewModelConfigPlaceholder);
            ru.gardetra.sbis.design.view.input.utils.InputViewBindingsKt.setOnFieldClickListener(this.myDocumentsStatementsCellSelectionInput, viewModelOnClickAction, true, true);
        }
        // Example: readOnly becoming true sets 0x4, and 0x4 & 0x1c is nonzero. The remove button
        // is hidden and the input turned read-only, while the text and config views are left
        // untouched.
        if ((dirtyFlags & 0x1cL) != 0) {

            ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.myDocumentsStatementsCellRemovableWithSelectionRemove, viewModelReadOnlyGetInv);
            this.myDocumentsStatementsCellSelectionInput.setReadOnly(viewModelReadOnlyGet);
        }
        // Only invalidateAll sets 0x10, so the fixed remove icon is applied once per full refresh,
        // not on view model or field changes.
        if ((dirtyFlags & 0x10L) != 0) {

            ru.gardetra.sbis.design.sbis_text_view.BindingAdapters.bindSabyIcon(this.myDocumentsStatementsCellRemovableWithSelectionRemove, ru.gardetra.sbis.sabyfonts.SabyIcon.Icon.multiplication);
        }
        // Writes the current text into the input's value; a null text field passes null.
        if ((dirtyFlags & 0x1aL) != 0) {

            ru.gardetra.sbis.design.view.input.utils.TwoWayInputViewBindings.setValue(this.myDocumentsStatementsCellSelectionInput, viewModelTextGet);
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
