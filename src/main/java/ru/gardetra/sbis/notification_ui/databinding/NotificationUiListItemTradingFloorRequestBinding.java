/*
 * Declares the binding for the trading-floor request list item layout. It holds the notification
 * content layout, which is the one view exposed by id, and one bindable view model. It also offers
 * static factories that inflate or bind that layout. The subclass that implements the abstract
 * setter is what copies model values into views. The overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated explicit-component variants.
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

import ru.gardetra.sbis.notification_ui.R;
import ru.gardetra.sbis.notification_ui.data.viewmodel.tender.tradingfloor.BaseTradingFloorRequestNotificationVM;
import ru.gardetra.sbis.notification_ui.view.layout.NotificationContentLayout;

/**
 * Binding класс для layout файла notification_ui_list_item_trading_floor_request.xml.
 */
public abstract class NotificationUiListItemTradingFloorRequestBinding extends ViewDataBinding {
    /**
     * Set once from the constructor and never reassigned, so callers can reach the content view
     * through this field instead of looking it up by id.
     */
    @NonNull
    public final NotificationContentLayout notificationContent;

    /**
     * Receives views already mapped from the inflated layout. The local field count goes to the
     * base class, which tracks observable fields.
     */
    public NotificationUiListItemTradingFloorRequestBinding(Object _bindingComponent, View _root, int _localFieldCount, NotificationContentLayout notificationContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.notificationContent = notificationContent;
    }
    /**
     * The subclass stores the model, marks it dirty and requests a rebind. The getter below reads
     * the same protected field.
     */
    public abstract void setBaseTradingFloorRequestNotificationVM(@Nullable BaseTradingFloorRequestNotificationVM BaseTradingFloorRequestNotificationVM);

    @Nullable
    public BaseTradingFloorRequestNotificationVM getBaseTradingFloorRequestNotificationVM() {
        return mBaseTradingFloorRequestNotificationVM;
    }

    /**
     * Holds the last model passed to the setter and is null until one is set. A null model is
     * accepted and leaves the bound views empty.
     */
    @Bindable
    protected BaseTradingFloorRequestNotificationVM mBaseTradingFloorRequestNotificationVM;

    /**
     * With attachToRoot true the new view is added to root. With false the caller adds it, for
     * example a list adapter.
     */
    @NonNull
    public static NotificationUiListItemTradingFloorRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NotificationUiListItemTradingFloorRequestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static NotificationUiListItemTradingFloorRequestBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Every inflate overload ends here or in the next method, and both use the same layout
     * resource id.
     */
    @Deprecated
    @NonNull
    public static NotificationUiListItemTradingFloorRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.notification_ui_list_item_trading_floor_request, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static NotificationUiListItemTradingFloorRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.notification_ui_list_item_trading_floor_request, null, false, component);
    }

    /**
     * The cast assumes the view was inflated from this layout resource.
     */
    @Deprecated
    public static NotificationUiListItemTradingFloorRequestBinding bind(@NonNull View root, @Nullable Object component) {
        return (NotificationUiListItemTradingFloorRequestBinding)bind(component, root, R.layout.notification_ui_list_item_trading_floor_request);
    }

}
