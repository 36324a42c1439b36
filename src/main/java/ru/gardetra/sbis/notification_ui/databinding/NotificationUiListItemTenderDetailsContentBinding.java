/*
 * Binds the details block of a tender change notification: clock item and end date texts, a money
 * view and its container, driven by one BaseChangeTenderNotificationVM. The subclass implements
 * setTenderChangeVM, and the getter returns the stored VM. Inside the change item this binding is
 * included and receives, through setTenderChangeVM, the same VM the parent received. Static
 * inflate and bind methods resolve to the notification_ui_list_item_tender_details_content layout.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package ru.gardetra.sbis.notification_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.common_views.notification.MoneyView;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.notification_ui.R;
import ru.gardetra.sbis.notification_ui.data.viewmodel.tender.change.BaseChangeTenderNotificationVM;

/**
 * Биндинг блока с детализацией по тендерному уведомлению.
 * <p>
 * Подразумевается, что такой блок применяется для отображения изменений по существующему тендеру.
 */
public abstract class NotificationUiListItemTenderDetailsContentBinding extends ViewDataBinding {
    /**
     * Views are public and final, resolved once when the binding is built, so callers can reach
     * them directly.
     */
    @NonNull
    public final SbisTextView notificationClockItem;
    @NonNull
    public final SbisTextView notificationEndDate;
    @NonNull
    public final MoneyView notificationMoney;
    @NonNull
    public final FrameLayout notificationMoneyViewContainer;
    /**
     * The change item binding sets this to the same VM it uses for the base content.
     */
    @Bindable
    protected BaseChangeTenderNotificationVM mTenderChangeVM;

    /**
     * Arguments come in the order clock item, end date, money, container and are stored as given.
     */
    public NotificationUiListItemTenderDetailsContentBinding(Object _bindingComponent, View _root,
            int _localFieldCount,
            SbisTextView notificationClockItem, SbisTextView notificationEndDate, MoneyView notificationMoney,
            FrameLayout notificationMoneyViewContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.notificationClockItem = notificationClockItem;
        this.notificationEndDate = notificationEndDate;
        this.notificationMoney = notificationMoney;
        this.notificationMoneyViewContainer = notificationMoneyViewContainer;
    }

    /**
     * Called from the change item's executeBindings whenever its VM changes or it runs a full
     * pass.
     */
    public abstract void setTenderChangeVM(@Nullable BaseChangeTenderNotificationVM tenderChangeVM);

    /**
     * @return VM для отображения уведомления с детализацией.
     */
    @Nullable
    public BaseChangeTenderNotificationVM getTenderChangeVM() {
        return mTenderChangeVM;
    }

    /**
     * Delegates to the component overload with the default component; the parent and attach flag
     * pass through unchanged.
     */
    @NonNull
    public static NotificationUiListItemTenderDetailsContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching.
     */
    @NonNull
    public static NotificationUiListItemTenderDetailsContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view already inflated from this layout, using the default component.
     */
    public static NotificationUiListItemTenderDetailsContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NotificationUiListItemTenderDetailsContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<NotificationUiListItemTenderDetailsContentBinding>inflateInternal(inflater,
                R.layout.notification_ui_list_item_tender_details_content, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static NotificationUiListItemTenderDetailsContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<NotificationUiListItemTenderDetailsContentBinding>inflateInternal(inflater,
                R.layout.notification_ui_list_item_tender_details_content, null, false, component);
    }

    /**
     * The result of the base bind is cast to this binding type.
     */
    @Deprecated
    public static NotificationUiListItemTenderDetailsContentBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (NotificationUiListItemTenderDetailsContentBinding) bind(component, view,
                R.layout.notification_ui_list_item_tender_details_content);
    }
}
