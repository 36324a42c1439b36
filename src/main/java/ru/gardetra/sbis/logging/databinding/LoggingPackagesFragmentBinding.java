package ru.gardetra.sbis.logging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import ru.gardetra.sbis.crud3.ListComponentView;
import ru.gardetra.sbis.design.buttons.SbisButton;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.logging.R;
import ru.gardetra.sbis.logging.log_packages.presentation.LogPackageViewModel;
import ru.gardetra.sbis.sbis_switch.Switch;

/**
 * Автоматически созданный DataBinding биндер.
 * Представление логов пакетов приложения.
 */
public abstract class LoggingPackagesFragmentBinding extends ViewDataBinding {
    /** Переключатель включения логирования. */
    @NonNull
    public final Switch loggingEnableSwitch;
    /** Контейнер файлового браузера. */
    @NonNull
    public final FragmentContainerView loggingFileBrowserContainer;
    /** Кнопка отправки логов. */
    @NonNull
    public final SbisButton loggingFloatingContainer;
    /** Компонент списка. */
    @NonNull
    public final ListComponentView loggingListComponent;
    /** Подпись к переключателю. */
    @NonNull
    public final SbisTextView loggingSliderLabel;
    /**
     * View from the layout with no specific type. It is held as a plain View, so only View methods
     * are available without a cast.
     */
    @NonNull
    public final View loggingView;
    /** Поле модели представления. */
    @Bindable
    protected LogPackageViewModel mViewModel;

    /**
     * Конструктор для биндера.
     *
     * @param _bindingComponent  An object reference that a data-binding class
     *                           will associate with the
     *                           {@link androidx.databinding.ViewDataBinding} and instruct
     *                           data binding to use it for any binding
     *                           expressions within its scope.
     * @param _root              Корневое View в разметке.
     * @param _localFieldCount   Количество локальных наблюдаемых полей привязки.
     * @param loggingEnableSwitch                Переключатель включения логирования.
     * @param loggingFileBrowserContainer        Контейнер файлового браузера.
     * @param loggingFloatingContainer           Кнопка отправки логов.
     * @param loggingListComponent               Компонент списка.
     * @param loggingSliderLabel                 Подпись к переключателю.
     * @param loggingView                        View из разметки.
     */
    public LoggingPackagesFragmentBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            Switch loggingEnableSwitch,
            FragmentContainerView loggingFileBrowserContainer,
            SbisButton loggingFloatingContainer,
            ListComponentView loggingListComponent,
            SbisTextView loggingSliderLabel,
            View loggingView
    ) {
        // super() must run first. The count passed to it sizes the table of observed fields; the
        // Impl passes 1, for the send button visibility LiveData.
        super(_bindingComponent, _root, _localFieldCount);
        this.loggingEnableSwitch = loggingEnableSwitch;
        this.loggingFileBrowserContainer = loggingFileBrowserContainer;
        this.loggingFloatingContainer = loggingFloatingContainer;
        this.loggingListComponent = loggingListComponent;
        this.loggingSliderLabel = loggingSliderLabel;
        this.loggingView = loggingView;
    }

    /**
     * Implementations store the model, mark it dirty and request a rebind. Null is accepted, and
     * the bound views then get default values.
     */
    public abstract void setViewModel(@Nullable LogPackageViewModel viewModel);

    /**
     * Returns the last value passed to setViewModel, or null before the first call.
     */
    @Nullable
    public LogPackageViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static LoggingPackagesFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root still supplies the layout params of the inflated root
        // element.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * No parent is given, so the layout_ attributes of the root element are not applied here.
     */
    @NonNull
    public static LoggingPackagesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view is expected to be the root of logging_packages_fragment.
     */
    public static LoggingPackagesFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The deprecated overloads take an explicit binding component. The overloads above always pass
     * the default one.
     */
    @Deprecated
    @NonNull
    public static LoggingPackagesFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LoggingPackagesFragmentBinding>inflateInternal(inflater, R.layout.logging_packages_fragment, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LoggingPackagesFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LoggingPackagesFragmentBinding>inflateInternal(inflater, R.layout.logging_packages_fragment, null, false, component);
    }

    @Deprecated
    public static LoggingPackagesFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (LoggingPackagesFragmentBinding)bind(component, view, R.layout.logging_packages_fragment);
    }
}
