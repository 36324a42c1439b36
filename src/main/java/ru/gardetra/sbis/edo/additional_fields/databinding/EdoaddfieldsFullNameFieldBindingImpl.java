/*
 * Keeps a full-name input row in step with a FullNameFieldVM: three text inputs for first, last
 * and middle name, a title with a required marker, a validation message text and a padded
 * container. Values come in through setViewModel and through four StateFlows (model, editable,
 * validationStatus, itemLevel). Each change only sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the instance lock, rereads only the
 * parts whose bits are set, re-registers the flows and pushes the values into the views through
 * the binding adapters. The local field ids 0–3 used for registration must match the cases in
 * onFieldChange and the bit each case sets.
 */
package ru.gardetra.sbis.edo.additional_fields.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBindingKtx;

import ru.gardetra.sbis.edo.additional_fields.BR;
import ru.gardetra.sbis.edo.additional_fields.R;

/**
 * Bit layout of mDirtyFlags: 0x1, 0x2, 0x4 and 0x8 mark the four flows, 0x10 a new view model and
 * 0x20 a full invalidation. Every read mask below ORs in 0x30, so either of the last two forces a
 * full reread.
 */
public class EdoaddfieldsFullNameFieldBindingImpl extends EdoaddfieldsFullNameFieldBinding {

