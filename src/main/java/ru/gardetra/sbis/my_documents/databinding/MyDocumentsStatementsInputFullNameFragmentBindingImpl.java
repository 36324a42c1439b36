/*
 * Connects an InputFullNameFragment view model to a full-name form made of a title, an apply
 * button and five TextInputView fields: surname, name and patronymic, where surname and name each
 * come as a plain and a "required" input. When the view model's observables change, onFieldChange
 * sets bits in mDirtyFlags. executeBindings then takes those bits, re-reads and re-subscribes only
 * the affected observables, and pushes the values into the views. Text typed into any input flows
 * back through the five InverseBindingListeners into the view model's ObservableString fields. The
 * constructor calls invalidateAll, so the first pass reads every value and attaches those
 * listeners.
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
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.gardetra.sbis.common.util.BindingUtilsKtKt;
import ru.gardetra.sbis.common.util.ObservableString;
import ru.gardetra.sbis.design.buttons.SbisRoundButton;
import ru.gardetra.sbis.design.utils.BindingKt;
import ru.gardetra.sbis.design.view.input.base.ValidationStatus;
import ru.gardetra.sbis.design.view.input.text.TextInputView;
import ru.gardetra.sbis.design.view.input.utils.TwoWayInputViewBindings;
import ru.gardetra.sbis.my_documents.BR;
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.bottom_panel.InputFullNameFragment;

/**
 * The layout's view fields are declared in the parent binding class, which the private constructor
 * fills. mViewModel is also set there and is read here by the listeners and by executeBindings.
 */
public class MyDocumentsStatementsInputFullNameFragmentBindingImpl extends MyDocumentsStatementsInputFullNameFragmentBinding  {

