/*
 * Abstract binding for the settings_screen_button layout. It exposes the layout's views as public
 * final fields and holds the ArrowButtonVM for a subclass to apply. The container field is itself
 * a binding of the included compound-button layout, so the title, summary and extra texts are
 * reached through it rather than as fields here. Every inflate and bind overload ends in
 * inflateInternal or ViewDataBinding.bind with the same layout resource; the overloads without a
 * component argument pass DataBindingUtil's default component.
 */
package ru.gardetra.sbis.settings_screen_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.counters.sbiscounter.SbisCounter;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.settings_screen_common.R;
import ru.gardetra.sbis.settings_screen_common.content.button.arrow.ArrowButtonVM;

/**
 * Binding for the settings_screen_button layout: an included compound-button container with a
 * counter, a right icon and an arrow, all driven by one ArrowButtonVM.
 */
public abstract class SettingsScreenButtonBinding extends ViewDataBinding {
    @NonNull
    public final Barrier settingsScreenBarrier;
    /**
     * This field is a binding object for the included layout, not a View; that binding's root view
     * sits inside this layout.
     */
    @NonNull
    public final SettingsScreenCompoundButtonBinding settingsScreenContainer;
    @NonNull
    public final SbisCounter settingsScreenCounter;
    @NonNull
    public final SbisTextView txtArrow;
    @NonNull
    public final SbisTextView txtIcon;
    @Bindable
    protected ArrowButtonVM mViewModel;

    protected SettingsScreenButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          Barrier settingsScreenBarrier,
                                          SettingsScreenCompoundButtonBinding settingsScreenContainer,
                                          SbisCounter settingsScreenCounter, SbisTextView txtArrow,
                                          SbisTextView txtIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.settingsScreenBarrier = settingsScreenBarrier;
        this.settingsScreenContainer = settingsScreenContainer;
        this.settingsScreenCounter = settingsScreenCounter;
        this.txtArrow = txtArrow;
        this.txtIcon = txtIcon;
    }

    public abstract void setViewModel(@Nullable ArrowButtonVM viewModel);

    @Nullable
    public ArrowButtonVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static SettingsScreenButtonBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SettingsScreenButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                      boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SettingsScreenButtonBinding>inflateInternal(inflater, R.layout.settings_screen_button, root, attachToRoot, component);
    }

    @NonNull
    public static SettingsScreenButtonBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false. No parent layout params are applied, and
        // the caller must add the returned root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SettingsScreenButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SettingsScreenButtonBinding>inflateInternal(inflater, R.layout.settings_screen_button, null, false, component);
    }

    public static SettingsScreenButtonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SettingsScreenButtonBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id passed here, not the view, selects the binding class. The view should
        // therefore be the root inflated from settings_screen_button.
        return (SettingsScreenButtonBinding)ViewDataBinding.bind(component, view, R.layout.settings_screen_button);
    }
}
