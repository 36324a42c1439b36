/*
 * Connects the logging settings row layout to an OptionVm. Each inflate or bind call goes through
 * ViewDataBinding and casts the result to this abstract type, which exposes the two text views and
 * the view model field that concrete subclasses set through setViewModel. The overloads without a
 * component pass DataBindingUtil's default component on to the versions that take one.
 */
package ru.gardetra.sbis.logging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.logging.R;
import ru.gardetra.sbis.logging.settings.model.OptionVm;

public abstract class LoggingSettingsItemValueBinding extends ViewDataBinding {
    @NonNull
    public final SbisTextView loggingCurrent;

    @NonNull
    public final SbisTextView loggingValue;

    /**
     * getViewModel returns this field as it is, so it is null until something assigns it.
     */
    @Bindable
    public OptionVm mViewModel;

    public LoggingSettingsItemValueBinding(Object _bindingComponent, View _root, int _localFieldCount,
            SbisTextView loggingCurrent, SbisTextView loggingValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loggingCurrent = loggingCurrent;
        this.loggingValue = loggingValue;
    }

    public abstract void setViewModel(@Nullable OptionVm viewModel);

    @Nullable
    public OptionVm getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static LoggingSettingsItemValueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LoggingSettingsItemValueBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LoggingSettingsItemValueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The cast only holds if the binding created for this layout is this type or a subclass;
        // root and attachToRoot go unchanged to inflateInternal.
        return (LoggingSettingsItemValueBinding) ViewDataBinding.inflateInternal(inflater, R.layout.logging_settings_item_value, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LoggingSettingsItemValueBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root and attachToRoot false, the inflated view is not attached to any
        // parent.
        return (LoggingSettingsItemValueBinding) ViewDataBinding.inflateInternal(inflater, R.layout.logging_settings_item_value, null, false, component);
    }

    public static LoggingSettingsItemValueBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LoggingSettingsItemValueBinding bind(@NonNull View view, @Nullable Object component) {
        // Unlike inflate, this wraps a view that already exists, and the layout id tells
        // ViewDataBinding which binding to build for it.
        return (LoggingSettingsItemValueBinding)ViewDataBinding.bind(component, view, R.layout.logging_settings_item_value);
    }
}
