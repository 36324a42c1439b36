/*
 * Declares the marketplaces-notification binding: public references to the content container, the
 * details text, the header view and the results text, plus the MarketplacesNotificationVM variable
 * that a concrete subclass binds into them. The static inflate and bind methods create a binding
 * for the notification_ui_list_item_marketplaces layout or attach one to an existing view.
 * Overloads without a component use DataBindingUtil's default component and delegate to the
 * deprecated overloads that take it as a plain Object.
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
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.notification_ui.R;
import ru.gardetra.sbis.notification_ui.data.viewmodel.marketplaces.MarketplacesNotificationVM;
import ru.gardetra.sbis.notification_ui.view.layout.NotificationContentLayout;

/**
 * Байндинг вью оповещения маркетплейсов.
 */
public abstract class NotificationUiListItemMarketplacesBinding extends ViewDataBinding {

    // region: view holders
    /** Контейнер для представления контента. */
    @NonNull
    public final NotificationContentLayout notificationContent;

    /** Представление для отображения деталей оповещения. */
    @NonNull
    public final SbisTextView notificationDetails;

    /** Заголовок сообщения. */
    @NonNull
    public final NotificationHeaderView notificationHeader;

    /** Описание результата. */
    @NonNull
    public final SbisTextView notificationResults;
    // endregion

    /** View model for marketplaces notification. */
    @Bindable
    protected MarketplacesNotificationVM mMarketplacesVM;

    /**
     * Views are assigned once from the arguments in the order content, details, header, results,
     * so a subclass must pass them in that order.
     */
    public NotificationUiListItemMarketplacesBinding(Object _bindingComponent, View _root, int _localFieldCount, NotificationContentLayout notificationContent, SbisTextView notificationDetails, NotificationHeaderView notificationHeader, SbisTextView notificationResults) {
        super(_bindingComponent, _root, _localFieldCount);
        this.notificationContent = notificationContent;
        this.notificationDetails = notificationDetails;
        this.notificationHeader = notificationHeader;
        this.notificationResults = notificationResults;
    }

    /**
     * Implementations must store the model in mMarketplacesVM, because getMarketplacesVM returns
     * that field.
     */
    public abstract void setMarketplacesVM(@Nullable MarketplacesNotificationVM MarketplacesVM);

    @Nullable
    public MarketplacesNotificationVM getMarketplacesVM() {
        // Returns the last model that was set, or null before any was set.
        return mMarketplacesVM;
    }

    @NonNull
    public static NotificationUiListItemMarketplacesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NotificationUiListItemMarketplacesBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, the same as passing a null root and
        // false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static NotificationUiListItemMarketplacesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<NotificationUiListItemMarketplacesBinding>inflateInternal(inflater, R.layout.notification_ui_list_item_marketplaces, null, false, component);
    }
    @Deprecated
    @NonNull
    public static NotificationUiListItemMarketplacesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends here, so the layout id and the component are resolved in one
        // place.
        return ViewDataBinding.<NotificationUiListItemMarketplacesBinding>inflateInternal(inflater, R.layout.notification_ui_list_item_marketplaces, root, attachToRoot, component);
    }
    public static NotificationUiListItemMarketplacesBinding bind(@NonNull View view) {
        // Attaches a binding to a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NotificationUiListItemMarketplacesBinding bind(@NonNull View view, @Nullable Object component) {
        // The result of the base bind is cast to this type; the view must come from the
        // notification_ui_list_item_marketplaces layout.
        return (NotificationUiListItemMarketplacesBinding)bind(component, view, R.layout.notification_ui_list_item_marketplaces);
    }
}
