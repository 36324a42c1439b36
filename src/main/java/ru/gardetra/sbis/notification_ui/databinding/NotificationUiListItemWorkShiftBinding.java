/*
 * Declares the binding for the work shift list item layout. It exposes four views as final fields:
 * a work shift list view, a button, a header and a shift-type text. It also holds two bindable
 * variables, the work shift view model and a button action handler, and offers static factories
 * that inflate or bind the layout. A subclass implements the abstract setters and turns these
 * variables into view state. The getters only return the stored fields, which are null until set.
 * The factory overloads without a component argument use DataBindingUtil's default component.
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
import ru.gardetra.sbis.notification_ui.data.viewmodel.workshift.BaseWorkShiftNotificationVM;
import ru.gardetra.sbis.notification_ui.view.workshiftlistview.WorkShiftListView;

/**
 * Binding класс для layout файла notification_ui_list_item_work_shift.xml.
 */
public abstract class NotificationUiListItemWorkShiftBinding extends ViewDataBinding {
    /**
     * Set once from the constructor, like the other three view fields, and never reassigned.
     */
    @NonNull
    public final WorkShiftListView notificationAttachments;
    @NonNull
    public final SbisButton notificationButton;
    @NonNull
    public final NotificationHeaderView notificationHeader;
    @NonNull
    public final SbisTextView notificationWorkShiftType;

    /**
     * Views are passed in the order list, button, header, type text, matching the field order.
     */
    public NotificationUiListItemWorkShiftBinding(Object _bindingComponent, View _root, int _localFieldCount, WorkShiftListView notificationAttachments, SbisButton notificationButton, NotificationHeaderView notificationHeader, SbisTextView notificationWorkShiftType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.notificationAttachments = notificationAttachments;
        this.notificationButton = notificationButton;
        this.notificationHeader = notificationHeader;
        this.notificationWorkShiftType = notificationWorkShiftType;
    }
    /**
     * Implemented by the subclass, and the only way the model reaches the views, since the field
     * below is protected.
     */
    public abstract void setBaseWorkShiftVM(@Nullable BaseWorkShiftNotificationVM BaseWorkShiftVM);

    @Nullable
    public BaseWorkShiftNotificationVM getBaseWorkShiftVM() {
        return mBaseWorkShiftVM;
    }

    /**
     * Stores the handler for button presses in mButtonActionHandler through the subclass.
     */
    public abstract void setButtonActionHandler(@Nullable NotificationActionHandler buttonActionHandler);

    @Nullable
    public NotificationActionHandler getButtonActionHandler() {
        return mButtonActionHandler;
    }

    /**
     * Marked bindable so property-change notifications can refer to these variables. Both start
     * null.
     */
    @Bindable
    protected BaseWorkShiftNotificationVM mBaseWorkShiftVM;
    @Bindable
    protected NotificationActionHandler mButtonActionHandler;

    /**
     * Inflates a fresh item view. With attachToRoot false, the caller adds the view itself.
     */
    @NonNull
    public static NotificationUiListItemWorkShiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NotificationUiListItemWorkShiftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static NotificationUiListItemWorkShiftBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Every inflate overload ends here or in the next method, and both use the same layout
     * resource id.
     */
    @Deprecated
    @NonNull
    public static NotificationUiListItemWorkShiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.notification_ui_list_item_work_shift, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static NotificationUiListItemWorkShiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.notification_ui_list_item_work_shift, null, false, component);
    }

    /**
     * The cast assumes the view was inflated from this layout resource.
     */
    @Deprecated
    public static NotificationUiListItemWorkShiftBinding bind(@NonNull View root, @Nullable Object component) {
        return (NotificationUiListItemWorkShiftBinding)bind(component, root, R.layout.notification_ui_list_item_work_shift);
    }

}
