/*
 * Connects a CheckboxCell to a row made of a LinearLayout root, a ToggleCheckbox and an
 * SbisTextView. Changes arrive through setViewModel, invalidateAll, or the observable isReadOnly
 * and isChecked fields. Each of these sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings then takes and clears those bits under the lock and pushes only the affected
 * values into the views. The two observables are watched under local field ids 0 and 1, and are
 * re-registered on each bind so that the listener follows whichever ObservableField the current
 * model returns.
 */
package ru.gardetra.sbis.cadres_documents.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.cadres_documents.BR;

public class CadresDocumentsVacationsCellCheckboxBindingImpl extends CadresDocumentsVacationsCellCheckboxBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final ru.gardetra.sbis.design.view_ext.ToggleCheckbox mboundView1;
    @NonNull
    private final ru.gardetra.sbis.design.sbis_text_view.SbisTextView mboundView2;

    public CadresDocumentsVacationsCellCheckboxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings locates the 3 tagged views of the layout (root, checkbox, text); no view is
        // found by id and there are no includes, hence the null tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CadresDocumentsVacationsCellCheckboxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots, matching local field ids 0 (isReadOnly) and 1
        // (isChecked) used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the lookup tags the layout used to find each view, now that the view is captured
        // in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ru.gardetra.sbis.design.view_ext.ToggleCheckbox) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view, even before a
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x8 alone passes every mask tested in
                // executeBindings (0xc, 0xd, 0xe), so all views are refreshed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any non-zero bit means executeBindings still has work to do; the lock pairs with every
        // writer of mDirtyFlags.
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
        // Only the viewModel variable is recognised; any other id returns false, so callers can
        // tell the value was ignored.
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.cells.CheckboxCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.cells.CheckboxCell ViewModel) {
        // The field is written before the flag is raised, so the rebind that follows reads the new
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies inside all three masks, so a new model refreshes text, size, colour,
            // padding, enabled state and checked state.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the slot given to updateRegistration. Returning true tells the base class
        // to schedule a rebind; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsReadOnly((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsChecked((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsReadOnly(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsReadOnly, int fieldId) {
        // Only a whole-object change (BR._all, which ObservableField.set reports) marks the field
        // dirty; other property ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsChecked(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsChecked, int fieldId) {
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
            // Snapshot and clear under the lock, so flags set by another thread during binding are
            // kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsReadOnlyGet = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsCheckedGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsReadOnly = null;
        java.lang.Boolean viewModelIsReadOnlyGet = null;
        ru.gardetra.sbis.design.theme.res.SbisColor viewModelTextColorGet = null;
        ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.Padding viewModelPaddingGet = null;
        boolean viewModelIsReadOnlyGetViewModelIsReadOnlyGetBoolean0 = false;
        java.lang.Boolean viewModelIsCheckedGet = null;
        ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.cells.CheckboxCell viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsChecked = null;
        ru.gardetra.sbis.design.theme.res.SbisString viewModelTextGet = null;
        ru.gardetra.sbis.design.theme.res.SbisDimen viewModelTextSizeGet = null;
        boolean boxed_viewModelIsReadOnly = false;


        // 0xf covers all four flags; with none set, nothing is read.
        if ((dirtyFlags & 0xfL) != 0) {


            // Example: if only isChecked changed (0x2), then 0x2 & 0xc is 0, so the text, size,
            // colour and padding getters are skipped and those views keep their values.
            if (((dirtyFlags & 0xcL) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.text
                        viewModelTextGet = viewModel.getText();
                        // read viewModel.textSize
                        viewModelTextSizeGet = viewModel.getTextSize();
                        // read viewModel.textColor
                        viewModelTextColorGet = viewModel.getTextColor();
                        // read viewModel.padding
                        viewModelPaddingGet = viewModel.getPadding();
                    }
            }
            // Read-only state is recomputed when its field fires (0x1), on a new model or on full
            // invalidation. A null model or a null value unboxes to false, so the checkbox ends up
            // enabled.
            if (((dirtyFlags & 0xdL) != 0)) {


                    if (viewModel != null) {
                        // read viewModel.isReadOnly
                        viewModelIsReadOnly = viewModel.isReadOnly();
                    }
                    // Moves slot 0 onto the current field, dropping the listener on a previous
                    // model's field; a null field leaves the slot unwatched.
                    updateRegistration(0, viewModelIsReadOnly);


                    if (viewModelIsReadOnly != null) {
                        // read viewModel.isReadOnly.get()
                        viewModelIsReadOnlyGet = viewModelIsReadOnly.get();
                    }


                    // read safeUnbox(viewModel.isReadOnly.get())
                    boxed_viewModelIsReadOnly = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsReadOnlyGet);
                    // read !safeUnbox(viewModel.isReadOnly.get())
                    viewModelIsReadOnlyGetViewModelIsReadOnlyGetBoolean0 = !boxed_viewModelIsReadOnly;
                    // read androidx.databinding.ViewDataBinding.safeUnbox(!safeUnbox(viewModel.isReadOnly.get()))
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsReadOnlyGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsReadOnlyGetViewModelIsReadOnlyGetBoolean0);
            }
            // Example: if only isReadOnly changed (0x1), then 0x1 & 0xe is 0, so the checked state
            // is not re-read.
            if (((dirtyFlags & 0xeL) != 0)) {


                    if (viewModel != null) {
                        // read viewModel.isChecked
                        viewModelIsChecked = viewModel.isChecked();
                    }
                    // Slot 1 follows the current isChecked field in the same way slot 0 follows
                    // isReadOnly.
                    updateRegistration(1, viewModelIsChecked);


                    if (viewModelIsChecked != null) {
                        // read viewModel.isChecked.get()
                        viewModelIsCheckedGet = viewModelIsChecked.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isChecked.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsCheckedGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsCheckedGet);
            }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

                // Runs even when the model is null, in which case null values are passed to these
                // adapters.
                ru.gardetra.sbis.cadres_documents.utils.BindingAdaptersKt.applyPaddings(this.mboundView0, viewModelPaddingGet);
                ru.gardetra.sbis.edo.doc.card.extension.BindingAdaptersKt.setSbisText(this.mboundView2, viewModelTextGet);
                ru.gardetra.sbis.cadres_documents.utils.BindingAdaptersKt.setTextSize(this.mboundView2, viewModelTextSizeGet);
                ru.gardetra.sbis.cadres_documents.utils.BindingAdaptersKt.setSbisTextColor(this.mboundView2, viewModelTextColorGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Enabled is the inverse of isReadOnly: a read-only cell shows a disabled checkbox.
            this.mboundView1.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelIsReadOnlyGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A null isChecked value is pushed as unchecked.
            this.mboundView1.setIsChecked(androidxDatabindingViewDataBindingSafeUnboxViewModelIsCheckedGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isReadOnly
        flag 1 (0x2L): viewModel.isChecked
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
