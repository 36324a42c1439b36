/*
 * Declares the binding for a template notification row with left and right action buttons. It has
 * two bindable slots, one for the notification view model and one for the button action handler,
 * each with a getter and an abstract setter. It exposes no view fields; the implementing class
 * keeps its views private. Static inflate and bind helpers create or attach a binding for the
 * notification_ui_list_item_template_full layout, defaulting to DataBindingUtil's component.
 */
package ru.gardetra.sbis.notification_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import ru.gardetra.sbis.notification_ui.R;

/**
 * Схема привязки данных для ViewModel уведомления-шаблона с кнопками действий.
 */
public abstract class NotificationUiListItemTemplateFullBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Set only through the subclass setter; the implementation passes it to the view model to
     * build the button click listeners.
     */
    @Bindable
    protected ru.gardetra.sbis.notification_ui.adapter.NotificationActionHandler mButtonActionHandler;
    /**
     * Null until set; executeBindings reads the template model and both click listeners from it.
     */
    @Bindable
    protected ru.gardetra.sbis.notification_ui.feature.item.model.NotificationVM mNotificationTemplateVM;

    public NotificationUiListItemTemplateFullBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        // Takes no view arguments, unlike the other row bindings, because no views are exposed.
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setButtonActionHandler(@Nullable ru.gardetra.sbis.notification_ui.adapter.NotificationActionHandler ButtonActionHandler);

    @Nullable
    public ru.gardetra.sbis.notification_ui.adapter.NotificationActionHandler getButtonActionHandler() {
        return mButtonActionHandler;
    }

    public abstract void setNotificationTemplateVM(@Nullable ru.gardetra.sbis.notification_ui.feature.item.model.NotificationVM NotificationTemplateVM);

    @Nullable
    public ru.gardetra.sbis.notification_ui.feature.item.model.NotificationVM getNotificationTemplateVM() {
        return mNotificationTemplateVM;
    }
    @NonNull
    public static NotificationUiListItemTemplateFullBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the component-taking overload with the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NotificationUiListItemTemplateFullBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static NotificationUiListItemTemplateFullBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NotificationUiListItemTemplateFullBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the fixed layout id and returns the binding typed to this abstract class.
        return androidx.databinding.ViewDataBinding.<NotificationUiListItemTemplateFullBinding>inflateInternal(inflater, R.layout.notification_ui_list_item_template_full, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static NotificationUiListItemTemplateFullBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<NotificationUiListItemTemplateFullBinding>inflateInternal(inflater, R.layout.notification_ui_list_item_template_full, null, false, component);
    }

    @Deprecated
    public static NotificationUiListItemTemplateFullBinding bind(@NonNull View view, @Nullable Object component) {
        return (NotificationUiListItemTemplateFullBinding)bind(component, view, R.layout.notification_ui_list_item_template_full);
    }
}
