/*
 * Abstract data-binding class for the settings_screen_switcher layout: it holds the binding of the
 * included compound-button layout, the Switch view and the bound SwitcherVM. Its static factories
 * inflate or bind the layout through ViewDataBinding, which builds the concrete subclass
 * registered for that layout. setViewModel is left abstract so the subclass can mark its state
 * dirty and schedule a rebind, while getViewModel just returns the stored field.
 */
package ru.gardetra.sbis.settings_screen_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.sbis_switch.Switch;
import ru.gardetra.sbis.settings_screen_common.R;
import ru.gardetra.sbis.settings_screen_common.content.switcher.SwitcherVM;

public abstract class SettingsScreenSwitcherBinding extends ViewDataBinding {
    @NonNull
    public final SettingsScreenCompoundButtonBinding settingsScreenContainer;
    @NonNull
    public final Switch settingsScreenSwitchView;
    @Bindable
    protected SwitcherVM mViewModel;

    public SettingsScreenSwitcherBinding(Object _bindingComponent, View _root,
                                         int _localFieldCount, SettingsScreenCompoundButtonBinding settingsScreenContainer,
                                         Switch settingsScreenSwitchView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.settingsScreenContainer = settingsScreenContainer;
        this.settingsScreenSwitchView = settingsScreenSwitchView;
    }

    public abstract void setViewModel(@Nullable SwitcherVM viewModel);

    @Nullable
    public SwitcherVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static SettingsScreenSwitcherBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the process-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SettingsScreenSwitcherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                        boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout into root (attached only if attachToRoot) and
        // returns the binding created for it.
        return ViewDataBinding.<SettingsScreenSwitcherBinding>inflateInternal(inflater, R.layout.settings_screen_switcher, root, attachToRoot, component);
    }

    @NonNull
    public static SettingsScreenSwitcherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SettingsScreenSwitcherBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so layout params from a parent are not
        // applied.
        return ViewDataBinding.<SettingsScreenSwitcherBinding>inflateInternal(inflater, R.layout.settings_screen_switcher, null, false, component);
    }

    public static SettingsScreenSwitcherBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SettingsScreenSwitcherBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view of this layout; the cast relies on the view having been
        // inflated from settings_screen_switcher.
        return (SettingsScreenSwitcherBinding)ViewDataBinding.bind(component, view, R.layout.settings_screen_switcher);
    }
}
