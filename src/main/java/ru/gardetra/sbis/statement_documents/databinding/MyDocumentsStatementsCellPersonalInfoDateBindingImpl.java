/*
 * Binds the personal-info date cell to a PersonalInfoDateCell view model. A date input shows
 * viewModel.text, a clickable view runs onClickAction, and a remove text view runs onCloseClick
 * and is shown only when the cell is editable. Setters and the three observable-field callbacks
 * set bits in mDirtyFlags and request a rebind. executeBindings then takes and clears the bits,
 * reads only the model parts those bits cover and writes them into the views. The slots 0 to 2
 * passed to updateRegistration must match the switch in onFieldChange and the bit layout noted
 * after executeBindings.
 */
package ru.gardetra.sbis.statement_documents.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.statement_documents.BR;

public class MyDocumentsStatementsCellPersonalInfoDateBindingImpl extends MyDocumentsStatementsCellPersonalInfoDateBinding   {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no views found by id alone; every view is found
        // through its binding tag, so both tables are null.
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Holds the view at binding index 2, which has no field in the base class, so its click action
     * can be set.
     */
    @NonNull
    private final android.view.View mboundView2;

    public MyDocumentsStatementsCellPersonalInfoDateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 4 slots. The private constructor casts index 0 to the root layout, 1
        // to the date input, 2 to a plain view and 3 to the remove text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MyDocumentsStatementsCellPersonalInfoDateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves 3 observable-field slots: text, textValidationStatus and readOnly.
        super(bindingComponent, root, 3
            , (ru.gardetra.sbis.design.view.input.mask.date.DateInputView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[3]
            );
        this.mboundView2 = (android.view.View) bindings[2];
        // Clears the tags that mapBindings used to find the views.
        this.mboundView2.setTag(null);
        this.myDocumentsStatementsCellPersonalInfoDateInput.setTag(null);
        this.myDocumentsStatementsCellPersonalInfoDateLayout.setTag(null);
        this.myDocumentsStatementsCellPersonalInfoDateRemove.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Setting exactly 0x10 makes every block in executeBindings run, because each mask includes
     * that bit. The remove icon is bound only on this pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Returns false for any id other than viewModel; a value of the wrong type fails at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.statement_documents.presentation.ui.cells.PersonalInfoDateCell) variable);
            variableSet= true;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 appears in every read mask, so a new model refreshes the config, both click actions
     * and all three fields, and re-points the registrations at the new model's fields.
     */
    public void setViewModel(@Nullable ru.gardetra.sbis.statement_documents.presentation.ui.cells.PersonalInfoDateCell ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Slot ids follow updateRegistration: 0 is text, 1 is textValidationStatus and 2 is readOnly.
     * A true result schedules a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
        // Only BR._all, which ObservableField.set reports, counts; other property ids leave the
        // flags untouched.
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

    /**
     * Example: when only readOnly changes, dirtyFlags is 0x4, so only the 0x1c block reads it, and
     * only setReadOnly and the remove view's visibility are written.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared under the lock, so a change arriving mid-pass leaves fresh
        // bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.statement_documents.presentation.ui.cells.Paddings viewModelConfigPaddings = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelText = null;
        java.lang.String viewModelConfigTitle = null;
        ru.gardetra.sbis.statement_documents.presentation.ui.cells.PersonalInfoDateCell viewModel = mViewModel;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelOnCloseClick = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelOnClickAction = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelReadOnly1 = false;
        androidx.databinding.ObservableField<ru.gardetra.sbis.design.view.input.base.ValidationStatus> viewModelTextValidationStatus = null;
        java.lang.Boolean viewModelReadOnlyGet = null;
        java.lang.String viewModelTextGet = null;
        ru.gardetra.sbis.statement_documents.presentation.ui.cells.PersonalInfoDateCell.Config viewModelConfig = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelReadOnly = null;
        ru.gardetra.sbis.design.view.input.base.ValidationStatus viewModelTextValidationStatusGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelReadOnly = false;

        // The config and the two click callbacks are not observable, so they are re-read only for
        // a new model or a full invalidation. A null model leaves them null.
        if ((dirtyFlags & 0x18L) != 0) {

                if (viewModel != null) {
                    // read viewModel.config
                    viewModelConfig = viewModel.getConfig();
                    // read viewModel.onClickAction
                    viewModelOnClickAction = viewModel.getOnClickAction();
                    // read viewModel.onCloseClick
                    viewModelOnCloseClick = viewModel.getOnCloseClick();
                }


                if (viewModelConfig != null) {
                    // read viewModel.config.paddings
                    viewModelConfigPaddings = viewModelConfig.getPaddings();
                    // read viewModel.config.title
                    viewModelConfigTitle = viewModelConfig.getTitle();
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {



                if (viewModel != null) {
                    // read viewModel.text
                    viewModelText = viewModel.getText();
                }
                // Registering each pass swaps the observer to the model's current field, or
                // removes it when that field is null.
                updateRegistration(0, viewModelText);


                if (viewModelText != null) {
                    // read viewModel.text.get()
                    viewModelTextGet = viewModelText.get();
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
        // readOnly feeds two values: the unboxed flag for the input and its negation for the
        // remove view. safeUnbox maps null to false, so with no readOnly value the input gets
        // false and the remove view gets true; with readOnly true they get true and false.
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


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.readOnly.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelReadOnly = androidx.databinding.ViewDataBinding.safeUnbox(viewModelReadOnlyGet);


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.readOnly.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelReadOnly1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelReadOnlyGet);
                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.readOnly.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelReadOnly1 = !androidxDatabindingViewDataBindingSafeUnboxViewModelReadOnly1;
                // read androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(viewModel.readOnly.get()))
                androidxDatabindingViewDataBindingSafeUnboxViewModelReadOnly1 = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxViewModelReadOnly1);
        }
        // Writes follow all reads and use the same masks, so each view receives only values read
        // in this pass.
        if ((dirtyFlags & 0x18L) != 0) {

            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setActionOnClick(this.mboundView2, viewModelOnClickAction);
            this.myDocumentsStatementsCellPersonalInfoDateInput.setTitle(viewModelConfigTitle);
            ru.gardetra.sbis.statement_documents.utils.BindingAdaptersKt.applyPaddings(this.myDocumentsStatementsCellPersonalInfoDateLayout, viewModelConfigPaddings);
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setActionOnClick(this.myDocumentsStatementsCellPersonalInfoDateRemove, viewModelOnCloseClick);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.myDocumentsStatementsCellPersonalInfoDateInput.setReadOnly(androidxDatabindingViewDataBindingSafeUnboxViewModelReadOnly);
            // The remove view receives the inverse of readOnly, which ties it to whether the input
            // can be edited.
            ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.myDocumentsStatementsCellPersonalInfoDateRemove, androidxDatabindingViewDataBindingSafeUnboxViewModelReadOnly1);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.myDocumentsStatementsCellPersonalInfoDateInput.setValidationStatus(viewModelTextValidationStatusGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // A null text field or a null model writes null into the input.
            ru.gardetra.sbis.design.view.input.utils.TwoWayInputViewBindings.setValue(this.myDocumentsStatementsCellPersonalInfoDateInput, viewModelTextGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The icon is constant, so it is applied only on a full invalidation.
            ru.gardetra.sbis.design.sbis_text_view.BindingAdapters.bindSabyIcon(this.myDocumentsStatementsCellPersonalInfoDateRemove, ru.gardetra.sbis.sabyfonts.SabyIcon.Icon.multiplication);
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
}
