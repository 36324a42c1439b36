/*
 * Declares the binding type for the missed-call list item: four public view references, two
 * bindable variables (a view model and an action handler), and static factories. The overloads
 * without a component pass DataBindingUtil's default component to the deprecated overloads. Those
 * hand the notification_ui_list_item_missed_call layout to ViewDataBinding. The setters are
 * abstract, so a subclass decides how a new value reaches the views; the getters return the last
 * stored value.
 */
package ru.gardetra.sbis.notification_ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class NotificationUiListItemMissedCallBinding extends androidx.databinding.ViewDataBinding {

    /**
     * The subclass reads this field at click time, so replacing it takes effect without any view
     * rebind.
     */
    @Bindable
    protected ru.gardetra.sbis.notification_ui.adapter.NotificationActionHandler mButtonActionHandler;
    /**
     * Source of every displayed value: the phone, caller data, button icon and header model.
     */
    @Bindable
    protected ru.gardetra.sbis.notification_ui.data.viewmodel.MissedCallNotificationVM mMissedCallVM;
    @NonNull
    public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView notificationCallerButton;
    @NonNull
    public final ru.gardetra.sbis.notification_ui.view.person.PersonView notificationCallerEmployee;
    @NonNull
    public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView notificationCallerPhone;
    @NonNull
    public final ru.gardetra.sbis.common_views.notification.NotificationHeaderView notificationHeader;

    /**
     * The subclass supplies views it has already found and cast. _localFieldCount goes to
     * ViewDataBinding as the number of observable fields it may track.
     */
    public NotificationUiListItemMissedCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ru.gardetra.sbis.design.sbis_text_view.SbisTextView notificationCallerButton,
        ru.gardetra.sbis.notification_ui.view.person.PersonView notificationCallerEmployee,
        ru.gardetra.sbis.design.sbis_text_view.SbisTextView notificationCallerPhone,
        ru.gardetra.sbis.common_views.notification.NotificationHeaderView notificationHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.notificationCallerButton = notificationCallerButton;
        this.notificationCallerEmployee = notificationCallerEmployee;
        this.notificationCallerPhone = notificationCallerPhone;
        this.notificationHeader = notificationHeader;
    }

    public abstract void setButtonActionHandler(@Nullable ru.gardetra.sbis.notification_ui.adapter.NotificationActionHandler ButtonActionHandler);
    @Nullable
    public ru.gardetra.sbis.notification_ui.adapter.NotificationActionHandler getButtonActionHandler() {
        return mButtonActionHandler;
    }

    /**
     * Implementations store the view model and schedule a rebind. Passing null empties the views
     * and hides the optional ones.
     */
    public abstract void setMissedCallVM(@Nullable ru.gardetra.sbis.notification_ui.data.viewmodel.MissedCallNotificationVM MissedCallVM);
    @Nullable
    public ru.gardetra.sbis.notification_ui.data.viewmodel.MissedCallNotificationVM getMissedCallVM() {
        return mMissedCallVM;
    }

    @NonNull
    public static NotificationUiListItemMissedCallBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The default component is whatever was set through DataBindingUtil and may be null.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NotificationUiListItemMissedCallBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static NotificationUiListItemMissedCallBinding bind(@NonNull android.view.View view) {
        // Expects a view that was inflated from the missed-call layout.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static NotificationUiListItemMissedCallBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // Every inflate overload ends here. attachToRoot decides whether the new view is added to
        // root.
        return androidx.databinding.ViewDataBinding.<NotificationUiListItemMissedCallBinding>inflateInternal(inflater, ru.gardetra.sbis.notification_ui.R.layout.notification_ui_list_item_missed_call, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static NotificationUiListItemMissedCallBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        return androidx.databinding.ViewDataBinding.<NotificationUiListItemMissedCallBinding>inflateInternal(inflater, ru.gardetra.sbis.notification_ui.R.layout.notification_ui_list_item_missed_call, null, false, component);
    }
    @Deprecated
    public static NotificationUiListItemMissedCallBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        // ViewDataBinding returns the binding for this layout id, and it is cast to this abstract
        // type.
        return (NotificationUiListItemMissedCallBinding)androidx.databinding.ViewDataBinding.bind(component, view, ru.gardetra.sbis.notification_ui.R.layout.notification_ui_list_item_missed_call);
    }
}
