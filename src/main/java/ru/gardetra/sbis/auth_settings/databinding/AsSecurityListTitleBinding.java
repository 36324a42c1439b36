/*
 * Declares the title-row binding for the security list, holding the end-sessions button, the title
 * text view and the bindable SessionTitleVm. Its static inflate overloads create the binding from
 * the as_security_list_title layout, and bind wraps a view already inflated from it. The subclass
 * supplies setViewModel.
 */
package ru.gardetra.sbis.auth_settings.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class AsSecurityListTitleBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final ru.gardetra.sbis.design.buttons.SbisButton authDevicesListEndButton;
    @NonNull
    public final android.widget.TextView authDevicesListTitle;
    /**
     * Read by the subclass's binding pass; it is null until a model is set, and then the title and
     * button get default values.
     */
    @Bindable
    protected ru.gardetra.sbis.auth_settings.list.ui.data.SessionTitleVm mViewModel;

    public AsSecurityListTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ru.gardetra.sbis.design.buttons.SbisButton authDevicesListEndButton
        , android.widget.TextView authDevicesListTitle
    ) {
        // AsSecurityListTitleBindingImpl passes 0 here because it observes no fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.authDevicesListEndButton = authDevicesListEndButton;
        this.authDevicesListTitle = authDevicesListTitle;
    }

    public abstract void setViewModel(@Nullable ru.gardetra.sbis.auth_settings.list.ui.data.SessionTitleVm viewModel);
    @Nullable
    public ru.gardetra.sbis.auth_settings.list.ui.data.SessionTitleVm getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static AsSecurityListTitleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passes the default component, which may be null if the app never set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AsSecurityListTitleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true the inflated view is added to root; the binding is returned
        // either way.
        return ViewDataBinding.<AsSecurityListTitleBinding>inflateInternal(inflater, ru.gardetra.sbis.auth_settings.R.layout.as_security_list_title, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AsSecurityListTitleBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AsSecurityListTitleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the returned view is not attached
        // anywhere.
        return ViewDataBinding.<AsSecurityListTitleBinding>inflateInternal(inflater, ru.gardetra.sbis.auth_settings.R.layout.as_security_list_title, null, false, bindingComponent);
    }

    public static AsSecurityListTitleBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AsSecurityListTitleBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The layout id lets the library pick the binding class for the view, which is then cast
        // to this type.
        return (AsSecurityListTitleBinding)bind(bindingComponent, view, ru.gardetra.sbis.auth_settings.R.layout.as_security_list_title);
    }
}
