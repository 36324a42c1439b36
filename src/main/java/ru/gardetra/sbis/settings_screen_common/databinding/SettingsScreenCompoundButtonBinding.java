/*
 * Abstract binding for the compound-button layout: four text views are exposed as public final
 * fields, along with the CompoundVM that a subclass binds to them. The button layout's binding
 * also keeps an instance of this type for its included container. The overloads without a
 * component argument delegate, with DataBindingUtil's default component, to the deprecated ones,
 * which call inflateInternal or ViewDataBinding.bind for settings_screen_compound_button.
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
import ru.gardetra.sbis.settings_screen_common.content.compound.CompoundVM;

/**
 * Binding for the settings_screen_compound_button layout: left icon, title, summary and extra text
 * driven by one CompoundVM.
 */
public abstract class SettingsScreenCompoundButtonBinding extends ViewDataBinding {
    @NonNull
    public final SbisTextView settingsScreenExtra;
    @NonNull
    public final SbisTextView settingsScreenIcon;
    @NonNull
    public final SbisTextView settingsScreenSummary;
    @NonNull
    public final SbisTextView settingsScreenTitle;
    @Bindable
    protected CompoundVM mViewModel;

    /**
     * The four views arrive in the order extra, icon, summary, title. A subclass passing them in
     * another order would leave the fields pointing at the wrong views.
     */
    protected SettingsScreenCompoundButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                  SbisTextView settingsScreenExtra, SbisTextView settingsScreenIcon,
                                                  SbisTextView settingsScreenSummary, SbisTextView settingsScreenTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.settingsScreenExtra = settingsScreenExtra;
        this.settingsScreenIcon = settingsScreenIcon;
        this.settingsScreenSummary = settingsScreenSummary;
        this.settingsScreenTitle = settingsScreenTitle;
    }

    public abstract void setViewModel(@Nullable CompoundVM viewModel);

    @Nullable
    public CompoundVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static SettingsScreenCompoundButtonBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SettingsScreenCompoundButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                              boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SettingsScreenCompoundButtonBinding>inflateInternal(inflater, R.layout.settings_screen_compound_button, root, attachToRoot, component);
    }

    @NonNull
    public static SettingsScreenCompoundButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SettingsScreenCompoundButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The null parent and attachToRoot false mean the root is returned unattached and without
        // parent layout params.
        return ViewDataBinding.<SettingsScreenCompoundButtonBinding>inflateInternal(inflater, R.layout.settings_screen_compound_button, null, false, component);
    }

    public static SettingsScreenCompoundButtonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SettingsScreenCompoundButtonBinding bind(@NonNull View view, @Nullable Object component) {
        // bind looks the binding up by the layout id given here, so the view should be the root of
        // an inflated settings_screen_compound_button.
        return (SettingsScreenCompoundButtonBinding)ViewDataBinding.bind(component, view, R.layout.settings_screen_compound_button);
    }
}
