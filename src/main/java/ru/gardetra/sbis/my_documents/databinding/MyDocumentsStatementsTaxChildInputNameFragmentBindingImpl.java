/*
 * Binds the views of a child-name input panel with four on/off options to an
 * InputTaxChildNameFragment through Android data binding. The view model's five observables and
 * the view model itself each own one bit in mDirtyFlags. Changes set those bits under a lock and
 * request a rebind. executeBindings takes a snapshot of the bits, reads only the values they cover
 * and pushes them to the views. Text typed into the input goes back into viewModel.name through an
 * inverse listener, and the five Function0Impl classes turn button taps into calls on the current
 * view model.
 */
package ru.gardetra.sbis.my_documents.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.gardetra.sbis.common.util.BindingUtilsKtKt;
import ru.gardetra.sbis.common.util.ObservableString;
import ru.gardetra.sbis.design.buttons.SbisRoundButton;
import ru.gardetra.sbis.design.view.input.text.TextInputView;
import ru.gardetra.sbis.design.view.input.utils.TwoWayInputViewBindings;
import ru.gardetra.sbis.my_documents.BR;
import ru.gardetra.sbis.my_documents.feature.document_details.BindingUtilsKt;
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.bottom_panel.InputTaxChildNameFragment;

/**
 * Holds the view references from the base binding class and keeps them in step with mViewModel.
 * Everything it does starts from setViewModel, from onFieldChange or from invalidateAll, and each
 * of these ends in a rebind.
 */
public class MyDocumentsStatementsTaxChildInputNameFragmentBindingImpl extends MyDocumentsStatementsTaxChildInputNameFragmentBinding  {

