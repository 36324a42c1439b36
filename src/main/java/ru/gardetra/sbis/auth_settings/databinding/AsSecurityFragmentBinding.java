/*
 * Declares the views of the security screen layout, which has a content frame, a container for a
 * nested fragment and a top navigation bar, and provides static ways to create or find its
 * binding. This layout has no view-model variable, so the class only holds fixed references to the
 * three views. Each inflate overload ends in inflateInternal with the security fragment layout,
 * and each bind overload ends in the base-class bind with that layout. The shorter overloads
 * supply DataBindingUtil's default component.
 */
package ru.gardetra.sbis.auth_settings.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.auth_settings.R;

public abstract class AsSecurityFragmentBinding extends ViewDataBinding {
    /**
     * A frame inside the layout, kept here so that callers can change its children or visibility
     * directly.
     */
    @NonNull
    public final android.widget.FrameLayout asSecurityContent;
    /**
     * A container view for placing a fragment inside the layout.
     */
    @NonNull
    public final androidx.fragment.app.FragmentContainerView authDevicesListContainer;
    @NonNull
    public final ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView authDevicesSbisToolbar;

    public AsSecurityFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout asSecurityContent
        , androidx.fragment.app.FragmentContainerView authDevicesListContainer
        , ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView authDevicesSbisToolbar
    ) {
        // The security fragment implementation passes 0 here because it tracks no observable
        // fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.asSecurityContent = asSecurityContent;
        this.authDevicesListContainer = authDevicesListContainer;
        this.authDevicesSbisToolbar = authDevicesSbisToolbar;
    }
    @NonNull
    public static AsSecurityFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Adds the default binding component and forwards to the four-argument overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AsSecurityFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AsSecurityFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the security fragment layout, optionally attaches it to root,
        // and returns the typed binding.
        return inflateInternal(inflater, R.layout.as_security_fragment, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static AsSecurityFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Returns detached views, because there is no parent and attachToRoot is false.
        return inflateInternal(inflater, R.layout.as_security_fragment, null, false, bindingComponent);
    }
    public static AsSecurityFragmentBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AsSecurityFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Casts the binding found for a view already inflated from the security fragment layout.
        return (AsSecurityFragmentBinding)bind(bindingComponent, view, R.layout.as_security_fragment);
    }
}
