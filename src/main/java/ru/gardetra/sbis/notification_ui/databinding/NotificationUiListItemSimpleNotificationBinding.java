/*
 * Declares the binding for a plain text notification row: two public view references, one for the
 * content block and one for the detail text, plus one bindable view model slot. Subclasses supply
 * setSimpleNotificationVM. The static inflate and bind helpers create or attach a binding for the
 * notification_ui_list_item_simple_notification layout, using the default binding component when
 * none is given.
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
 * Схема привязки данных для ViewModel уведомления с текстом.
 */
public abstract class NotificationUiListItemSimpleNotificationBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Final references filled once by the constructor from the mapped layout views; callers read
     * them directly.
     */
    @NonNull
    public final ru.gardetra.sbis.notification_ui.view.layout.NotificationContentLayout notificationContent;
    @NonNull
    public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView notificationText;
    /**
     * Written only through the subclass setter; getSimpleNotificationVM returns it as it is, which
     * is null until set.
     */
    @Bindable
    protected ru.gardetra.sbis.notification_ui.data.viewmodel.SimpleNotificationVM mSimpleNotificationVM;

    public NotificationUiListItemSimpleNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ru.gardetra.sbis.notification_ui.view.layout.NotificationContentLayout notificationContent
        , ru.gardetra.sbis.design.sbis_text_view.SbisTextView notificationText
    ) {
        // The local field count passed up tells the base class how many observable fields to
        // track.
        super(_bindingComponent, _root, _localFieldCount);
        this.notificationContent = notificationContent;
        this.notificationText = notificationText;

    }
    public abstract void setSimpleNotificationVM(@Nullable ru.gardetra.sbis.notification_ui.data.viewmodel.SimpleNotificationVM SimpleNotificationVM);

    @Nullable
    public ru.gardetra.sbis.notification_ui.data.viewmodel.SimpleNotificationVM getSimpleNotificationVM() {
        return mSimpleNotificationVM;
    }    @NonNull
    public static NotificationUiListItemSimpleNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The short overloads delegate to the component-taking versions with DataBindingUtil's
        // default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NotificationUiListItemSimpleNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static NotificationUiListItemSimpleNotificationBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NotificationUiListItemSimpleNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the fixed layout id; with attachToRoot false the view is not
        // added to root, which then only supplies layout parameters.
        return androidx.databinding.ViewDataBinding.<NotificationUiListItemSimpleNotificationBinding>inflateInternal(inflater, R.layout.notification_ui_list_item_simple_notification, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static NotificationUiListItemSimpleNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<NotificationUiListItemSimpleNotificationBinding>inflateInternal(inflater, R.layout.notification_ui_list_item_simple_notification, null, false, component);
    }

    @Deprecated
    public static NotificationUiListItemSimpleNotificationBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view belongs to this layout; the result is typed to this abstract
        // class.
        return (NotificationUiListItemSimpleNotificationBinding)bind(component, view, R.layout.notification_ui_list_item_simple_notification);
    }
}
