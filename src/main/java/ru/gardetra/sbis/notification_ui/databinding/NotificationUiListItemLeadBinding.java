/*
 * Declares the lead-notification binding: it holds the content container, the nomenclature details
 * text, the money view and the theme text, plus the LeadNotificationVM variable that a concrete
 * subclass pushes into them. The static inflate and bind methods create a binding for the
 * notification_ui_list_item_lead layout or attach one to an existing view. The shorter overloads
 * fill in DataBindingUtil's default component and delegate to the deprecated overloads that take
 * the component as a plain Object.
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

import ru.gardetra.sbis.common_views.notification.MoneyView;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.notification_ui.R;
import ru.gardetra.sbis.notification_ui.data.viewmodel.LeadNotificationVM;
import ru.gardetra.sbis.notification_ui.view.layout.NotificationContentLayout;

/**
 * Байндинг вью оповещения лидов.
 */
public abstract class NotificationUiListItemLeadBinding extends ViewDataBinding {

    // region: view holders
    /** Контейнер для представления контента. */
    @NonNull
    public final NotificationContentLayout notificationContent;

    /** Представление для отображения описания номенклатуры. */
    @NonNull
    public final SbisTextView notificationDetails;

    /** Представление для отображения суммы. */
    @NonNull
    public final MoneyView notificationMoney;

    /** Представление для описания темы лида. */
    @NonNull
    public final SbisTextView notificationTheme;
    // endregion

    /** View model for lead notification. */
    @Bindable
    protected LeadNotificationVM mLeadNotificationVM;

    /**
     * The view references are assigned once from the arguments; a subclass passes them from its
     * mapped bindings array in the order content, details, money, theme, and _localFieldCount is
     * forwarded unchanged.
     */
    public NotificationUiListItemLeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                             NotificationContentLayout notificationContent, SbisTextView notificationDetails, MoneyView notificationMoney,
                                             SbisTextView notificationTheme) {
        super(_bindingComponent, _root, _localFieldCount);
        this.notificationContent = notificationContent;
        this.notificationDetails = notificationDetails;
        this.notificationMoney = notificationMoney;
        this.notificationTheme = notificationTheme;
    }

    /**
     * Implementations must store the view model in mLeadNotificationVM, because
     * getLeadNotificationVM returns that field.
     */
    public abstract void setLeadNotificationVM(@Nullable LeadNotificationVM LeadNotificationVM);

    @Nullable
    public LeadNotificationVM getLeadNotificationVM() {
        // Returns the last view model that was set, or null before any was set.
        return mLeadNotificationVM;
    }

    @NonNull
    public static NotificationUiListItemLeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NotificationUiListItemLeadBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, the same as passing a null root and false
        // to the full overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static NotificationUiListItemLeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<NotificationUiListItemLeadBinding>inflateInternal(inflater, R.layout.notification_ui_list_item_lead, null, false, component);
    }
    @Deprecated
    @NonNull
    public static NotificationUiListItemLeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends here, so the layout id and the component are resolved in one
        // place.
        return ViewDataBinding.<NotificationUiListItemLeadBinding>inflateInternal(inflater, R.layout.notification_ui_list_item_lead, root, attachToRoot, component);
    }
    public static NotificationUiListItemLeadBinding bind(@NonNull View view) {
        // Attaches a binding to a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NotificationUiListItemLeadBinding bind(@NonNull View view, @Nullable Object component) {
        // The result of the base bind is cast to this type; the view must come from the
        // notification_ui_list_item_lead layout.
        return (NotificationUiListItemLeadBinding)bind(component, view, R.layout.notification_ui_list_item_lead);
    }
}
