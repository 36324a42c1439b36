/*
 * Declares the binding for the video monitoring list item layout. It exposes three views as final
 * fields: a button, a header and a message text. It also holds two bindable variables, the view
 * model and a button action handler, and offers static factories that inflate or bind the layout.
 * The subclass implements the abstract setters: it copies the model into the views and forwards
 * button clicks, with the model, to the handler. The two variables are independent and either may
 * be set first. In that subclass a click does nothing until both are non-null.
 */
package ru.gardetra.sbis.notification_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.common_views.notification.NotificationHeaderView;
import ru.gardetra.sbis.design.buttons.SbisButton;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.notification_ui.R;
import ru.gardetra.sbis.notification_ui.adapter.NotificationActionHandler;
import ru.gardetra.sbis.notification_ui.data.viewmodel.videomonitoring.VideoMonitoringNotificationVM;

/**
 * Binding класс для layout файла notification_ui_list_item_video_monitoring.xml.
 */
public abstract class NotificationUiListItemVideoMonitoringBinding extends ViewDataBinding {
    /**
     * The subclass attaches the click listener. The button's title and visibility come from the
     * model's button text.
     */
    @NonNull
    public final SbisButton notificationButton;
    @NonNull
    public final NotificationHeaderView notificationHeader;
    @NonNull
    public final SbisTextView notificationText;

    /**
     * Views arrive already mapped from the inflated layout, in the order button, header, text.
     */
    public NotificationUiListItemVideoMonitoringBinding(Object _bindingComponent, View _root, int _localFieldCount, SbisButton notificationButton, NotificationHeaderView notificationHeader, SbisTextView notificationText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.notificationButton = notificationButton;
        this.notificationHeader = notificationHeader;
        this.notificationText = notificationText;
    }
    /**
     * The handler is read when a click happens, not while views are being bound.
     */
    public abstract void setButtonActionHandler(@Nullable NotificationActionHandler buttonActionHandler);

    @Nullable
    public NotificationActionHandler getButtonActionHandler() {
        return mButtonActionHandler;
    }

    public abstract void setVideoMonitoringNotificationVM(@Nullable VideoMonitoringNotificationVM videoMonitoringNotificationVM);

    @Nullable
    public VideoMonitoringNotificationVM getVideoMonitoringNotificationVM() {
        return mVideoMonitoringNotificationVM;
    }

    /**
     * Both fields are null until their setters run. The getters return them exactly as stored.
     */
    @Bindable
    protected NotificationActionHandler mButtonActionHandler;
    @Bindable
    protected VideoMonitoringNotificationVM mVideoMonitoringNotificationVM;

    /**
     * Uses the default data binding component. The deprecated overload takes an explicit one.
     */
    @NonNull
    public static NotificationUiListItemVideoMonitoringBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NotificationUiListItemVideoMonitoringBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view that is already inflated instead of inflating a new one.
     */
    public static NotificationUiListItemVideoMonitoringBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NotificationUiListItemVideoMonitoringBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.notification_ui_list_item_video_monitoring, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static NotificationUiListItemVideoMonitoringBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.notification_ui_list_item_video_monitoring, null, false, component);
    }

    /**
     * The cast assumes the view was inflated from this layout resource.
     */
    @Deprecated
    public static NotificationUiListItemVideoMonitoringBinding bind(@NonNull View root, @Nullable Object component) {
        return (NotificationUiListItemVideoMonitoringBinding)bind(component, root, R.layout.notification_ui_list_item_video_monitoring);
    }

}
