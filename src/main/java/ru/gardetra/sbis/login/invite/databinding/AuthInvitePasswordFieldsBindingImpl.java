/*
 * Connects the invite-registration password layout to an InviteRegVM. It pulls eleven observable
 * view-model properties into the login field, the two password fields, two buttons, a hint text
 * and the root container, and it writes text typed into the three input views back into the view
 * model. Each observable is registered under a local id from 0 to 10; when one fires,
 * onFieldChange sets the matching bit in mDirtyFlags and a rebind follows. executeBindings then
 * takes and clears the flag word under a lock, re-reads only the properties whose bits are set,
 * and applies them to the views. Bit 0x800 marks a new view model and bit 0x1000 a full
 * invalidation; either one forces every property to be re-read.
 */
package ru.gardetra.sbis.login.invite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.login.invite.BR;
import ru.gardetra.sbis.login.invite.R;

public class AuthInvitePasswordFieldsBindingImpl extends AuthInvitePasswordFieldsBinding  {

    /**
     * Null because this layout includes no other layouts; it is passed to mapBindings together
     * with sViewsWithIds.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that have an id but no binding
     * expression.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The barrier is the only such view, and it gets slot 7 of the 8 slots that mapBindings
        // fills.
        sViewsWithIds.put(R.id.auth_invite_pass_hint_barrier, 7);
    }
    /**
     * Root ConstraintLayout from slot 0; its visibility follows showPasswordFields.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Inverse listener for the login field: when the view reports a change, it reads the view's
     * current value and stores it in the view model's login ObservableString. If there is no view
     * model, or its login is null, the typed text is stored nowhere. It is attached only on full
     * invalidation, in executeBindings.
     */
    private androidx.databinding.InverseBindingListener authInviteLoginvalueAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // write the entered login back to viewModel.login
            java.lang.CharSequence value = authInviteLogin.getValue();
            ru.gardetra.sbis.login.invite.reg.presentation.InviteRegVM viewModel = mViewModel;
            if (viewModel != null) {
                ru.gardetra.sbis.common.util.ObservableString viewModelLogin = viewModel.getLogin();
                if (viewModelLogin != null) {
                    viewModelLogin.set((java.lang.String) value);
                }
            }
        }
    };
    /**
     * Inverse listener for the first password field; it pushes the value into the firstPassword
     * MutableLiveData with setValue, which LiveData allows only on the main thread.
     */
    private androidx.databinding.InverseBindingListener authInvitePasswordFirstvalueAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // write the entered password back to viewModel.firstPassword
            java.lang.CharSequence value = authInvitePasswordFirst.getValue();
            ru.gardetra.sbis.login.invite.reg.presentation.InviteRegVM viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFirstPassword = viewModel.getFirstPassword();
                if (viewModelFirstPassword != null) {
                    viewModelFirstPassword.setValue((java.lang.String) value);
                }
            }
        }
    };
    /**
     * Inverse listener for the second password field; it uses the same null checks and the same
     * setValue path as the first, targeting secondPassword.
     */
    private androidx.databinding.InverseBindingListener authInvitePasswordSecondvalueAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // write the entered password back to viewModel.secondPassword
            java.lang.CharSequence value = authInvitePasswordSecond.getValue();
            ru.gardetra.sbis.login.invite.reg.presentation.InviteRegVM viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSecondPassword = viewModel.getSecondPassword();
                if (viewModelSecondPassword != null) {
                    viewModelSecondPassword.setValue((java.lang.String) value);
                }
            }
        }
    };

    /**
     * mapBindings walks the root view tree and fills an array of 8 views, found through their
     * binding tags or through sViewsWithIds. The private constructor then hands those views to the
     * base class.
     */
    public AuthInvitePasswordFieldsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AuthInvitePasswordFieldsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 is the local field count: one slot for each observable id (0 to 10) used by
        // updateRegistration and onFieldChange. Array slots map to views as 1 login, 2 first
        // password, 3 first button, 4 second password, 5 second button, 6 hint and 7 barrier.
        super(bindingComponent, root, 11
            , (ru.gardetra.sbis.design.view.input.text.TextInputView) bindings[1]
            , (ru.gardetra.sbis.design.buttons.SbisButton) bindings[3]
            , (ru.gardetra.sbis.design.buttons.SbisButton) bindings[5]
            , (androidx.constraintlayout.widget.Barrier) bindings[7]
            , (ru.gardetra.sbis.design.view.input.password.PasswordInputView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (ru.gardetra.sbis.design.view.input.password.PasswordInputView) bindings[4]
            );
        // Clearing the tags removes the binding markers that mapBindings used to find these views.
        this.authInviteLogin.setTag(null);
        this.authInvitePassButtonFirst.setTag(null);
        this.authInvitePassButtonSecond.setTag(null);
        this.authInvitePasswordFirst.setTag(null);
        this.authInvitePasswordHint.setTag(null);
        this.authInvitePasswordSecond.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding for that view
        // returns this instance.
        setRootTag(root);
        // Replaces the initial all-ones flag word with 0x1000 and schedules the first
        // executeBindings. That pass attaches the inverse listeners and reads every property.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so pending bits are dropped. That loses
                // nothing, because every block mask in executeBindings includes 0x1000, so this
                // single bit re-runs all of them.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any change is still waiting for executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any variable id other than BR.viewModel, which tells the caller the
     * variable does not belong to this layout. An object of the wrong type for viewModel fails at
     * the cast with a ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.login.invite.reg.presentation.InviteRegVM) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    /**
     * Stores the model before raising bit 0x800, so the next executeBindings reads from it. Since
     * 0x800 is in every block mask, all properties are re-read and each observable is
     * re-registered on the new model. With null, the reads fall back to defaults and the
     * registrations are dropped.
     */
    public void setViewModel(@Nullable ru.gardetra.sbis.login.invite.reg.presentation.InviteRegVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        // Tells anything observing this binding's viewModel property that it changed;
        // requestRebind then schedules executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called by the observers that executeBindings registers; localFieldId is the id passed to
     * updateRegistration or updateLiveDataRegistration. Returning true tells the base class the
     * change needs a rebind, and an unknown id returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSecondPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelShowFirstPasswordButton((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelShowCursorInSecondField((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelFirstPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelIsInProgress((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelLoginValidationStatus((androidx.databinding.ObservableField<ru.gardetra.sbis.design.view.input.base.ValidationStatus>) object, fieldId);
            case 6 :
                return onChangeViewModelPassHintText((ru.gardetra.sbis.common.util.ObservableString) object, fieldId);
            case 7 :
                return onChangeViewModelShowSecondPasswordAndButton((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelLogin((ru.gardetra.sbis.common.util.ObservableString) object, fieldId);
            case 9 :
                return onChangeViewModelShowPasswordFields((androidx.databinding.ObservableInt) object, fieldId);
            case 10 :
                return onChangeViewModelFirstPassValidationStatus((androidx.databinding.ObservableField<ru.gardetra.sbis.design.view.input.base.ValidationStatus>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below reacts only to BR._all, the id sent when the whole value of the
     * observable changes. It maps local id n to bit 1 << n; for example, id 5
     * (loginValidationStatus) sets 0x20 and id 10 sets 0x400.
     */
    private boolean onChangeViewModelSecondPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSecondPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowFirstPasswordButton(androidx.databinding.ObservableBoolean ViewModelShowFirstPasswordButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowCursorInSecondField(androidx.databinding.ObservableBoolean ViewModelShowCursorInSecondField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFirstPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFirstPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsInProgress(androidx.databinding.ObservableBoolean ViewModelIsInProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoginValidationStatus(androidx.databinding.ObservableField<ru.gardetra.sbis.design.view.input.base.ValidationStatus> ViewModelLoginValidationStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassHintText(ru.gardetra.sbis.common.util.ObservableString ViewModelPassHintText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowSecondPasswordAndButton(androidx.databinding.ObservableBoolean ViewModelShowSecondPasswordAndButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLogin(ru.gardetra.sbis.common.util.ObservableString ViewModelLogin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowPasswordFields(androidx.databinding.ObservableInt ViewModelShowPasswordFields, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFirstPassValidationStatus(androidx.databinding.ObservableField<ru.gardetra.sbis.design.view.input.base.ValidationStatus> ViewModelFirstPassValidationStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared inside the lock, so a change that arrives while views
        // are being updated sets new bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals keep their defaults when the view model or one of its observables is null:
        // null text and status, false flags, and 0 for visibility. Since 0 equals View.VISIBLE,
        // the root stays shown when there is no view model.
        java.lang.String viewModelSecondPasswordGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSecondPassword = null;
        boolean viewModelShowFirstPasswordButtonGet = false;
        androidx.databinding.ObservableBoolean viewModelShowFirstPasswordButton = null;
        ru.gardetra.sbis.common.util.ObservableString viewModelPassHintText = null;
        ru.gardetra.sbis.login.invite.reg.presentation.InviteRegVM viewModel = mViewModel;
        boolean viewModelShowCursorInSecondFieldGet = false;
        androidx.databinding.ObservableBoolean viewModelShowCursorInSecondField = null;
        java.lang.String viewModelFirstPasswordGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFirstPassword = null;
        java.lang.String viewModelLoginGet = null;
        boolean viewModelIsInProgressGet = false;
        androidx.databinding.ObservableBoolean viewModelIsInProgress = null;
        ru.gardetra.sbis.design.view.input.base.ValidationStatus viewModelLoginValidationStatusGet = null;
        ru.gardetra.sbis.design.view.input.base.ValidationStatus viewModelFirstPassValidationStatusGet = null;
        androidx.databinding.ObservableInt viewModelShowPasswordFields = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelOnFirstPassEntered = null;
        boolean viewModelShowSecondPasswordAndButtonGet = false;
        androidx.databinding.ObservableBoolean viewModelShowSecondPasswordAndButton = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelOnSecondPassEntered = null;
        java.lang.String viewModelPassHintTextGet = null;
        ru.gardetra.sbis.design.view.input.base.ValidationStatus viewModelDefaultStatus = null;
        kotlin.jvm.functions.Function3<ru.gardetra.sbis.design.view.input.base.BaseInputView, java.lang.Integer, android.view.KeyEvent, java.lang.Boolean> viewModelSecondPassImeProcessor = null;
        int viewModelShowPasswordFieldsGet = 0;
        androidx.databinding.ObservableField<ru.gardetra.sbis.design.view.input.base.ValidationStatus> viewModelLoginValidationStatus = null;
        kotlin.jvm.functions.Function3<ru.gardetra.sbis.design.view.input.base.BaseInputView, java.lang.Integer, android.view.KeyEvent, java.lang.Boolean> viewModelFirstPassImeProcessor = null;
        ru.gardetra.sbis.common.util.ObservableString viewModelLogin = null;
        androidx.databinding.ObservableField<ru.gardetra.sbis.design.view.input.base.ValidationStatus> viewModelFirstPassValidationStatus = null;

        // 0x1fff covers all 13 bits: 11 field bits, the view-model bit and the invalidation bit.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // Each block mask is the property's own bit plus 0x1800. For example, a change to
            // firstPassword sets only 0x8, so only the 0x1808 read step and its matching apply
            // step run, and the other views are left alone.
            if ((dirtyFlags & 0x1801L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.secondPassword
                            viewModelSecondPassword = viewModel.getSecondPassword();
                        }
                        // Moves the observer from the previously registered LiveData to this one,
                        // or drops it when this one is null. It runs before the value is read so
                        // that later changes are tracked. LiveData updates arrive only once a
                        // lifecycle owner is set on the binding.
                        updateLiveDataRegistration(0, viewModelSecondPassword);


                        if (viewModelSecondPassword != null) {
                            // read viewModel.secondPassword.getValue()
                            viewModelSecondPasswordGetValue = viewModelSecondPassword.getValue();
                        }
            }
            // These five values are not observables, so they are read only when the view model is
            // replaced or everything is invalidated. Replacing them later inside the same view
            // model does not reach the views.
            if ((dirtyFlags & 0x1800L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.onSecondPassEntered
                            viewModelOnSecondPassEntered = viewModel.getOnSecondPassEntered();
                            // read viewModel.firstPassImeProcessor
                            viewModelFirstPassImeProcessor = viewModel.getFirstPassImeProcessor();
                            // read viewModel.defaultStatus
                            viewModelDefaultStatus = viewModel.getDefaultStatus();
                            // read viewModel.secondPassImeProcessor
                            viewModelSecondPassImeProcessor = viewModel.getSecondPassImeProcessor();
                            // read viewModel.onFirstPassEntered
                            viewModelOnFirstPassEntered = viewModel.getOnFirstPassEntered();
                        }
            }
            if ((dirtyFlags & 0x1802L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.showFirstPasswordButton
                            viewModelShowFirstPasswordButton = viewModel.getShowFirstPasswordButton();
                        }
                        // Same re-registration as for LiveData, but for an Observable; its changes
                        // arrive in onFieldChange under local id 1.
                        updateRegistration(1, viewModelShowFirstPasswordButton);


                        if (viewModelShowFirstPasswordButton != null) {
                            // read viewModel.showFirstPasswordButton.get()
                            viewModelShowFirstPasswordButtonGet = viewModelShowFirstPasswordButton.get();
                        }
            }
            if ((dirtyFlags & 0x1804L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.showCursorInSecondField
                            viewModelShowCursorInSecondField = viewModel.getShowCursorInSecondField();
                        }
                        updateRegistration(2, viewModelShowCursorInSecondField);


                        if (viewModelShowCursorInSecondField != null) {
                            // read viewModel.showCursorInSecondField.get()
                            viewModelShowCursorInSecondFieldGet = viewModelShowCursorInSecondField.get();
                        }
            }
            if ((dirtyFlags & 0x1808L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.firstPassword
                            viewModelFirstPassword = viewModel.getFirstPassword();
                        }
                        updateLiveDataRegistration(3, viewModelFirstPassword);


                        if (viewModelFirstPassword != null) {
                            // read viewModel.firstPassword.getValue()
                            viewModelFirstPasswordGetValue = viewModelFirstPassword.getValue();
                        }
            }
            if ((dirtyFlags & 0x1810L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.isInProgress
                            viewModelIsInProgress = viewModel.isInProgress();
                        }
                        updateRegistration(4, viewModelIsInProgress);


                        if (viewModelIsInProgress != null) {
                            // read viewModel.isInProgress.get()
                            viewModelIsInProgressGet = viewModelIsInProgress.get();
                        }
                    // read !viewModel.isInProgress.get()
                    viewModelIsInProgressGet = !viewModelIsInProgressGet;
            }
            if ((dirtyFlags & 0x1820L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.loginValidationStatus
                            viewModelLoginValidationStatus = viewModel.getLoginValidationStatus();
                        }
                        updateRegistration(5, viewModelLoginValidationStatus);


                        if (viewModelLoginValidationStatus != null) {
                            // read viewModel.loginValidationStatus.get()
                            viewModelLoginValidationStatusGet = viewModelLoginValidationStatus.get();
                        }
            }
            if ((dirtyFlags & 0x1840L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.passHintText
                            viewModelPassHintText = viewModel.getPassHintText();
                        }
                        updateRegistration(6, viewModelPassHintText);


                        if (viewModelPassHintText != null) {
                            // read viewModel.passHintText.get()
                            viewModelPassHintTextGet = viewModelPassHintText.get();
                        }
            }
            if ((dirtyFlags & 0x1880L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.showSecondPasswordAndButton
                            viewModelShowSecondPasswordAndButton = viewModel.getShowSecondPasswordAndButton();
                        }
                        updateRegistration(7, viewModelShowSecondPasswordAndButton);


                        if (viewModelShowSecondPasswordAndButton != null) {
                            // read viewModel.showSecondPasswordAndButton.get()
                            viewModelShowSecondPasswordAndButtonGet = viewModelShowSecondPasswordAndButton.get();
                        }
            }
            if ((dirtyFlags & 0x1900L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.login
                            viewModelLogin = viewModel.getLogin();
                        }
                        updateRegistration(8, viewModelLogin);


                        if (viewModelLogin != null) {
                            // read viewModel.login.get()
                            viewModelLoginGet = viewModelLogin.get();
                        }
            }
            // An ObservableInt whose value is passed straight to setVisibility on the root
            // container.
            if ((dirtyFlags & 0x1a00L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.showPasswordFields
                            viewModelShowPasswordFields = viewModel.getShowPasswordFields();
                        }
                        updateRegistration(9, viewModelShowPasswordFields);


                        if (viewModelShowPasswordFields != null) {
                            // read viewModel.showPasswordFields.get()
                            viewModelShowPasswordFieldsGet = viewModelShowPasswordFields.get();
                        }
            }
            if ((dirtyFlags & 0x1c00L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.firstPassValidationStatus
                            viewModelFirstPassValidationStatus = viewModel.getFirstPassValidationStatus();
                        }
                        updateRegistration(10, viewModelFirstPassValidationStatus);


                        if (viewModelFirstPassValidationStatus != null) {
                            // read viewModel.firstPassValidationStatus.get()
                            viewModelFirstPassValidationStatusGet = viewModelFirstPassValidationStatus.get();
                        }
            }
        }
        // Runs only on full invalidation because these settings never change. It sets IME option 5
        // (EditorInfo.IME_ACTION_NEXT) on the login field and attaches the three inverse
        // listeners.
        if ((dirtyFlags & 0x1000L) != 0) {

            this.authInviteLogin.setImeOptions(5);
            ru.gardetra.sbis.design.view.input.utils.TwoWayInputViewBindings.setListener(this.authInviteLogin, authInviteLoginvalueAttrChanged);
            ru.gardetra.sbis.design.view.input.utils.TwoWayInputViewBindings.setListener(this.authInvitePasswordFirst, authInvitePasswordFirstvalueAttrChanged);
            ru.gardetra.sbis.design.view.input.utils.TwoWayInputViewBindings.setListener(this.authInvitePasswordSecond, authInvitePasswordSecondvalueAttrChanged);
        }
        // In each apply block below, the mask repeats the one used by the read step that filled
        // its locals, so a view is touched only when its source value was just re-read.
        if ((dirtyFlags & 0x1820L) != 0) {

            ru.gardetra.sbis.login.invite.utils.BindingAdaptersKt.validStatus(this.authInviteLogin, viewModelLoginValidationStatusGet);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            // Writes the login text into the view; the reverse direction goes through
            // authInviteLoginvalueAttrChanged.
            ru.gardetra.sbis.design.view.input.utils.TwoWayInputViewBindings.setValue(this.authInviteLogin, viewModelLoginGet);
        }
        if ((dirtyFlags & 0x1800L) != 0) {

            // Click actions and IME processors are the plain values read in the 0x1800 block, so
            // they are rebound only when the model is replaced or everything is invalidated.
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setActionOnClick(this.authInvitePassButtonFirst, viewModelOnFirstPassEntered);
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setActionOnClick(this.authInvitePassButtonSecond, viewModelOnSecondPassEntered);
            ru.gardetra.sbis.login.invite.utils.BindingAdaptersKt.configureImeAndSetProcessor(this.authInvitePasswordFirst, 5, viewModelFirstPassImeProcessor);
            // The second password field's status comes from defaultStatus, not from an observable,
            // so it is reapplied only under 0x1800, unlike the first field's status.
            ru.gardetra.sbis.login.invite.utils.BindingAdaptersKt.validStatus(this.authInvitePasswordSecond, viewModelDefaultStatus);
            ru.gardetra.sbis.login.invite.utils.BindingAdaptersKt.configureImeAndSetProcessor(this.authInvitePasswordSecond, (int) 6, viewModelSecondPassImeProcessor);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setNotGone(this.authInvitePassButtonFirst, viewModelShowFirstPasswordButtonGet);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            // Receives the inverted isInProgress value computed above.
            ru.gardetra.sbis.login.common.utils.extentions.AuthDataBindingUtilsKt.zetEnable(this.authInvitePassButtonSecond, viewModelIsInProgressGet);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            // One flag drives both the second button and the second password field, so these two
            // are always shown or hidden together.
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setNotGone(this.authInvitePassButtonSecond, viewModelShowSecondPasswordAndButtonGet);
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setNotGone(this.authInvitePasswordSecond, viewModelShowSecondPasswordAndButtonGet);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {

            ru.gardetra.sbis.login.invite.utils.BindingAdaptersKt.validStatus(this.authInvitePasswordFirst, viewModelFirstPassValidationStatusGet);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            ru.gardetra.sbis.design.view.input.utils.TwoWayInputViewBindings.setValue(this.authInvitePasswordFirst, viewModelFirstPasswordGetValue);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authInvitePasswordHint, viewModelPassHintTextGet);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            ru.gardetra.sbis.login.invite.utils.BindingAdaptersKt.showCursorInSecondField(this.authInvitePasswordSecond, viewModelShowCursorInSecondFieldGet);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            ru.gardetra.sbis.design.view.input.utils.TwoWayInputViewBindings.setValue(this.authInvitePasswordSecond, viewModelSecondPasswordGetValue);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

            // The int goes straight into setVisibility; for example, View.GONE (8) hides the whole
            // password block.
            this.mboundView0.setVisibility(viewModelShowPasswordFieldsGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
