/*
 * Binds one vacation cell row (a checkbox, a text label and an edit icon inside a constraint
 * layout) to a UseYearDaysCell view model. Setting the view model, or changing any of its three
 * observable Boolean fields (checked, read-only, show-edit-icon), sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears those bits and refreshes only the views
 * tied to them. Clicks on the checkbox and the label go through two numbered click listeners into
 * _internalCallbackOnClick, which forwards them to whatever view model is current at click time.
 * The edit icon instead gets a Function0Impl that calls the view model directly.
 */
package ru.gardetra.sbis.cadres_documents.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.cadres_documents.BR;

/**
 * Implements the numbered click-listener callback so that both listeners created in the
 * constructor call back into this binding with their source id.
 */
public class CadresDocumentsVacationsCellUseYearDaysBindingImpl extends CadresDocumentsVacationsCellUseYearDaysBinding implements ru.gardetra.sbis.cadres_documents.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null because the layout has no included layouts and no views located only by
     * id, so mapBindings finds all four views through their binding tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Cached edit-icon action, created on the first bind that has a view model. Later binds reuse
     * it and only swap its target model.
     */
    private Function0Impl mViewModelOnEditIconClick;
    // OnClickListeners for views
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Listener with source id 2, attached to the text label through setOnClick, which also sets
     * the label's clickable state from the editable flag.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public CadresDocumentsVacationsCellUseYearDaysBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an array of 4 views: 0 is the container, 1 the
        // checkbox, 2 the text and 3 the icon, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CadresDocumentsVacationsCellUseYearDaysBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable fields this binding can watch, matching registration ids 0
        // to 2 used in executeBindings and onFieldChange.
        super(bindingComponent, root, 3
            , (ru.gardetra.sbis.design.checkbox.SbisCheckboxView) bindings[1]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[3]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the binding tags that mapBindings used to locate these views.
        this.checkbox.setTag(null);
        this.icon.setTag(null);
        this.text.setTag(null);
        this.useYearDaysContainer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ru.gardetra.sbis.cadres_documents.generated.callback.OnClickListener(this, 1);
        mCallback3 = new ru.gardetra.sbis.cadres_documents.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty, so the first executeBindings also sets the one-time checkbox
        // listener and pencil icon.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs 0x10, the full-rebind bit. Every mask tested in
                // executeBindings contains 0x10, so one pass rewrites every view.
                mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags count, since the layout includes no child bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted. Any other id returns false and leaves the
        // binding unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.cells.UseYearDaysCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.cells.UseYearDaysCell ViewModel) {
        // The model is stored before bit 0x8 is set. Because 0x8 is in every model-dependent mask,
        // the next pass re-reads all three observable fields from the new model and registers them
        // under ids 0 to 2.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration: 0 is isChecked, 1 is readOnly and 2
        // is showEditIcon. An unknown id returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsChecked((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelReadOnly((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelShowEditIcon((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsChecked(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsChecked, int fieldId) {
        // ObservableField.set notifies with BR._all, so only that id marks the field dirty, and
        // returning true makes the base class schedule a rebind. Example: isChecked changes, bit
        // 0x1 is set, and the next pass runs only the 0x19 branches, so just the checkbox value is
        // rewritten.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReadOnly(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelReadOnly, int fieldId) {
        // Same pattern with bit 0x2 for readOnly, which drives the enabled state of the checkbox
        // and icon and the label's clickability.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowEditIcon(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowEditIcon, int fieldId) {
        // Same pattern with bit 0x4 for showEditIcon, which drives only the icon's visibility.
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
        // Flags are copied and cleared under the lock. A change that arrives while views are being
        // updated therefore sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults apply when the model or a field is null: safeUnbox(null) gives false, so the
        // checkbox is unchecked, the views are enabled (readOnly is negated) and false is passed
        // for icon visibility.
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsCheckedGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsChecked = null;
        ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.cells.UseYearDaysCell viewModel = mViewModel;
        Function0Impl viewModelOnEditIconClick = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelReadOnly = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowEditIconGet = false;
        ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.Padding viewModelPadding = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowEditIcon = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelReadOnlyGet = false;

        // 0x1f covers every bit, so reading is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {
                // 0x19 is full rebind (0x10), view model (0x8) and isChecked (0x1).
                if ((dirtyFlags & 0x19L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isChecked
                            viewModelIsChecked = viewModel.isChecked();
                        }
                        // Registering under id 0 makes later changes to this field arrive as
                        // onFieldChange(0, ...).
                        updateRegistration(0, viewModelIsChecked);
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isChecked.get())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelIsCheckedGet = androidx.databinding.ViewDataBinding.safeUnbox((viewModelIsChecked != null) ? viewModelIsChecked.get() : null);
                }
                // 0x1a is full rebind, view model and readOnly. The stored value is negated and
                // means editable, so readOnly true yields false.
                if ((dirtyFlags & 0x1aL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.readOnly
                            viewModelReadOnly = viewModel.getReadOnly();
                        }
                        updateRegistration(1, viewModelReadOnly);
                        // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.readOnly.get())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelReadOnlyGet = !androidx.databinding.ViewDataBinding.safeUnbox((viewModelReadOnly != null) ? viewModelReadOnly.get() : null);
                }
                // 0x1c is full rebind, view model and showEditIcon.
                if ((dirtyFlags & 0x1cL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.showEditIcon
                            viewModelShowEditIcon = viewModel.getShowEditIcon();
                        }
                        updateRegistration(2, viewModelShowEditIcon);
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showEditIcon.get())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelShowEditIconGet = androidx.databinding.ViewDataBinding.safeUnbox((viewModelShowEditIcon != null) ? viewModelShowEditIcon.get() : null);
                }
                // 0x18 is full rebind and view model only. Padding and the edit action are plain
                // properties that are not observed, so they refresh only when a model is set or
                // everything is invalidated. With no model, both stay null.
                if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                    // read viewModel.padding
                    viewModelPadding = viewModel.getPadding();
                    // read (viewModel::onEditIconClick)
                    viewModelOnEditIconClick = ((mViewModelOnEditIconClick == null) ? (mViewModelOnEditIconClick = new Function0Impl()) : mViewModelOnEditIconClick).setValue(viewModel);
                }
        }
        // Example: readOnly true gives false here, so the checkbox and icon are disabled and the
        // label keeps mCallback3 but is made non-clickable.
        if ((dirtyFlags & 0x1aL) != 0) {
            this.checkbox.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelReadOnlyGet);
            this.icon.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelReadOnlyGet);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.text, mCallback3, androidxDatabindingViewDataBindingSafeUnboxViewModelReadOnlyGet);
        }
        // Runs only on the full-rebind bit, because the checkbox listener and pencil glyph never
        // depend on the model.
        if ((dirtyFlags & 0x10L) != 0) {
            this.checkbox.setOnClickListener(mCallback2);
            ru.gardetra.sbis.design.sbis_text_view.BindingAdapters.bindSabyIcon(this.icon, ru.gardetra.sbis.sabyfonts.SabyIcon.Icon.pencil);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            ru.gardetra.sbis.design.checkbox.utils.BindingKt.setValue(this.checkbox, androidxDatabindingViewDataBindingSafeUnboxViewModelIsCheckedGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            ru.gardetra.sbis.common.util.BindingAdapters.isVisibilityOrGone(this.icon, androidxDatabindingViewDataBindingSafeUnboxViewModelShowEditIconGet);
        }
        // The icon action and paddings are null when no view model is set.
        if ((dirtyFlags & 0x18L) != 0) {
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setActionOnClick(this.icon, viewModelOnEditIconClick);
            ru.gardetra.sbis.cadres_documents.utils.BindingAdaptersKt.applyPaddings(this.useYearDaysContainer, viewModelPadding);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Source ids match those passed when mCallback2 (1) and mCallback3 (2) were created.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.cells.UseYearDaysCell viewModel = mViewModel;

                // The model is read once into a local so the null check and the call see the same
                // object even if setViewModel runs meanwhile. A click with no model does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onCheckedChanged(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.cells.UseYearDaysCell viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // As in case 1, a label click with no view model set is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onCheckBoxTextClick();
                }
                break;
            }
        }
    }
    // callback impls
    public static class Function0Impl implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.cells.UseYearDaysCell value;
        /**
         * Returns null instead of this when value is null, so the caller gets no action at all
         * rather than one with no target.
         */
        public Function0Impl setValue(ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.cells.UseYearDaysCell value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public kotlin.Unit invoke() {
            // Calls whichever model the latest setValue stored, because one instance is reused
            // across rebinds.
            this.value.onEditIconClick();
            return null;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): viewModel.isChecked
        flag 1 (0x2L): viewModel.readOnly
        flag 2 (0x4L): viewModel.showEditIcon
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
