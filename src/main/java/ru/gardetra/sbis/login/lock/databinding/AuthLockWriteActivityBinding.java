/*
 * Serves as the abstract data binding base for the auth_lock_write_activity layout. It holds
 * references to the PIN-entry screen's views, including the numeric keypad, the PIN label view and
 * an included placeholder binding, and it holds the bindable CreatePinCodeViewModel. The static
 * inflate and bind overloads all pass the layout id to the ViewDataBinding helpers and return the
 * resulting binding. Subclasses implement setViewModel to store the model and schedule a rebind.
 */
package ru.gardetra.sbis.login.lock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.login.lock.R;
import ru.gardetra.sbis.login.lock.createpin.presentation.viewmodel.CreatePinCodeViewModel;
import ru.gardetra.sbis.login.lock_common.views.NumericKeyboardLegacy;
import ru.gardetra.sbis.login.lock_common.views.PinLabelView;

public abstract class AuthLockWriteActivityBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout authLockClickableTextContainer;
    @NonNull
    public final AuthLockClickablePinPlaceholderBinding authLockClickableTextContainerHolder;
    @NonNull
    public final FrameLayout authLockHeader;
    @NonNull
    public final TextView authLockIconPreviousStep;
    @NonNull
    public final NumericKeyboardLegacy authLockNumPad;
    @NonNull
    public final TextView authLockPinCodeLabel;
    @NonNull
    public final PinLabelView authLockPincode;
    @NonNull
    public final AppCompatImageView authLockSbisLogo;
    /**
     * Set only through a subclass's setViewModel. It stays null until then, and getViewModel
     * returns whatever was stored last.
     */
    @Bindable
    public CreatePinCodeViewModel mViewModel;

    /**
     * The field order of the subclasses' super call must match this parameter list, because each
     * argument is stored by position.
     */
    public AuthLockWriteActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout authLockClickableTextContainer,
            AuthLockClickablePinPlaceholderBinding authLockClickableTextContainerHolder, FrameLayout authLockHeader,
            TextView authLockIconPreviousStep, NumericKeyboardLegacy authLockNumPad, TextView authLockPinCodeLabel,
            PinLabelView authLockPincode, AppCompatImageView authLockSbisLogo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.authLockClickableTextContainer = authLockClickableTextContainer;
        this.authLockClickableTextContainerHolder = authLockClickableTextContainerHolder;
        this.authLockHeader = authLockHeader;
        this.authLockIconPreviousStep = authLockIconPreviousStep;
        this.authLockNumPad = authLockNumPad;
        this.authLockPinCodeLabel = authLockPinCodeLabel;
        this.authLockPincode = authLockPincode;
        this.authLockSbisLogo = authLockSbisLogo;
    }

    /**
     * Implementations are expected to store mViewModel and mark the binding dirty, so the views
     * refresh on the next executeBindings.
     */
    public abstract void setViewModel(@Nullable CreatePinCodeViewModel viewModel);

    @Nullable
    public CreatePinCodeViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static AuthLockWriteActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the process-wide default binding component, with no parent and no attachment.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AuthLockWriteActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object _bindingComponent) {
        // inflateInternal inflates the layout and returns the binding created for it, cast to this
        // type.
        return ViewDataBinding.<AuthLockWriteActivityBinding>inflateInternal(inflater, R.layout.auth_lock_write_activity, null, false, _bindingComponent);
    }

    @NonNull
    public static AuthLockWriteActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AuthLockWriteActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object _bindingComponent) {
        return ViewDataBinding.<AuthLockWriteActivityBinding>inflateInternal(inflater, R.layout.auth_lock_write_activity, root, attachToRoot, _bindingComponent);
    }

    public static AuthLockWriteActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AuthLockWriteActivityBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // The static bind with the layout id returns a ViewDataBinding, which is cast here, so the
        // view must come from auth_lock_write_activity.
        return (AuthLockWriteActivityBinding)bind(_bindingComponent, view, R.layout.auth_lock_write_activity);
    }
}
