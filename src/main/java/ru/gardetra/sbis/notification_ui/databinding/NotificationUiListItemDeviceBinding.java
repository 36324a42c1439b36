/*
 * Abstract data binding for a device notification list item. It holds the item's views as final
 * fields, among them two buttons, a person photo and two ConstraintLayout barriers. It declares
 * two bindable variables, an action handler and a device view model, whose setters a subclass must
 * implement. The static inflate and bind overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). They end in the ViewDataBinding helpers with the device
 * item layout id and cast the result to this type.
 */
package ru.gardetra.sbis.notification_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.common_views.notification.NotificationDateView;
import ru.gardetra.sbis.design.buttons.SbisButton;
import ru.gardetra.sbis.design.profile.person.PersonView;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.notification_ui.R;
import ru.gardetra.sbis.notification_ui.adapter.NotificationActionHandler;
import ru.gardetra.sbis.notification_ui.data.viewmodel.DeviceNotificationVM;

/**
 *  Базовый класс привязки к данным представления уведомления об устройстве.
 *
 */
public abstract class NotificationUiListItemDeviceBinding extends ViewDataBinding {
    /**
     * Each view field is assigned once in the constructor and annotated non-null, so the subclass
     * must pass every view.
     */
    @NonNull
    public final SbisButton notificationAcceptButton;

    @NonNull
    public final RelativeLayout notificationButtonsContainer;

    /**
     * Barriers are ConstraintLayout helpers that position other views; they are exposed like the
     * content views.
     */
    @NonNull
    public final Barrier notificationContentBarrier;

    @NonNull
    public final NotificationDateView notificationDateView;

    @NonNull
    public final SbisTextView notificationDetails;

    @NonNull
    public final Barrier notificationHeaderBarrier;

    @NonNull
    public final SbisTextView notificationMessage;

    @NonNull
    public final PersonView notificationPersonPhoto;

    @NonNull
    public final SbisButton notificationRejectButton;

    @NonNull
    public final SbisTextView notificationTitle;

    /**
     * Handler last passed to the subclass setter, or null; the getter returns it unchanged.
     */
    @Bindable
    protected NotificationActionHandler mButtonActionHandler;
    /**
     * Device view model last passed to the subclass setter, or null.
     */
    @Bindable
    protected DeviceNotificationVM mDeviceNotificationVM;

    /**
     * _localFieldCount tells the base class how many observable fields to watch; the view
     * arguments follow the order of the fields above.
     */
    public NotificationUiListItemDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
            SbisButton notificationAcceptButton, RelativeLayout notificationButtonsContainer,
            Barrier notificationContentBarrier, NotificationDateView notificationDateView,
            SbisTextView notificationDetails, Barrier notificationHeaderBarrier,
            SbisTextView notificationMessage, PersonView notificationPersonPhoto,
            SbisButton notificationRejectButton, SbisTextView notificationTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.notificationAcceptButton = notificationAcceptButton;
        this.notificationButtonsContainer = notificationButtonsContainer;
        this.notificationContentBarrier = notificationContentBarrier;
        this.notificationDateView = notificationDateView;
        this.notificationDetails = notificationDetails;
        this.notificationHeaderBarrier = notificationHeaderBarrier;
        this.notificationMessage = notificationMessage;
        this.notificationPersonPhoto = notificationPersonPhoto;
        this.notificationRejectButton = notificationRejectButton;
        this.notificationTitle = notificationTitle;
    }

    /**
     * Abstract: a subclass decides how storing a new handler updates the bound views.
     */
    public abstract void setButtonActionHandler(@Nullable NotificationActionHandler ButtonActionHandler);
    @Nullable
    public NotificationActionHandler getButtonActionHandler() {
        return mButtonActionHandler;
    }

    /**
     * Abstract like the handler setter; the getter below only returns the stored field.
     */
    public abstract void setDeviceNotificationVM(@Nullable DeviceNotificationVM DeviceNotificationVM);
    @Nullable
    public DeviceNotificationVM getDeviceNotificationVM() {
        return mDeviceNotificationVM;
    }

    /**
     * Binds an already inflated view of the device item layout via ViewDataBinding.bind and casts
     * it to this type.
     */
    @Deprecated
    public static NotificationUiListItemDeviceBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        return (NotificationUiListItemDeviceBinding)bind(_bindingComponent, view, R.layout.notification_ui_list_item_device);
    }

    @Deprecated
    @NonNull
    public static NotificationUiListItemDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // Passes the parent and the attach flag through to the base inflater with this layout id.
        return (NotificationUiListItemDeviceBinding)inflateInternal(inflater, R.layout.notification_ui_list_item_device, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static NotificationUiListItemDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        // Chains to the component overload with the default component, which inflates with no
        // parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the deprecated overload, but with the default binding component.
     */
    public static NotificationUiListItemDeviceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NotificationUiListItemDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        return (NotificationUiListItemDeviceBinding)inflateInternal(inflater, R.layout.notification_ui_list_item_device, null, false, _bindingComponent);
    }

    @NonNull
    public static NotificationUiListItemDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the parent and the attach choice and fills in the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