    /**
     * Null because the layout has no included layouts, so mapBindings has no nested bindings to
     * create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that have no binding expression to slots 11 to 17 of the bindings
        // array. Slots 0 to 10 are filled from the binding tags placed on the views with
        // expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ru.gardetra.sbis.my_documents.R.id.my_documents_statements_tax_child_input_name_fragment_layout, 11);
        sViewsWithIds.put(ru.gardetra.sbis.my_documents.R.id.my_documents_statements_tax_child_input_name_fragment_title_container, 12);
        sViewsWithIds.put(ru.gardetra.sbis.my_documents.R.id.my_documents_statements_tax_child_input_name_fragment_title, 13);
        sViewsWithIds.put(ru.gardetra.sbis.my_documents.R.id.my_documents_statements_tax_child_input_name_fragment_guardian_container, 14);
        sViewsWithIds.put(ru.gardetra.sbis.my_documents.R.id.my_documents_statements_tax_child_input_name_fragment_disabled_container, 15);
        sViewsWithIds.put(ru.gardetra.sbis.my_documents.R.id.my_documents_statements_tax_child_input_name_fragment_refused_container, 16);
        sViewsWithIds.put(ru.gardetra.sbis.my_documents.R.id.my_documents_statements_tax_child_input_name_fragment_single_parent_container, 17);
    }
    // views
    @NonNull
    private final NestedScrollView mboundView0;
    // cached click callbacks
    private Function0Impl3 disabledChildClick;
    /**
     * The five click callbacks start as null and are created on the first bind that has a view
     * model. Later binds reuse the same objects and only swap the view model they call.
     */
    private Function0Impl4 singleParentClick;
    private Function0Impl taxRefusedClick;
    private Function0Impl1 guardianClick;
    private Function0Impl2 saveClick;
    // Inverse Binding Event Handlers
    private InverseBindingListener myDocumentsStatementsTaxChildInputNameFragmentInputvalueAttrChanged = new InverseBindingListener() {
        // Runs when the input view reports a new value and copies it into viewModel.name, which
        // makes it the write half of the two-way binding on the input.
        @Override
        public void onChange() {
            // Inverse of viewModel.name
            //         is viewModel.getName().set((String) callbackArg_0)
            CharSequence callbackArg0 = myDocumentsStatementsTaxChildInputNameFragmentInput.getValue();
            // localize variables for thread safety
            // viewModel
            InputTaxChildNameFragment viewModel = mViewModel;
            // viewModel.name
            ObservableString viewModelNameJavaLangObjectNull = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.name != null
            boolean viewModelNameJavaLangObjectNull_ = false;

            // mViewModel is read once into a local, so a view model swapped in during the call
            // can't mix into this update. If there is no view model or no name field, the edit is
            // dropped.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelNameJavaLangObjectNull = viewModel.getName();

                viewModelNameJavaLangObjectNull_ = (viewModelNameJavaLangObjectNull) != (null);
                if (viewModelNameJavaLangObjectNull_) {
                    // The CharSequence from the input is cast to String before it is stored in the
                    // ObservableString.
                    viewModelNameJavaLangObjectNull.set(((String) (callbackArg0)));
                }
            }
        }
    };
    // Structure of data binding bindings
    // 0 - viewModel.isSingleParentSelected (ObservableField<Boolean>)
    // 1 - viewModel.isGuardianSelected (ObservableField<Boolean>)
    // 2 - viewModel.isDisabledChildSelected (ObservableField<Boolean>)
    // 3 - viewModel.isTaxRefusedSelected (ObservableField<Boolean>)
    // 4 - viewModel.name (ObservableString)
    // 5 - viewModel
    private long mDirtyFlags = -1L;

    /**
     * Public entry used by the binding factory; it turns the inflated root into the array of view
     * references.
     */
    public MyDocumentsStatementsTaxChildInputNameFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the number of slots: slot 0 is the root, slots 1 to 10 are the bound views and
        // slots 11 to 17 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private MyDocumentsStatementsTaxChildInputNameFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots the base class tracks, local field ids 0 to 4 from
        // the structure table above. The casts give each bindings slot to one typed field of the
        // base class, so the order here must match the order of the base constructor's parameters.
        super(bindingComponent, root, 5
            , (SbisRoundButton) bindings[1]
            , (TextView) bindings[5]
            , (LinearLayout) bindings[15]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[14]
            , (TextView) bindings[4]
            , (TextInputView) bindings[2]
            , (LinearLayout) bindings[11]
            , (TextView) bindings[7]
            , (LinearLayout) bindings[16]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (LinearLayout) bindings[17]
            , (TextView) bindings[10]
            , (TextView) bindings[13]
            , (ConstraintLayout) bindings[12]
            );
        // The root NestedScrollView has no field in the base class, so it is kept here.
        mboundView0 = (NestedScrollView) bindings[0];
        // Clearing the tags removes the markers that mapBindings used to find the views, so they
        // don't stay set as view tags after inflation.
        mboundView0.setTag(null);
        this.myDocumentsStatementsTaxChildInputNameFragmentApplyButton.setTag(null);
        this.myDocumentsStatementsTaxChildInputNameFragmentDisabledCeckbox.setTag(null);
        this.myDocumentsStatementsTaxChildInputNameFragmentDisabledText.setTag(null);
        this.myDocumentsStatementsTaxChildInputNameFragmentGuardianCheckbox.setTag(null);
        this.myDocumentsStatementsTaxChildInputNameFragmentGuardianText.setTag(null);
        this.myDocumentsStatementsTaxChildInputNameFragmentInput.setTag(null);
        this.myDocumentsStatementsTaxChildInputNameFragmentRefusedCheckbox.setTag(null);
        this.myDocumentsStatementsTaxChildInputNameFragmentRefusedText.setTag(null);
        this.myDocumentsStatementsTaxChildInputNameFragmentSingleParentCheckbox.setTag(null);
        this.myDocumentsStatementsTaxChildInputNameFragmentSingleParentText.setTag(null);
        // Links the root back to this binding so that the binding can later be looked up from the
        // view.
        setRootTag(root);
        // Schedules the first full bind. Until it runs, the views show only their layout defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x40 bit, but every mask in executeBindings includes it. For
                // example 0x40 & 0x61 = 0x40, which is non-zero, so every block runs, and 0x40
                // alone also installs the input listener.
                mDirtyFlags = 0x40L;
        }
        // Runs outside the lock; the rebind reads mDirtyFlags again under its own lock.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left over from a change that executeBindings hasn't consumed yet counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // viewModel is the only variable this binding accepts. Any other id returns false and
        // changes nothing, so the caller can tell that the variable was not applied.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // The cast throws ClassCastException if the object under BR.viewModel is not an
            // InputTaxChildNameFragment.
            setViewModel((InputTaxChildNameFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable InputTaxChildNameFragment ViewModel) {
        // The field is written before the dirty bit is set. When the rebind runs, it always sees
        // the new view model, and a null view model is allowed.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 marks the view model itself. Every per-field mask (0x61, 0x62, 0x64, 0x68,
            // 0x70) includes it, so a new view model re-reads all five observables and
            // re-registers listeners on them.
            mDirtyFlags |= 0x20L;
        }
        // Notifies listeners observing this binding that the viewModel property changed, before
        // the rebind is requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, 0 to 4 as in the structure table.
        // The matching handler sets that slot's dirty bit. An unknown id returns false, meaning no
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsSingleParentSelected((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsGuardianSelected((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsDisabledChildSelected((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsTaxRefusedSelected((ObservableField<Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelName((ObservableString) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsSingleParentSelected(ObservableField<Boolean> ViewModelIsSingleParentSelected, int fieldId) {
        // Only a whole-object change (BR._all) marks the field dirty. A change reported with any
        // other field id returns false and leaves the views as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsGuardianSelected(ObservableField<Boolean> ViewModelIsGuardianSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsDisabledChildSelected(ObservableField<Boolean> ViewModelIsDisabledChildSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsTaxRefusedSelected(ObservableField<Boolean> ViewModelIsTaxRefusedSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(ObservableString ViewModelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and reset under the lock. A change that arrives while this method
        // runs sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every computed value starts at null or false. If the view model or one of its
        // observables is null, the views therefore get null text, no click action and the
        // unselected state.
        String viewModelIsDisabledChildSelectedViewModelMyDocumentsRStringMyDocumentsEmptyTextViewModelResourcesGetString = null;
        boolean viewModelIsGuardianSelectedViewModelJavaLangBooleanTrue = false;
        String viewModelIsTaxRefusedSelectedViewModelMyDocumentsRStringMyDocumentsEmptyTextViewModelResourcesGetString = null;
        ObservableField<Boolean> viewModelIsDisabledChildSelected = null;
        String viewModelIsGuardianSelectedViewModelMyDocumentsRStringMyDocumentsEmptyTextViewModelResourcesGetString = null;
        boolean viewModelIsSingleParentSelectedViewModelJavaLangBooleanTrue = false;
        String viewModelIsSingleParentSelectedViewModelMyDocumentsRStringMyDocumentsEmptyTextViewModelResourcesGetString = null;
        Function0Impl viewModelOnTaxRefusedClickAndroidViewViewOnClickListenerNull = null;
        ObservableField<Boolean> viewModelIsTaxRefusedSelected = null;
        InputTaxChildNameFragment viewModel = mViewModel;
        ObservableString viewModelName = null;
        Function0Impl4 viewModelOnSingleParentClickAndroidViewViewOnClickListenerNull = null;
        String viewModelName_ = null;
        ObservableField<Boolean> viewModelIsSingleParentSelected = null;
        ObservableField<Boolean> viewModelIsGuardianSelected = null;
        Function0Impl3 viewModelOnDisabledChildClickAndroidViewViewOnClickListenerNull = null;
        Function0Impl1 viewModelOnGuardianClickAndroidViewViewOnClickListenerNull = null;
        Function0Impl2 viewModelOnSaveClickAndroidViewViewOnClickListenerNull = null;
        boolean viewModelIsTaxRefusedSelectedViewModelJavaLangBooleanTrue = false;
        boolean viewModelIsDisabledChildSelectedViewModelJavaLangBooleanTrue = false;

        // 0x7f covers bits 0x1 to 0x40, the five observables, the view model and the full
        // invalidation. If none of them is set, no values are read.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 = 0x40 | 0x20 | 0x1: a full invalidation, a new view model or a change of
            // isSingleParentSelected. A change of only isGuardianSelected (0x2) gives 0x2 & 0x61 =
            // 0 and skips this block.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSingleParentSelected
                        viewModelIsSingleParentSelected = viewModel.isSingleParentSelected();
                    }
                    // Moves the listener for slot 0 to the observable just read, leaving the
                    // previous one. When the value is null the slot is only unregistered, so a
                    // later change reaches onFieldChange only if it comes from the current
                    // observable.
                    updateRegistration(0, viewModelIsSingleParentSelected);
                    // read viewModel.isSingleParentSelected.get()
                    Boolean viewModelIsSingleParentSelectedGet = null;
                    if (viewModelIsSingleParentSelected != null) {
                        viewModelIsSingleParentSelectedGet = viewModelIsSingleParentSelected.get();
                    }
                    // safeUnbox turns a null Boolean into false, so an unset field shows as
                    // unselected.
                    viewModelIsSingleParentSelectedViewModelJavaLangBooleanTrue = ViewDataBinding.safeUnbox(viewModelIsSingleParentSelectedGet);
                    // The branch bits 0x200 and 0x400 are set only on the local copy of the flags,
                    // after the shared field has been cleared.
                    if((dirtyFlags & 0x61L) != 0) {
                        if(viewModelIsSingleParentSelectedViewModelJavaLangBooleanTrue) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }


                    // read viewModel.isSingleParentSelected ? @string/design_mobile_icon_checked : @string/my_documents_empty_string
                    viewModelIsSingleParentSelectedViewModelMyDocumentsRStringMyDocumentsEmptyTextViewModelResourcesGetString = this.myDocumentsStatementsTaxChildInputNameFragmentSingleParentCheckbox.getResources().getString((viewModelIsSingleParentSelectedViewModelJavaLangBooleanTrue) ? (ru.gardetra.sbis.design.R.string.design_mobile_icon_checked) : (ru.gardetra.sbis.my_documents.R.string.my_documents_empty_string));
            }
            // Same steps as the block above for isGuardianSelected, in slot 1 with bit 0x2. The
            // branch bits go to 0x800 and 0x1000, and the text is resolved from the guardian
            // checkbox's resources.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isGuardianSelected
                        viewModelIsGuardianSelected = viewModel.isGuardianSelected();
                    }
                    updateRegistration(1, viewModelIsGuardianSelected);
                    // read viewModel.isGuardianSelected.get()
                    Boolean viewModelIsGuardianSelectedGet = null;
                    if (viewModelIsGuardianSelected != null) {
                        viewModelIsGuardianSelectedGet = viewModelIsGuardianSelected.get();
                    }
                    viewModelIsGuardianSelectedViewModelJavaLangBooleanTrue = ViewDataBinding.safeUnbox(viewModelIsGuardianSelectedGet);
                    if((dirtyFlags & 0x62L) != 0) {
                        if(viewModelIsGuardianSelectedViewModelJavaLangBooleanTrue) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }


                    // read viewModel.isGuardianSelected ? @string/design_mobile_icon_checked : @string/my_documents_empty_string
                    viewModelIsGuardianSelectedViewModelMyDocumentsRStringMyDocumentsEmptyTextViewModelResourcesGetString = this.myDocumentsStatementsTaxChildInputNameFragmentGuardianCheckbox.getResources().getString((viewModelIsGuardianSelectedViewModelJavaLangBooleanTrue) ? (ru.gardetra.sbis.design.R.string.design_mobile_icon_checked) : (ru.gardetra.sbis.my_documents.R.string.my_documents_empty_string));
            }
            // Click actions depend only on the view model, so they are rebuilt on a full
            // invalidation or a new view model. With a null view model this block is skipped and
            // all five click locals stay null.
            if ((dirtyFlags & 0x60L) != 0 && viewModel != null) {
                    // read viewModel::onTaxRefusedClick
                    if (taxRefusedClick == null) {
                        taxRefusedClick = new Function0Impl();
                    }
                    // setValue points the reused callback at the current view model and returns
                    // the callback itself, or null if the view model is null.
                    viewModelOnTaxRefusedClickAndroidViewViewOnClickListenerNull = taxRefusedClick.setValue(viewModel);
                    // read viewModel::onGuardianClick
                    if (guardianClick == null) {
                        guardianClick = new Function0Impl1();
                    }
                    viewModelOnGuardianClickAndroidViewViewOnClickListenerNull = guardianClick.setValue(viewModel);
                    // read viewModel::onSaveClick
                    if (saveClick == null) {
                        saveClick = new Function0Impl2();
                    }
                    viewModelOnSaveClickAndroidViewViewOnClickListenerNull = saveClick.setValue(viewModel);
                    // read viewModel::onDisabledChildClick
                    if (disabledChildClick == null) {
                        disabledChildClick = new Function0Impl3();
                    }
                    viewModelOnDisabledChildClickAndroidViewViewOnClickListenerNull = disabledChildClick.setValue(viewModel);
                    // read viewModel::onSingleParentClick
                    if (singleParentClick == null) {
                        singleParentClick = new Function0Impl4();
                    }
                    viewModelOnSingleParentClickAndroidViewViewOnClickListenerNull = singleParentClick.setValue(viewModel);
            }
            // Slot 2 with bit 0x4, for isDisabledChildSelected. Its text is resolved from the
            // resources of the field spelled DisabledCeckbox, which is the name it has in the base
            // class.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isDisabledChildSelected
                        viewModelIsDisabledChildSelected = viewModel.isDisabledChildSelected();
                    }
                    updateRegistration(2, viewModelIsDisabledChildSelected);
                    // read viewModel.isDisabledChildSelected.get()
                    Boolean viewModelIsDisabledChildSelectedGet = null;
                    if (viewModelIsDisabledChildSelected != null) {
                        viewModelIsDisabledChildSelectedGet = viewModelIsDisabledChildSelected.get();
                    }
                    viewModelIsDisabledChildSelectedViewModelJavaLangBooleanTrue = ViewDataBinding.safeUnbox(viewModelIsDisabledChildSelectedGet);
                    if((dirtyFlags & 0x64L) != 0) {
                        if(viewModelIsDisabledChildSelectedViewModelJavaLangBooleanTrue) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }


                    // read viewModel.isDisabledChildSelected ? @string/design_mobile_icon_checked : @string/my_documents_empty_string
                    viewModelIsDisabledChildSelectedViewModelMyDocumentsRStringMyDocumentsEmptyTextViewModelResourcesGetString = this.myDocumentsStatementsTaxChildInputNameFragmentDisabledCeckbox.getResources().getString((viewModelIsDisabledChildSelectedViewModelJavaLangBooleanTrue) ? (ru.gardetra.sbis.design.R.string.design_mobile_icon_checked) : (ru.gardetra.sbis.my_documents.R.string.my_documents_empty_string));
            }
            // Slot 3 with bit 0x8, for isTaxRefusedSelected. Its branch bits are 0x80 and 0x100.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isTaxRefusedSelected
                        viewModelIsTaxRefusedSelected = viewModel.isTaxRefusedSelected();
                    }
                    updateRegistration(3, viewModelIsTaxRefusedSelected);
                    // read viewModel.isTaxRefusedSelected.get()
                    Boolean viewModelIsTaxRefusedSelectedGet = null;
                    if (viewModelIsTaxRefusedSelected != null) {
                        viewModelIsTaxRefusedSelectedGet = viewModelIsTaxRefusedSelected.get();
                    }
                    viewModelIsTaxRefusedSelectedViewModelJavaLangBooleanTrue = ViewDataBinding.safeUnbox(viewModelIsTaxRefusedSelectedGet);
                    if((dirtyFlags & 0x68L) != 0) {
                        if(viewModelIsTaxRefusedSelectedViewModelJavaLangBooleanTrue) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }


                    // read viewModel.isTaxRefusedSelected ? @string/design_mobile_icon_checked : @string/my_documents_empty_string
                    viewModelIsTaxRefusedSelectedViewModelMyDocumentsRStringMyDocumentsEmptyTextViewModelResourcesGetString = this.myDocumentsStatementsTaxChildInputNameFragmentRefusedCheckbox.getResources().getString((viewModelIsTaxRefusedSelectedViewModelJavaLangBooleanTrue) ? (ru.gardetra.sbis.design.R.string.design_mobile_icon_checked) : (ru.gardetra.sbis.my_documents.R.string.my_documents_empty_string));
            }
            // 0x70 = 0x40 | 0x20 | 0x10. The name is re-read on a full invalidation, on a new view
            // model or when the ObservableString itself reports a change.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.getName();
                    }
                    // Registers slot 4 on the current name object, so that replacing the value
                    // inside it reaches onChangeViewModelName.
                    updateRegistration(4, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.name.get()
                        viewModelName_ = viewModelName.get();
                    }
            }
        }
        // The view updates run only after all values are computed. Each uses the same mask as its
        // read block, so a view changes only when one of its inputs was marked dirty.
        if ((dirtyFlags & 0x60L) != 0) {
            // With a null view model, setActionOnClick receives null for all five buttons.
            BindingUtilsKtKt.setActionOnClick(this.myDocumentsStatementsTaxChildInputNameFragmentApplyButton, viewModelOnSaveClickAndroidViewViewOnClickListenerNull);
            BindingUtilsKtKt.setActionOnClick(this.myDocumentsStatementsTaxChildInputNameFragmentDisabledCeckbox, viewModelOnDisabledChildClickAndroidViewViewOnClickListenerNull);
            BindingUtilsKtKt.setActionOnClick(this.myDocumentsStatementsTaxChildInputNameFragmentGuardianCheckbox, viewModelOnGuardianClickAndroidViewViewOnClickListenerNull);
            BindingUtilsKtKt.setActionOnClick(this.myDocumentsStatementsTaxChildInputNameFragmentRefusedCheckbox, viewModelOnTaxRefusedClickAndroidViewViewOnClickListenerNull);
            BindingUtilsKtKt.setActionOnClick(this.myDocumentsStatementsTaxChildInputNameFragmentSingleParentCheckbox, viewModelOnSingleParentClickAndroidViewViewOnClickListenerNull);
        }
        // The disabled-child pair gets two updates: the checkbox text chosen above and the colour
        // state of the label next to it, both from the same boolean.
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(this.myDocumentsStatementsTaxChildInputNameFragmentDisabledCeckbox, viewModelIsDisabledChildSelectedViewModelMyDocumentsRStringMyDocumentsEmptyTextViewModelResourcesGetString);
            BindingUtilsKt.selectedTextColor(this.myDocumentsStatementsTaxChildInputNameFragmentDisabledText, viewModelIsDisabledChildSelectedViewModelJavaLangBooleanTrue);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            TextViewBindingAdapter.setText(this.myDocumentsStatementsTaxChildInputNameFragmentGuardianCheckbox, viewModelIsGuardianSelectedViewModelMyDocumentsRStringMyDocumentsEmptyTextViewModelResourcesGetString);
            BindingUtilsKt.selectedTextColor(this.myDocumentsStatementsTaxChildInputNameFragmentGuardianText, viewModelIsGuardianSelectedViewModelJavaLangBooleanTrue);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // Pushes the name into the input. On a later edit, the inverse listener sends the text
            // back into the same ObservableString.
            TwoWayInputViewBindings.setValue(this.myDocumentsStatementsTaxChildInputNameFragmentInput, viewModelName_);
        }
        // The inverse listener is attached only when 0x40 is set, which happens on a full
        // invalidation such as the one in the constructor. Setting a new view model alone does not
        // attach it again, and the one listener reads mViewModel each time it fires.
        if ((dirtyFlags & 0x40L) != 0) {
            TwoWayInputViewBindings.setListener(this.myDocumentsStatementsTaxChildInputNameFragmentInput, myDocumentsStatementsTaxChildInputNameFragmentInputvalueAttrChanged);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            TextViewBindingAdapter.setText(this.myDocumentsStatementsTaxChildInputNameFragmentRefusedCheckbox, viewModelIsTaxRefusedSelectedViewModelMyDocumentsRStringMyDocumentsEmptyTextViewModelResourcesGetString);
            BindingUtilsKt.selectedTextColor(this.myDocumentsStatementsTaxChildInputNameFragmentRefusedText, viewModelIsTaxRefusedSelectedViewModelJavaLangBooleanTrue);
        }
        // Single-parent pair; the mask 0x61 matches the read block that produced both values.
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.myDocumentsStatementsTaxChildInputNameFragmentSingleParentCheckbox, viewModelIsSingleParentSelectedViewModelMyDocumentsRStringMyDocumentsEmptyTextViewModelResourcesGetString);
            BindingUtilsKt.selectedTextColor(this.myDocumentsStatementsTaxChildInputNameFragmentSingleParentText, viewModelIsSingleParentSelectedViewModelJavaLangBooleanTrue);
        }
    }
    // callback impls
    public static class Function0Impl implements Function0<Unit>{
        /**
         * The view model the tap is forwarded to. It is replaced on every bind that has a view
         * model.
         */
        private InputTaxChildNameFragment value;
        /**
         * Returning null when the view model is null lets executeBindings pass no action to the
         * button.
         */
        public Function0Impl setValue(InputTaxChildNameFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public Unit invoke() {
            // Forwards the tap to onTaxRefusedClick. It reads value when the tap happens, so a
            // newer view model set through setValue receives later taps.
            this.value.onTaxRefusedClick();
            // The Kotlin Function0<Unit> contract expects a Unit result, and this method returns
            // null in its place.
            return null;
        }
    }
    /**
     * Forwards taps to onGuardianClick on the stored view model, with the same setValue rule as
     * Function0Impl.
     */
    public static class Function0Impl1 implements Function0<Unit>{
        private InputTaxChildNameFragment value;
        public Function0Impl1 setValue(InputTaxChildNameFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public Unit invoke() {
            this.value.onGuardianClick();
            return null;
        }
    }
    /**
     * Forwards taps on the apply button to onSaveClick on the stored view model.
     */
    public static class Function0Impl2 implements Function0<Unit>{
        private InputTaxChildNameFragment value;
        public Function0Impl2 setValue(InputTaxChildNameFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public Unit invoke() {
            this.value.onSaveClick();
            return null;
        }
    }
    /**
     * Forwards taps on the disabled-child checkbox to onDisabledChildClick on the stored view
     * model.
     */
    public static class Function0Impl3 implements Function0<Unit>{
        private InputTaxChildNameFragment value;
        public Function0Impl3 setValue(InputTaxChildNameFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public Unit invoke() {
            this.value.onDisabledChildClick();
            return null;
        }
    }
    /**
     * Forwards taps on the single-parent checkbox to onSingleParentClick. Like the other
     * callbacks, one instance is kept per binding and reused.
     */
    public static class Function0Impl4 implements Function0<Unit>{
        private InputTaxChildNameFragment value;
        public Function0Impl4 setValue(InputTaxChildNameFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public Unit invoke() {
            this.value.onSingleParentClick();
            return null;
        }
    }
}
