/*
 * Abstract data binding for the auth_lock_clickable_pin_placeholder layout, exposing its two
 * TextViews as fields. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * bind with this layout id. Overloads without a component use DataBindingUtil's default component.
 * The Impl subclass locates the views and supplies them to the constructor.
 */
package ru.gardetra.sbis.login.lock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.login.lock.R;

public abstract class AuthLockClickablePinPlaceholderBinding extends ViewDataBinding {
    @NonNull
    public final TextView authLockIconPreviousStepHolder;

    @NonNull
    public final TextView authLockPinCodeLabelHolder;

    /**
     * Subclasses call this with the views they have already found. _localFieldCount tells
     * ViewDataBinding how many observable slots the binding may register; the Impl passes 0.
     */
    public AuthLockClickablePinPlaceholderBinding(Object _bindingComponent, View _root,
                                                  int _localFieldCount, TextView authLockIconPreviousStepHolder,
                                                  TextView authLockPinCodeLabelHolder) {
        super(_bindingComponent, _root, _localFieldCount);
        this.authLockIconPreviousStepHolder = authLockIconPreviousStepHolder;
        this.authLockPinCodeLabelHolder = authLockPinCodeLabelHolder;
    }

    @NonNull
    public static AuthLockClickablePinPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AuthLockClickablePinPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable Object component) {
        // The explicit type argument makes inflateInternal return this binding type without a
        // cast.
        return ViewDataBinding.<AuthLockClickablePinPlaceholderBinding>inflateInternal(inflater,
                R.layout.auth_lock_clickable_pin_placeholder, null, false, component);
    }

    @NonNull
    public static AuthLockClickablePinPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing root lets the inflated view take layout params from it even when attachToRoot is
        // false; the default component is filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AuthLockClickablePinPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup root, boolean attachToRoot,
                                                                 @Nullable Object component) {
        return ViewDataBinding.<AuthLockClickablePinPlaceholderBinding>inflateInternal(inflater,
                R.layout.auth_lock_clickable_pin_placeholder, root, attachToRoot, component);
    }

    public static AuthLockClickablePinPlaceholderBinding bind(@NonNull View view) {
        // The view must be the root of this layout, because bind resolves the binding class from
        // R.layout.auth_lock_clickable_pin_placeholder.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AuthLockClickablePinPlaceholderBinding bind(@NonNull View view,
                                                              @Nullable Object component) {
        // The cast narrows the ViewDataBinding that bind returns, which is chosen by the layout id
        // passed here.
        return (AuthLockClickablePinPlaceholderBinding) bind(component, view, R.layout.auth_lock_clickable_pin_placeholder);
    }
}
