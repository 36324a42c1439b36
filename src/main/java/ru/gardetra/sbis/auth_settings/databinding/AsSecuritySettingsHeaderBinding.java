/*
 * Declares the binding for the security settings header layout, which holds no view references,
 * only a bindable SecurityViewModel. The static inflate overloads create it from the
 * as_security_settings_header layout, and bind wraps an existing view. setViewModel is left to a
 * subclass.
 */
package ru.gardetra.sbis.auth_settings.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class AsSecuritySettingsHeaderBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Holds the model for the layout's expressions; it is null until setViewModel runs and is
     * returned unchanged by getViewModel.
     */
    @Bindable
    protected ru.gardetra.sbis.auth_settings.security.presentation.SecurityViewModel mViewModel;

    public AsSecuritySettingsHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        // No view fields are passed, so this type exposes none of the layout's child views, only
        // its root.
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable ru.gardetra.sbis.auth_settings.security.presentation.SecurityViewModel viewModel);
    @Nullable
    public ru.gardetra.sbis.auth_settings.security.presentation.SecurityViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static AsSecuritySettingsHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AsSecuritySettingsHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<AsSecuritySettingsHeaderBinding>inflateInternal(inflater, ru.gardetra.sbis.auth_settings.R.layout.as_security_settings_header, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AsSecuritySettingsHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AsSecuritySettingsHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller adds the returned root
        // where needed.
        return ViewDataBinding.<AsSecuritySettingsHeaderBinding>inflateInternal(inflater, ru.gardetra.sbis.auth_settings.R.layout.as_security_settings_header, null, false, bindingComponent);
    }

    public static AsSecuritySettingsHeaderBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AsSecuritySettingsHeaderBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The layout id lets the library choose the binding class for the view before the cast.
        return (AsSecuritySettingsHeaderBinding)bind(bindingComponent, view, ru.gardetra.sbis.auth_settings.R.layout.as_security_settings_header);
    }
}