    /**
     * The layout has no included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array for views that have an id but no bound
     * expression, so mapBindings can find them.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout container goes to slot 8 and the title container to slot 9, which are the
        // last two of the ten slots the public constructor asks mapBindings for.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ru.gardetra.sbis.my_documents.R.id.my_documents_statements_input_full_name_fragment_layout, 8);
        sViewsWithIds.put(ru.gardetra.sbis.my_documents.R.id.my_documents_statements_input_full_name_fragment_title_container, 9);
    }
    // views
    @NonNull
    private final NestedScrollView mboundView0;
    // variables
    private Function0Impl mViewModelSaveFullNameKotlinJvmFunctionsFunction0;
    // listeners
    private InverseBindingListener myDocumentsStatementsInputFullNameFragmentNamevalueAttrChanged = new InverseBindingListener() {
        // Runs when the plain name input reports a text change. It reads the input's current value
        // and writes it into viewModel.name, and does nothing if the view model or that observable
        // is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.name.get()
            CharSequence myDocumentsStatementsInputFullNameFragmentNamevalue = myDocumentsStatementsInputFullNameFragmentName.getValue();
            // viewModel
            InputFullNameFragment viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // The view model is read from mViewModel at call time, so a later setViewModel
            // redirects writes without the listener being attached again.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.name
                ObservableString viewModelName = null;
                // viewModel.name != null
                boolean viewModelNameJavaLangObjectNull = false;
                viewModelName = viewModel.getName();
                viewModelNameJavaLangObjectNull = (viewModelName) != (null);
                if (viewModelNameJavaLangObjectNull) {
                    // Setting the observable makes it notify, which sets flag 0x40 and schedules a
                    // pass that writes the same text back into both name inputs.
                    viewModelName.set(((String) (myDocumentsStatementsInputFullNameFragmentNamevalue)));
                }
            }
        }
    };
    /**
     * The required-name input writes into the same viewModel.name observable as the plain one, so
     * both inputs share one value whichever of them is visible.
     */
    private InverseBindingListener myDocumentsStatementsInputFullNameFragmentNameRequiredvalueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.name.get()
            CharSequence myDocumentsStatementsInputFullNameFragmentNameRequiredvalue = myDocumentsStatementsInputFullNameFragmentNameRequired.getValue();
            // viewModel
            InputFullNameFragment viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.name
                ObservableString viewModelName = null;
                // viewModel.name != null
                boolean viewModelNameJavaLangObjectNull = false;
                viewModelName = viewModel.getName();
                viewModelNameJavaLangObjectNull = (viewModelName) != (null);
                if (viewModelNameJavaLangObjectNull) {
                    viewModelName.set(((String) (myDocumentsStatementsInputFullNameFragmentNameRequiredvalue)));
                }
            }
        }
    };
    /**
     * The patronymic has a single input and no required variant, so this is the only path from
     * that view back to viewModel.patronymic.
     */
    private InverseBindingListener myDocumentsStatementsInputFullNameFragmentPatronymicvalueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.patronymic.get()
            CharSequence myDocumentsStatementsInputFullNameFragmentPatronymicvalue = myDocumentsStatementsInputFullNameFragmentPatronymic.getValue();
            // viewModel
            InputFullNameFragment viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.patronymic
                ObservableString viewModelPatronymic = null;
                // viewModel.patronymic != null
                boolean viewModelPatronymicJavaLangObjectNull = false;
                viewModelPatronymic = viewModel.getPatronymic();
                viewModelPatronymicJavaLangObjectNull = (viewModelPatronymic) != (null);
                if (viewModelPatronymicJavaLangObjectNull) {
                    viewModelPatronymic.set(((String) (myDocumentsStatementsInputFullNameFragmentPatronymicvalue)));
                }
            }
        }
    };
    /**
     * Copies the plain surname input's text into viewModel.surname, with the same null checks as
     * the name listeners.
     */
    private InverseBindingListener myDocumentsStatementsInputFullNameFragmentSurnamevalueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.surname.get()
            CharSequence myDocumentsStatementsInputFullNameFragmentSurnamevalue = myDocumentsStatementsInputFullNameFragmentSurname.getValue();
            // viewModel
            InputFullNameFragment viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.surname
                ObservableString viewModelSurname = null;
                // viewModel.surname != null
                boolean viewModelSurnameJavaLangObjectNull = false;
                viewModelSurname = viewModel.getSurname();
                viewModelSurnameJavaLangObjectNull = (viewModelSurname) != (null);
                if (viewModelSurnameJavaLangObjectNull) {
                    viewModelSurname.set(((String) (myDocumentsStatementsInputFullNameFragmentSurnamevalue)));
                }
            }
        }
    };
    /**
     * Like the required-name listener, this feeds the same surname observable as the plain surname
     * input.
     */
    private InverseBindingListener myDocumentsStatementsInputFullNameFragmentSurnameRequiredvalueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.surname.get()
            CharSequence myDocumentsStatementsInputFullNameFragmentSurnameRequiredvalue = myDocumentsStatementsInputFullNameFragmentSurnameRequired.getValue();
            // viewModel
            InputFullNameFragment viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.surname
                ObservableString viewModelSurname = null;
                // viewModel.surname != null
                boolean viewModelSurnameJavaLangObjectNull = false;
                viewModelSurname = viewModel.getSurname();
                viewModelSurnameJavaLangObjectNull = (viewModelSurname) != (null);
                if (viewModelSurnameJavaLangObjectNull) {
                    viewModelSurname.set(((String) (myDocumentsStatementsInputFullNameFragmentSurnameRequiredvalue)));
                }
            }
        }
    };
    // Dirty flag
    private  long mDirtyFlags = -1L;
    /**
     * Asks mapBindings for ten slots. Slots 0 to 7 hold tagged views and slots 8 and 9 come from
     * sViewsWithIds.
     */
    public MyDocumentsStatementsInputFullNameFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * The 8 given to super is the number of observable slots this binding tracks, matching cases 0
     * to 7 in onFieldChange and the slot numbers passed to updateRegistration.
     */
    private MyDocumentsStatementsInputFullNameFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 8
            , (SbisRoundButton) bindings[2]
            , (LinearLayout) bindings[8]
            , (TextInputView) bindings[5]
            , (TextInputView) bindings[6]
            , (TextInputView) bindings[7]
            , (TextInputView) bindings[3]
            , (TextInputView) bindings[4]
            , (TextView) bindings[1]
            , (ConstraintLayout) bindings[9]
            );
        // Clears the tags that were used to locate the views while mapping, for every bound view
        // and then the root scroll view.
        this.myDocumentsStatementsInputFullNameFragmentApplyButton.setTag(null);
        this.myDocumentsStatementsInputFullNameFragmentName.setTag(null);
        this.myDocumentsStatementsInputFullNameFragmentNameRequired.setTag(null);
        this.myDocumentsStatementsInputFullNameFragmentPatronymic.setTag(null);
        this.myDocumentsStatementsInputFullNameFragmentSurname.setTag(null);
        this.myDocumentsStatementsInputFullNameFragmentSurnameRequired.setTag(null);
        this.myDocumentsStatementsInputFullNameFragmentTitle.setTag(null);
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root view with this binding so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // Schedules the first full pass. Without it, no values would be read and no inverse
        // listeners would be attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs flag 9. That is enough, because every block mask in
        // executeBindings contains 0x200; for example 0x200 & 0x301 = 0x200, which is non-zero, so
        // the next pass refreshes everything.
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        // Defers the work to the next rebind instead of binding right away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set, from a field change, setViewModel or invalidateAll, means
            // executeBindings has not yet consumed it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only the viewModel variable and returns false, ignoring the value, for any other id.
     * An object that is not an InputFullNameFragment fails the cast with a ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (BR.viewModel == variableId) {
                setViewModel((InputFullNameFragment) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * Stores the new view model and sets flag 8 (0x100). That flag is in every block mask except
     * the 0x200-only listener block, so the next pass re-reads every observable and re-registers
     * slots 0 to 7 against the new object. A null view model leaves all values null or false and
     * clears the apply-button action.
     */
    public void setViewModel(@Nullable InputFullNameFragment ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot the observable was registered under in executeBindings. Each
        // case sets dirty bit 1 << localFieldId; for example, slot 5 (patronymic) sets 0x20.
        // Unknown slots return false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSurnameValidationStatus((ObservableField<ValidationStatus>) object, fieldId);
            case 1 :
                return onChangeViewModelSurname((ObservableString) object, fieldId);
            case 2 :
                return onChangeViewModelNameValidationStatus((ObservableField<ValidationStatus>) object, fieldId);
            case 3 :
                return onChangeViewModelTitle((ObservableString) object, fieldId);
            case 4 :
                return onChangeViewModelIsSurnameRequired((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelPatronymic((ObservableString) object, fieldId);
            case 6 :
                return onChangeViewModelName((ObservableString) object, fieldId);
            case 7 :
                return onChangeViewModelIsNameRequired((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSurnameValidationStatus(ObservableField<ValidationStatus> ViewModelSurnameValidationStatus, int fieldId) {
        // Only whole-object notifications (BR._all) mark the value dirty; notifications for a
        // specific property id return false and are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSurname(ObservableString ViewModelSurname, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNameValidationStatus(ObservableField<ValidationStatus> ViewModelNameValidationStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(ObservableString ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSurnameRequired(ObservableBoolean ViewModelIsSurnameRequired, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPatronymic(ObservableString ViewModelPatronymic, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(ObservableString ViewModelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsNameRequired(ObservableBoolean ViewModelIsNameRequired, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a change that arrives while binding sets
        // fresh bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableBoolean viewModelIsNameRequired = null;
        boolean viewModelIsNameRequiredGet = false;
        boolean viewModelIsNameRequiredNot = false;
        ObservableBoolean viewModelIsSurnameRequired = null;
        boolean viewModelIsSurnameRequiredGet = false;
        boolean viewModelIsSurnameRequiredNot = false;
        ObservableField<ValidationStatus> viewModelNameValidationStatus = null;
        ValidationStatus viewModelNameValidationStatusGet = null;
        ObservableField<ValidationStatus> viewModelSurnameValidationStatus = null;
        ValidationStatus viewModelSurnameValidationStatusGet = null;
        ObservableString viewModelPatronymic = null;
        String viewModelPatronymicGet = null;
        ObservableString viewModelSurname = null;
        String viewModelSurnameGet = null;
        ObservableString viewModelName = null;
        String viewModelNameGet = null;
        ObservableString viewModelTitle = null;
        String viewModelTitleGet = null;
        Function0Impl viewModelSaveFullName = null;
        InputFullNameFragment viewModel = mViewModel;

        // 0x3ff covers all ten flags. If none are set, nothing is read, although each write-out
        // block below still checks its own mask.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Mask 0x301 is flag 0 plus the view-model and invalidate flags. The block runs when
            // surnameValidationStatus itself fires (0x1 & 0x301 = 0x1) or when the whole view
            // model or binding is refreshed.
            if (((dirtyFlags & 0x301L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.surnameValidationStatus
                        viewModelSurnameValidationStatus = viewModel.getSurnameValidationStatus();
                    }
                    // Re-subscribes slot 0 to the observable just read, or clears the slot when it
                    // is null, so observables of a replaced view model stop marking this binding
                    // dirty.
                    updateRegistration(0, viewModelSurnameValidationStatus);


                    // With a null observable the status stays null and is passed to both surname
                    // inputs as null.
                    if (viewModelSurnameValidationStatus != null) {
                        // read viewModel.surnameValidationStatus.get()
                        viewModelSurnameValidationStatusGet = viewModelSurnameValidationStatus.get();
                    }
            }
            // Flag 1 (0x2) for surname. Its value later goes into both surname inputs.
            if (((dirtyFlags & 0x302L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.surname
                        viewModelSurname = viewModel.getSurname();
                    }
                    updateRegistration(1, viewModelSurname);


                    if (viewModelSurname != null) {
                        // read viewModel.surname.get()
                        viewModelSurnameGet = viewModelSurname.get();
                    }
            }
            // Flag 2 (0x4) for the name validation status, which the name inputs below share just
            // as the surname pair shares its status.
            if (((dirtyFlags & 0x304L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.nameValidationStatus
                        viewModelNameValidationStatus = viewModel.getNameValidationStatus();
                    }
                    updateRegistration(2, viewModelNameValidationStatus);


                    if (viewModelNameValidationStatus != null) {
                        // read viewModel.nameValidationStatus.get()
                        viewModelNameValidationStatusGet = viewModelNameValidationStatus.get();
                    }
            }
            // The click action depends only on the view model object, so only flags 8 and 9
            // refresh it.
            if (((dirtyFlags & 0x300L) != 0)) {
                    // Reuses one Function0Impl for the life of the binding and only retargets it,
                    // so the button gets the same object back unless the view model becomes null.
                    if (viewModel != null) {
                        // read viewModel::saveFullName
                        viewModelSaveFullName = (((mViewModelSaveFullNameKotlinJvmFunctionsFunction0 == null) ? (mViewModelSaveFullNameKotlinJvmFunctionsFunction0 = new Function0Impl()) : mViewModelSaveFullNameKotlinJvmFunctionsFunction0).setValue(viewModel));
                    }
            }
            // When isNameRequired is missing its value defaults to false, so the negation is true.
            // The plain name input then gets true and the required input false.
            if (((dirtyFlags & 0x380L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.isNameRequired
                        viewModelIsNameRequired = viewModel.isNameRequired();
                    }
                    updateRegistration(7, viewModelIsNameRequired);


                    if (viewModelIsNameRequired != null) {
                        // read viewModel.isNameRequired.get()
                        viewModelIsNameRequiredGet = viewModelIsNameRequired.get();
                    }


                    // read !isNameRequired
                    viewModelIsNameRequiredNot = !(viewModelIsNameRequiredGet);
            }
            // Flag 3 (0x8) for the title string shown in the TextView.
            if (((dirtyFlags & 0x308L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    updateRegistration(3, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            // Same derivation as the name pair: one boolean read, plus its negation for the plain
            // surname input.
            if (((dirtyFlags & 0x310L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.isSurnameRequired
                        viewModelIsSurnameRequired = viewModel.isSurnameRequired();
                    }
                    updateRegistration(4, viewModelIsSurnameRequired);


                    if (viewModelIsSurnameRequired != null) {
                        // read viewModel.isSurnameRequired.get()
                        viewModelIsSurnameRequiredGet = viewModelIsSurnameRequired.get();
                    }


                    // read !isSurnameRequired
                    viewModelIsSurnameRequiredNot = !(viewModelIsSurnameRequiredGet);
            }
            // Flag 5 (0x20) for the patronymic, which has a single input.
            if (((dirtyFlags & 0x320L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.patronymic
                        viewModelPatronymic = viewModel.getPatronymic();
                    }
                    updateRegistration(5, viewModelPatronymic);


                    if (viewModelPatronymic != null) {
                        // read viewModel.patronymic.get()
                        viewModelPatronymicGet = viewModelPatronymic.get();
                    }
            }
            // Flag 6 (0x40) for the name, which the write-out below pushes into both name inputs.
            if (((dirtyFlags & 0x340L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.getName();
                    }
                    updateRegistration(6, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.name.get()
                        viewModelNameGet = viewModelName.get();
                    }
            }
        }
        // batch finished

        if ((dirtyFlags & 0x300L) != 0) {

            // Installs the apply button's action. A null action results when the view model is
            // null.
            BindingUtilsKtKt.setActionOnClick(this.myDocumentsStatementsInputFullNameFragmentApplyButton, viewModelSaveFullName);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // Both name inputs receive the same status whichever one is visible, so switching
            // isNameRequired keeps the shown status.
            this.myDocumentsStatementsInputFullNameFragmentName.setValidationStatus(viewModelNameValidationStatusGet);
            this.myDocumentsStatementsInputFullNameFragmentNameRequired.setValidationStatus(viewModelNameValidationStatusGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            // The two name inputs receive opposite booleans from the same isNameRequired value.
            // When it is true, the plain input gets false and the required input gets true.
            BindingKt.visibleOrGone(this.myDocumentsStatementsInputFullNameFragmentName, viewModelIsNameRequiredNot);
            BindingKt.visibleOrGone(this.myDocumentsStatementsInputFullNameFragmentNameRequired, viewModelIsNameRequiredGet);
        }
        if (((dirtyFlags & 0x340L) != 0)) {

            // Writes the same text into both name inputs so they stay in step. Typing in either
            // one triggers its inverse listener, which writes to the same observable.
            TwoWayInputViewBindings.setValue(this.myDocumentsStatementsInputFullNameFragmentName, viewModelNameGet);
            TwoWayInputViewBindings.setValue(this.myDocumentsStatementsInputFullNameFragmentNameRequired, viewModelNameGet);
        }
        // Listeners are attached only when flag 9 is set, which happens only through
        // invalidateAll. setViewModel does not need to reattach them because they read mViewModel
        // when they fire.
        if ((dirtyFlags & 0x200L) != 0) {

            TwoWayInputViewBindings.setListener(this.myDocumentsStatementsInputFullNameFragmentName, myDocumentsStatementsInputFullNameFragmentNamevalueAttrChanged);
            TwoWayInputViewBindings.setListener(this.myDocumentsStatementsInputFullNameFragmentNameRequired, myDocumentsStatementsInputFullNameFragmentNameRequiredvalueAttrChanged);
            TwoWayInputViewBindings.setListener(this.myDocumentsStatementsInputFullNameFragmentPatronymic, myDocumentsStatementsInputFullNameFragmentPatronymicvalueAttrChanged);
            TwoWayInputViewBindings.setListener(this.myDocumentsStatementsInputFullNameFragmentSurname, myDocumentsStatementsInputFullNameFragmentSurnamevalueAttrChanged);
            TwoWayInputViewBindings.setListener(this.myDocumentsStatementsInputFullNameFragmentSurnameRequired, myDocumentsStatementsInputFullNameFragmentSurnameRequiredvalueAttrChanged);
        }
        if (((dirtyFlags & 0x320L) != 0)) {

            // The patronymic's only input receives the value read under flag 5 or the view-model
            // flags.
            TwoWayInputViewBindings.setValue(this.myDocumentsStatementsInputFullNameFragmentPatronymic, viewModelPatronymicGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // Mirrors the name pair: both surname inputs get the surnameValidationStatus value, or
            // null when it is missing.
            this.myDocumentsStatementsInputFullNameFragmentSurname.setValidationStatus(viewModelSurnameValidationStatusGet);
            this.myDocumentsStatementsInputFullNameFragmentSurnameRequired.setValidationStatus(viewModelSurnameValidationStatusGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            // Opposite visibility booleans for the surname pair, both from isSurnameRequired,
            // which defaults to false when missing.
            BindingKt.visibleOrGone(this.myDocumentsStatementsInputFullNameFragmentSurname, viewModelIsSurnameRequiredNot);
            BindingKt.visibleOrGone(this.myDocumentsStatementsInputFullNameFragmentSurnameRequired, viewModelIsSurnameRequiredGet);
        }
        if (((dirtyFlags & 0x302L) != 0)) {

            // Both surname inputs get the same text, matching the two surname listeners that feed
            // one observable.
            TwoWayInputViewBindings.setValue(this.myDocumentsStatementsInputFullNameFragmentSurname, viewModelSurnameGet);
            TwoWayInputViewBindings.setValue(this.myDocumentsStatementsInputFullNameFragmentSurnameRequired, viewModelSurnameGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // Sets the title TextView to the text read under flag 3 or the view-model flags, or to
            // null when the view model or its title observable is missing.
            TextViewBindingAdapter.setText(this.myDocumentsStatementsInputFullNameFragmentTitle, viewModelTitleGet);
        }
    }
    // Listener Stub Implementations
    public static class Function0Impl implements Function0<Unit> {
        /**
         * Runs the stored view model's saveFullName when the apply button's action fires, and
         * returns null as the result.
         */
        @Override
        public Unit invoke() {
            value.saveFullName();
            return null;
        }
        
        /**
         * The view model the click forwards to. It is replaced on each pass that touches flags 8
         * or 9.
         */
        private InputFullNameFragment value;
        /**
         * Returns null instead of this when given a null target, so executeBindings hands out an
         * action only when there is a view model to call.
         */
        public Function0Impl setValue(InputFullNameFragment value) {
            this.value = value;
            return ((value == null) ? null : this);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.surnameValidationStatus
        flag 1 (0x2L): viewModel.surname
        flag 2 (0x4L): viewModel.nameValidationStatus
        flag 3 (0x8L): viewModel.title
        flag 4 (0x10L): viewModel.isSurnameRequired
        flag 5 (0x20L): viewModel.patronymic
        flag 6 (0x40L): viewModel.name
        flag 7 (0x80L): viewModel.isNameRequired
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
