package ru.gardetra.sbis.logging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.logging.R;
import ru.gardetra.sbis.sbis_switch.Switch;

/**
 * Автоматически созданный DataBinding биндер.
 * Настройки логирования. Тип: переключатель.
 */
public abstract class LoggingSettingsItemSwitcherBinding extends ViewDataBinding {
    /** Метка переключателя. */
    @NonNull
    public final SbisTextView loggingBinaryOptionLabel;
    /** Переключатель. */
    @NonNull
    public final Switch loggingBinaryOptionSwitcher;

    /**
     * Конструктор для биндера.
     *
     * @param _bindingComponent  An object reference that a data-binding class
     *                           will associate with the
     *                           {@link ViewDataBinding} and instruct
     *                           data binding to use it for any binding
     *                           expressions within its scope.
     * @param _root              Корневое View в разметке.
     * @param _localFieldCount   Количество локальных наблюдаемых полей привязки.
     * @param loggingBinaryOptionLabel           Метка переключателя.
     * @param loggingBinaryOptionSwitcher        Переключатель.
     */
    public LoggingSettingsItemSwitcherBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            SbisTextView loggingBinaryOptionLabel,
            Switch loggingBinaryOptionSwitcher
    ) {
        // super() must run before the child views are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.loggingBinaryOptionLabel = loggingBinaryOptionLabel;
        this.loggingBinaryOptionSwitcher = loggingBinaryOptionSwitcher;
    }

    /**
     * Inflates logging_settings_item_switcher. The root, if given, supplies layout params even
     * when attachToRoot is false.
     */
    @NonNull
    public static LoggingSettingsItemSwitcherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * No parent is given, so the layout_ attributes of the root element are not applied here.
     */
    @NonNull
    public static LoggingSettingsItemSwitcherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view is expected to be the root of logging_settings_item_switcher.
     */
    public static LoggingSettingsItemSwitcherBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The deprecated overloads take an explicit binding component. The overloads above always pass
     * the default one.
     */
    @Deprecated
    @NonNull
    public static LoggingSettingsItemSwitcherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LoggingSettingsItemSwitcherBinding>inflateInternal(inflater, R.layout.logging_settings_item_switcher, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LoggingSettingsItemSwitcherBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LoggingSettingsItemSwitcherBinding>inflateInternal(inflater, R.layout.logging_settings_item_switcher, null, false, component);
    }

    @Deprecated
    public static LoggingSettingsItemSwitcherBinding bind(@NonNull View view, @Nullable Object component) {
        return (LoggingSettingsItemSwitcherBinding)bind(component, view, R.layout.logging_settings_item_switcher);
    }
}
