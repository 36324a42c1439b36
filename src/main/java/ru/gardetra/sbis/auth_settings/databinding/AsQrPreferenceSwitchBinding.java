/*
 * Declares the three views of the QR row layout and its SecurityViewModel slot, and offers static
 * helpers that inflate that layout or attach to a view already inflated from it. A subclass
 * receives the views in its constructor and supplies setViewModel. The view fields never change
 * after construction; mViewModel changes only through the subclass setter. Each inflate or bind
 * overload ends in one call that names the same layout resource, and the shorter overloads pass
 * DataBindingUtil's default binding component.
 */
package ru.gardetra.sbis.auth_settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.auth_settings.R;

public abstract class AsQrPreferenceSwitchBinding extends ViewDataBinding {
    @NonNull
    public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView asQrIcon;
    @NonNull
    public final TextView asQrTitle;
    @NonNull
    public final View authDevicesQrDivider;
    @Bindable
    protected ru.gardetra.sbis.auth_settings.security.presentation.SecurityViewModel mViewModel;

    public AsQrPreferenceSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ru.gardetra.sbis.design.sbis_text_view.SbisTextView asQrIcon
        , TextView asQrTitle
        , View authDevicesQrDivider
    ) {
        // _localFieldCount is the number of observable fields the subclass tracks. The QR
        // implementation passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.asQrIcon = asQrIcon;
        this.asQrTitle = asQrTitle;
        this.authDevicesQrDivider = authDevicesQrDivider;
    }
    /**
     * Implementations store the value, mark the view model dirty and request a rebind, so the
     * views update on the next binding pass.
     */
    public abstract void setViewModel(@Nullable ru.gardetra.sbis.auth_settings.security.presentation.SecurityViewModel viewModel);
    @Nullable
    public ru.gardetra.sbis.auth_settings.security.presentation.SecurityViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static AsQrPreferenceSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component and forwards to the four-argument overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AsQrPreferenceSwitchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AsQrPreferenceSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the QR row layout into root when attachToRoot is true and
        // returns the binding of the new views.
        return inflateInternal(inflater, R.layout.as_qr_preference_switch, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static AsQrPreferenceSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the new views are returned detached, for the
        // caller to add.
        return inflateInternal(inflater, R.layout.as_qr_preference_switch, null, false, bindingComponent);
    }
    public static AsQrPreferenceSwitchBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AsQrPreferenceSwitchBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds to a view tree that was already inflated from the QR row layout and narrows the
        // result to this type.
        return (AsQrPreferenceSwitchBinding)bind(bindingComponent, view, R.layout.as_qr_preference_switch);
    }
}
