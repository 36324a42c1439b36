/*
 * Binds the font check list item layout to a title view, a subtitle view and a nullable
 * SettingsFontCheckVM. Every static inflate and bind method ends in the ViewDataBinding base with
 * this one layout resource, using DataBindingUtil's default binding component when the caller
 * gives none. Applying the view model is left to the abstract setter, and the getter only returns
 * the stored field.
 */
package ru.gardetra.sbis.application_tools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.application_tools.R;
import ru.gardetra.sbis.application_tools.fontcheck.vm.SettingsFontCheckVM;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

/**
 * DataBinding для элемента списка проверки шрифтов.
 */
public abstract class ApplicationToolsSettingsFontCheckListItemBinding extends ViewDataBinding {

    /**
     * Подзаголовок с цветом и размером шрифта примера текста.
     */
    @NonNull
    public final SbisTextView subtitle;

    /**
     * Заголовок элемента списка.
     */
    @NonNull
    public final SbisTextView title;

    /**
     * ViewModel элемента списка с примером текста для конкретного размера и цвета шрифта.
     */
    @Nullable
    @Bindable
    public SettingsFontCheckVM mSettingsFontCheckVM;

    /**
     * Receives the title and subtitle views from the caller, and stores them in final fields, so
     * they stay fixed for the life of the binding.
     */
    public ApplicationToolsSettingsFontCheckListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, SbisTextView subtitle,
                                                            SbisTextView title) {
        // The base class must get the binding component, root view and count of locally observed
        // fields before the view references are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.subtitle = subtitle;
        this.title = title;
    }

    @NonNull
    public static ApplicationToolsSettingsFontCheckListItemBinding inflate(@NonNull LayoutInflater inflater,
                                                                           @Nullable ViewGroup root,
                                                                           boolean attachToRoot) {
        // Forwards to the four-argument overload with the default component, so the item can still
        // be inflated against a parent such as a list container.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ApplicationToolsSettingsFontCheckListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent given, the next overload inflates the layout with a null root and without
        // attaching it.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ApplicationToolsSettingsFontCheckListItemBinding inflate(@NonNull LayoutInflater inflater,
                                                                           @Nullable Object component) {
        // Because the root is null, no layout parameters from a parent are applied to the inflated
        // item.
        return ViewDataBinding.<ApplicationToolsSettingsFontCheckListItemBinding>inflateInternal(inflater, R.layout.application_tools_settings_font_check_list_item, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ApplicationToolsSettingsFontCheckListItemBinding inflate(@NonNull LayoutInflater inflater,
                                                                           @Nullable ViewGroup root,
                                                                           boolean attachToRoot,
                                                                           @Nullable Object component) {
        return ViewDataBinding.<ApplicationToolsSettingsFontCheckListItemBinding>inflateInternal(inflater, R.layout.application_tools_settings_font_check_list_item, root, attachToRoot, component);
    }

    public static ApplicationToolsSettingsFontCheckListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ApplicationToolsSettingsFontCheckListItemBinding bind(@NonNull View view,
                                                                        @Nullable Object component) {
        // The base bind returns a general binding, and the cast assumes the view came from this
        // item layout.
        return (ApplicationToolsSettingsFontCheckListItemBinding)bind(component, view, R.layout.application_tools_settings_font_check_list_item);
    }

    @Nullable
    public SettingsFontCheckVM getSettingsFontCheckVM() {
        // Returns the value the setter last stored, or null before any view model is set.
        return mSettingsFontCheckVM;
    }

    /**
     * This class only declares the setter, and a subclass supplies how the view model is stored
     * and applied to the views.
     */
    public abstract void setSettingsFontCheckVM(@Nullable SettingsFontCheckVM settingsFontCheckVM);
}