    /**
     * Null because the layout includes no other bound layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the two delimiter views are looked up by id, at slots 6 and 7 of the bindings
        // array; slots 0–5 are the views found through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.edoaddfields_full_name_delim_first, 6);
        sViewsWithIds.put(R.id.edoaddfields_name_delim_second, 7);
    }
    // views
    @NonNull
    private final ru.gardetra.sbis.design.sbis_text_view.SbisTextView mboundView5;

    /**
     * The 8 passed to mapBindings is the size of the bindings array, covering slots 0–7.
     */
    public EdoaddfieldsFullNameFieldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private EdoaddfieldsFullNameFieldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observed fields, one per StateFlow registered with local ids 0–3.
        // Each slot cast must agree with the view type at that position in the layout.
        super(bindingComponent, root, 4
            , (android.view.View) bindings[6]
            , (ru.gardetra.sbis.design.view.input.text.TextInputView) bindings[3]
            , (ru.gardetra.sbis.design.view.input.text.TextInputView) bindings[2]
            , (ru.gardetra.sbis.design.view.input.text.TextInputView) bindings[4]
            , (ru.gardetra.sbis.edo.additional_fields.view.AddFieldTitleView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[7]
            );
        // Clears the tags that mapBindings used to find these views once they are held in fields.
        this.edoaddfieldsFullNameFirstInput.setTag(null);
        this.edoaddfieldsFullNameLastInput.setTag(null);
        this.edoaddfieldsFullNameMiddleInput.setTag(null);
        this.edoaddfieldsFullNameTitle.setTag(null);
        this.edoaddfieldsName.setTag(null);
        // Slot 5 is the validation message text, which is kept only in this class.
        this.mboundView5 = (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings fills every view, even before a
        // view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough here, because bit 0x20 lies in every read
                // mask and alone triggers a full rebind. It also replaces the all-ones start
                // value.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after any setter
            // call or flow change until the next pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case index is the local field id given to updateStateFlowRegistration. Unknown ids
        // return false and mark nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelModel((kotlinx.coroutines.flow.StateFlow<ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemModel.Field.Masked.FullName>) object, fieldId);
            case 1 :
                return onChangeViewModelEditable((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelValidationStatus((kotlinx.coroutines.flow.StateFlow<ru.gardetra.sbis.design.view.input.base.ValidationStatus>) object, fieldId);
            case 3 :
                return onChangeViewModelItemLevel((kotlinx.coroutines.flow.StateFlow<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelModel(kotlinx.coroutines.flow.StateFlow<ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemModel.Field.Masked.FullName> ViewModelModel, int fieldId) {
        // Only whole-value changes (BR._all) are recognised. The change is recorded as bit 0x1 and
        // applied on the next executeBindings, not at once. The three handlers below follow the
        // same pattern with bits 0x2, 0x4 and 0x8.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEditable(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelEditable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelValidationStatus(kotlinx.coroutines.flow.StateFlow<ru.gardetra.sbis.design.view.input.base.ValidationStatus> ViewModelValidationStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemLevel(kotlinx.coroutines.flow.StateFlow<java.lang.Integer> ViewModelItemLevel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any variable id other than viewModel, which tells the caller the
        // variable does not belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.edo.additional_fields.vm.item.FullNameFieldVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.edo.additional_fields.vm.item.FullNameFieldVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 makes executeBindings reread every getter and re-register all four flows
            // against the new view model.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        // The rebind is requested rather than run here, so repeated changes before it runs are
        // applied in one pass.
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and reset under the lock, so changes that arrive during the pass set
        // fresh bits and schedule another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelItemLevelGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelEditableGetValue = false;
        ru.gardetra.sbis.edo.additional_fields.vm.item.FullNameFieldVM viewModel = mViewModel;
        kotlinx.coroutines.flow.StateFlow<java.lang.Integer> viewModelItemLevel = null;
        kotlinx.coroutines.flow.StateFlow<ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemModel.Field.Masked.FullName> viewModelModel = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelEditable = null;
        ru.gardetra.sbis.design.view.input.base.ValidationStatus viewModelValidationStatusGetValue = null;
        java.lang.String viewModelValidationStatusGetMessage = null;
        kotlinx.coroutines.flow.StateFlow<ru.gardetra.sbis.design.view.input.base.ValidationStatus> viewModelValidationStatus = null;
        ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemModel.Field.Masked.FullName viewModelModelGetValue = null;
        java.lang.Boolean viewModelEditableGetValue = null;
        java.lang.String viewModelModelGetValueGetTitle = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelItemLevelGetValue = 0;
        boolean viewModelModelGetValueIsRequired = false;
        ru.gardetra.sbis.edo.additional_fields.decl.model.value.FullNameValue viewModelModelGetValueGetValue = null;
        kotlin.jvm.functions.Function2<ru.gardetra.sbis.design.view.input.base.BaseInputView, java.lang.String, kotlin.Unit> viewModelOnFirstNameChanged = null;
        kotlin.jvm.functions.Function2<ru.gardetra.sbis.design.view.input.base.BaseInputView, java.lang.String, kotlin.Unit> viewModelOnLastNameChanged = null;
        java.lang.CharSequence viewModelModelGetValueGetLast = null;
        java.lang.CharSequence viewModelModelGetValueGetMiddle = null;
        kotlin.jvm.functions.Function2<ru.gardetra.sbis.design.view.input.base.BaseInputView, java.lang.String, kotlin.Unit> viewModelOnMiddleNameChanged = null;
        java.lang.CharSequence viewModelModelGetValueGetFirst = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelEditableGetValue1 = false;
        android.view.View.OnFocusChangeListener viewModelOnFirstNameFocusChangeListener = null;
        android.view.View.OnFocusChangeListener viewModelOnMiddleNameFocusChangeListener = null;
        android.view.View.OnFocusChangeListener viewModelOnLastNameFocusChangeListener = null;

        // 0x3f covers all six bits, and each block below reads only when its own bit, 0x10 or 0x20
        // is set. Example: only the editable flow emits, so dirtyFlags is 0x2, only the 0x32
        // blocks run, and only the hide-keyboard flag is reapplied.
        if ((dirtyFlags & 0x3fL) != 0) {
            // The focus listeners are plain properties, not flows, so they are reread only when
            // the view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onFirstNameFocusChangeListener
                        viewModelOnFirstNameFocusChangeListener = viewModel.getOnFirstNameFocusChangeListener();
                        // read viewModel.onMiddleNameFocusChangeListener
                        viewModelOnMiddleNameFocusChangeListener = viewModel.getOnMiddleNameFocusChangeListener();
                        // read viewModel.onLastNameFocusChangeListener
                        viewModelOnLastNameFocusChangeListener = viewModel.getOnLastNameFocusChangeListener();
                    }
            }
            // The change callbacks are read together with the model, so each input's text and its
            // listener reach the adapter as a pair.
            if ((dirtyFlags & 0x31L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.model
                            viewModelModel = viewModel.getModel();
                            // read viewModel.onLastNameChanged
                            viewModelOnLastNameChanged = viewModel.getOnLastNameChanged();
                            // read viewModel.onFirstNameChanged
                            viewModelOnFirstNameChanged = viewModel.getOnFirstNameChanged();
                            // read viewModel.onMiddleNameChanged
                            viewModelOnMiddleNameChanged = viewModel.getOnMiddleNameChanged();
                        }
                        // Registers listener id 0 on the current model flow. When the flow is null
                        // it drops the previous registration, so an old view model's flow stops
                        // marking this binding dirty.
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelModel);

                        if (viewModelModel != null) {
                            // read viewModel.model.getValue()
                            viewModelModelGetValue = viewModelModel.getValue();
                        }


                        // A null model or value leaves the title and texts null and the required
                        // flag false, and the adapters below receive those defaults.
                        if (viewModelModelGetValue != null) {
                            // read viewModel.model.getValue().getTitle()
                            viewModelModelGetValueGetTitle = viewModelModelGetValue.getTitle();
                            // read viewModel.model.getValue().isRequired()
                            viewModelModelGetValueIsRequired = viewModelModelGetValue.isRequired();
                            // read viewModel.model.getValue().getValue()
                            viewModelModelGetValueGetValue = viewModelModelGetValue.getValue();
                        }


                        // Last, middle and first names are read from the same value snapshot, so
                        // all three inputs show one consistent name.
                        if (viewModelModelGetValueGetValue != null) {
                            // read viewModel.model.getValue().getValue().getLast()
                            viewModelModelGetValueGetLast = viewModelModelGetValueGetValue.getLast();
                            // read viewModel.model.getValue().getValue().getMiddle()
                            viewModelModelGetValueGetMiddle = viewModelModelGetValueGetValue.getMiddle();
                            // read viewModel.model.getValue().getValue().getFirst()
                            viewModelModelGetValueGetFirst = viewModelModelGetValueGetValue.getFirst();
                        }
                }
            if ((dirtyFlags & 0x32L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.editable
                            viewModelEditable = viewModel.getEditable();
                        }
                        // Listener id 1 must match case 1 of onFieldChange.
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelEditable);

                        // The hide-keyboard flag is the negation of editable, and safeUnbox turns
                        // null into false. A missing view model or a null value therefore gives
                        // true; editable emitting true gives false. The second safeUnbox passes
                        // the primitive through unchanged.
                        if (viewModelEditable != null) {
                            // read viewModel.editable.getValue()
                            viewModelEditableGetValue = viewModelEditable.getValue();
                        }


                        // read !viewModel.editable.getValue()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelEditableGetValue = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelEditableGetValue);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(!viewModel.editable.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelEditableGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxViewModelEditableGetValue);
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.validationStatus
                        viewModelValidationStatus = viewModel.getValidationStatus();
                    }
                    // Listener id 2. A null status leaves the message null, and
                    // setTextAndVisibility receives that null below.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelValidationStatus);

                    if (viewModelValidationStatus != null) {
                        // read viewModel.validationStatus.getValue()
                        viewModelValidationStatusGetValue = viewModelValidationStatus.getValue();
                    }


                    if (viewModelValidationStatusGetValue != null) {
                        // read viewModel.validationStatus.getValue().getMessage()
                        viewModelValidationStatusGetMessage = viewModelValidationStatusGetValue.getMessage();
                    }
            }
            // A null itemLevel flow or value unboxes to 0, and that 0 is the level passed to
            // setHorizontalPaddings.
            if ((dirtyFlags & 0x38L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.itemLevel
                            viewModelItemLevel = viewModel.getItemLevel();
                        }
                        // Listener id 3 must match case 3 of onFieldChange.
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelItemLevel);

                        if (viewModelItemLevel != null) {
                            // read viewModel.itemLevel.getValue()
                            viewModelItemLevelGetValue = viewModelItemLevel.getValue();
                        }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.itemLevel.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelItemLevelGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelItemLevelGetValue);
            }
        }
        // All three inputs receive the same validation status, and the message view shows its
        // text.
        if ((dirtyFlags & 0x34L) != 0) {

            ru.gardetra.sbis.edo.additional_fields.view.BindingAdaptersKt.setEmptyValidationStatus(this.edoaddfieldsFullNameFirstInput, viewModelValidationStatusGetValue);
            ru.gardetra.sbis.edo.additional_fields.view.BindingAdaptersKt.setEmptyValidationStatus(this.edoaddfieldsFullNameLastInput, viewModelValidationStatusGetValue);
            ru.gardetra.sbis.edo.additional_fields.view.BindingAdaptersKt.setEmptyValidationStatus(this.edoaddfieldsFullNameMiddleInput, viewModelValidationStatusGetValue);
            ru.gardetra.sbis.design.sbis_text_view.BindingAdapters.setTextAndVisibility(this.mboundView5, viewModelValidationStatusGetMessage);
        }
        // Null listeners are applied too, which detaches any focus listener left from a previous
        // view model.
        if ((dirtyFlags & 0x30L) != 0) {

            this.edoaddfieldsFullNameFirstInput.setOnFocusChangeListener(viewModelOnFirstNameFocusChangeListener);
            this.edoaddfieldsFullNameLastInput.setOnFocusChangeListener(viewModelOnLastNameFocusChangeListener);
            this.edoaddfieldsFullNameMiddleInput.setOnFocusChangeListener(viewModelOnMiddleNameFocusChangeListener);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.edoaddfieldsFullNameFirstInput.setOnHideKeyboard(androidxDatabindingViewDataBindingSafeUnboxViewModelEditableGetValue1);
            this.edoaddfieldsFullNameLastInput.setOnHideKeyboard(androidxDatabindingViewDataBindingSafeUnboxViewModelEditableGetValue1);
            this.edoaddfieldsFullNameMiddleInput.setOnHideKeyboard(androidxDatabindingViewDataBindingSafeUnboxViewModelEditableGetValue1);
        }
        // Each input gets its text and its change callback in a single adapter call.
        if ((dirtyFlags & 0x31L) != 0) {

            ru.gardetra.sbis.edo.additional_fields.view.BindingAdaptersKt.setChangeableCharSequenceValue(this.edoaddfieldsFullNameFirstInput, viewModelModelGetValueGetFirst, viewModelOnFirstNameChanged);
            ru.gardetra.sbis.edo.additional_fields.view.BindingAdaptersKt.setChangeableCharSequenceValue(this.edoaddfieldsFullNameLastInput, viewModelModelGetValueGetLast, viewModelOnLastNameChanged);
            ru.gardetra.sbis.edo.additional_fields.view.BindingAdaptersKt.setChangeableCharSequenceValue(this.edoaddfieldsFullNameMiddleInput, viewModelModelGetValueGetMiddle, viewModelOnMiddleNameChanged);
            // The title text and the required marker come from the same model snapshot as the
            // inputs.
            ru.gardetra.sbis.edo.additional_fields.view.BindingAdaptersKt.addRequiredMarker(this.edoaddfieldsFullNameTitle, viewModelModelGetValueGetTitle, viewModelModelGetValueIsRequired);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The padding goes on the root container, edoaddfieldsName, not on each input.
            ru.gardetra.sbis.edo.additional_fields.view.BindingAdaptersKt.setHorizontalPaddings(this.edoaddfieldsName, androidxDatabindingViewDataBindingSafeUnboxViewModelItemLevelGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.model
        flag 1 (0x2L): viewModel.editable
        flag 2 (0x4L): viewModel.validationStatus
        flag 3 (0x8L): viewModel.itemLevel
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
