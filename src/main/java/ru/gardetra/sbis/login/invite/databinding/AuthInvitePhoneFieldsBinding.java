/*
 * Abstract data-binding type for the auth_invite_phone_fields layout. It exposes the layout's next
 * button, its phone input view and an InviteRegVM variable, and it leaves setViewModel to a
 * subclass. Its static inflate and bind overloads supply the default binding component, delegate
 * to ViewDataBinding for that layout, and cast the result to this type.
 */
package ru.gardetra.sbis.login.invite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.buttons.SbisButton;
import ru.gardetra.sbis.design.view.input.mask.phone.PhoneInputView;
import ru.gardetra.sbis.login.invite.R;
import ru.gardetra.sbis.login.invite.reg.presentation.InviteRegVM;

public abstract class AuthInvitePhoneFieldsBinding extends ViewDataBinding {
    @NonNull
    public final SbisButton authInviteNextButton;
    @NonNull
    public final PhoneInputView authInvitePhone;
    /**
     * Set by setViewModel implementations and returned by getViewModel; null until a model is set.
     */
    @Bindable
    public InviteRegVM mViewModel;

    /**
     * _localFieldCount tells the base class how many observables a concrete binding can register.
     */
    public AuthInvitePhoneFieldsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        SbisButton authInviteNextButton, PhoneInputView authInvitePhone) {
        super(_bindingComponent, _root, _localFieldCount);
        this.authInviteNextButton = authInviteNextButton;
        this.authInvitePhone = authInvitePhone;
    }

    public abstract void setViewModel(@Nullable InviteRegVM viewModel);
    @Nullable
    public InviteRegVM getViewModel() {
        return mViewModel;
    }

    /**
     * The overloads without a component pass DataBindingUtil.getDefaultComponent(), which is null
     * unless one was set for the whole app.
     */
    @NonNull
    public static AuthInvitePhoneFieldsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AuthInvitePhoneFieldsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds a view already inflated from this layout instead of inflating a new one.
     */
    public static AuthInvitePhoneFieldsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AuthInvitePhoneFieldsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (AuthInvitePhoneFieldsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.auth_invite_phone_fields, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static AuthInvitePhoneFieldsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the returned root is detached and
        // must be added to a hierarchy by the caller.
        return (AuthInvitePhoneFieldsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.auth_invite_phone_fields, null, false, bindingComponent);
    }
    @Deprecated
    public static AuthInvitePhoneFieldsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (AuthInvitePhoneFieldsBinding)bind(bindingComponent, view, R.layout.auth_invite_phone_fields);
    }
}
