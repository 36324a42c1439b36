/*
 * Declares the base binding for the settings_screen_header layout, which holds the title text view
 * and the current HeaderVM, and offers static factories that either inflate that layout or attach
 * to a view already inflated from it. The overloads without a component argument pass
 * DataBindingUtil's default component on to the deprecated overloads. Those hand the layout id to
 * ViewDataBinding, which builds the concrete binding. Applying a view model is left to the
 * subclass, which also schedules the rebind.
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

import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.settings_screen_common.R;
import ru.gardetra.sbis.settings_screen_common.content.header.HeaderVM;

/**
 * Binding for the settings_screen_header layout: a title driven by one HeaderVM.
 */
public abstract class SettingsScreenHeaderBinding extends ViewDataBinding {
    @NonNull
    public final SbisTextView settingsScreenTitle;
    @Bindable
    protected HeaderVM mViewModel;

    protected SettingsScreenHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          SbisTextView settingsScreenTitle) {
        // The local field count tells ViewDataBinding how many observable slots to track; the
        // concrete subclass passes 2, one per LiveData it watches.
        super(_bindingComponent, _root, _localFieldCount);
        this.settingsScreenTitle = settingsScreenTitle;
    }

    public abstract void setViewModel(@Nullable HeaderVM viewModel);

    @Nullable
    public HeaderVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static SettingsScreenHeaderBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SettingsScreenHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                      boolean attachToRoot, @Nullable Object component) {
        // Inflation goes through the layout id so that the data binding framework picks the
        // concrete binding class registered for that layout.
        return ViewDataBinding.<SettingsScreenHeaderBinding>inflateInternal(inflater, R.layout.settings_screen_header, root, attachToRoot, component);
    }

    @NonNull
    public static SettingsScreenHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SettingsScreenHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the inflated view is returned detached, and
        // its root layout params are not resolved against any parent.
        return ViewDataBinding.<SettingsScreenHeaderBinding>inflateInternal(inflater, R.layout.settings_screen_header, null, false, component);
    }

    public static SettingsScreenHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SettingsScreenHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from settings_screen_header instead of inflating a new
        // one; the cast relies on the framework mapping that layout id to this binding type.
        return (SettingsScreenHeaderBinding)ViewDataBinding.bind(component, view, R.layout.settings_screen_header);
    }
}
