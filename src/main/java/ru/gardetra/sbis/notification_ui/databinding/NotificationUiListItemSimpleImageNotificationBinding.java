/*
 * Declares the binding for a simple image notification list item. It holds references to a content
 * layout, a header view, a text view and a plain top-line view, plus one bindable
 * SimpleImageNotificationVM field. A subclass must implement the setter that applies the model;
 * the getter only returns the stored field. Static inflate and bind helpers create or attach the
 * binding for the simple image notification layout, and the shorter overloads use the default
 * binding component.
 */
package ru.gardetra.sbis.notification_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import ru.gardetra.sbis.notification_ui.R;

public abstract class NotificationUiListItemSimpleImageNotificationBinding extends androidx.databinding.ViewDataBinding {



    /**
     * Stays null until the setter runs, and the getter returns it as it is.
     */
    @Bindable
    protected ru.gardetra.sbis.notification_ui.data.viewmodel.SimpleImageNotificationVM mSimpleImageNotificationVM;
    @NonNull
    public final ru.gardetra.sbis.notification_ui.view.layout.NotificationContentLayout notificationContent;
    @NonNull
    public final ru.gardetra.sbis.common_views.notification.NotificationHeaderView notificationHeader;
    @NonNull
    public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView notificationText;
    @NonNull
    public final android.view.View notificationTopLine;

    /**
     * The four views are handed in once and kept final; _localFieldCount goes straight to the base
     * class.
     */
    public NotificationUiListItemSimpleImageNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ru.gardetra.sbis.notification_ui.view.layout.NotificationContentLayout notificationContent
        , ru.gardetra.sbis.common_views.notification.NotificationHeaderView notificationHeader
        , ru.gardetra.sbis.design.sbis_text_view.SbisTextView notificationText
        , android.view.View notificationTopLine
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.notificationContent = notificationContent;
        this.notificationHeader = notificationHeader;
        this.notificationText = notificationText;
        this.notificationTopLine = notificationTopLine;
    }

    /**
     * A null model is accepted, per the annotation.
     */
    public abstract void setSimpleImageNotificationVM(@Nullable ru.gardetra.sbis.notification_ui.data.viewmodel.SimpleImageNotificationVM SimpleImageNotificationVM);
    @Nullable
    public ru.gardetra.sbis.notification_ui.data.viewmodel.SimpleImageNotificationVM getSimpleImageNotificationVM() {
        return mSimpleImageNotificationVM;
    }

    @NonNull
    public static NotificationUiListItemSimpleImageNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses DataBindingUtil's default component; the deprecated overload takes one explicitly.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NotificationUiListItemSimpleImageNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflated with no parent and not attached, so the root's layout params are not resolved
        // against any container.
        return (NotificationUiListItemSimpleImageNotificationBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.notification_ui_list_item_simple_image_notification, null, false, bindingComponent);
    }

    @NonNull
    public static NotificationUiListItemSimpleImageNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true the inflated root is added to parent; the returned binding
        // is the same either way.
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NotificationUiListItemSimpleImageNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // Every inflate overload ends here with this layout's id, and the result is cast to this
        // binding type.
        return (NotificationUiListItemSimpleImageNotificationBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.notification_ui_list_item_simple_image_notification, parent, attachToParent, component);
    }

    public static NotificationUiListItemSimpleImageNotificationBinding bind(@NonNull View view) {
        // Falls back to the default component, like the inflate helpers.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NotificationUiListItemSimpleImageNotificationBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that already exists, looking it up against this layout's id; the cast
        // assumes the view was inflated from that layout.
        return (NotificationUiListItemSimpleImageNotificationBinding)bind(component, view, R.layout.notification_ui_list_item_simple_image_notification);
    }
}
