/*
 * Binds the base part of a tender notification item: a header view and a content layout from the
 * notification_ui_list_item_tender_base_content layout, plus three bindable inputs (a tender VM, a
 * main text and a WithTitle flag). The subclass implements the setters, and the getters here
 * return the last value stored. Every static inflate and bind method ends in
 * ViewDataBinding.inflateInternal or bind with that one layout id. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent().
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
import ru.gardetra.sbis.notification_ui.R;
import ru.gardetra.sbis.notification_ui.data.viewmodel.tender.BaseTenderNotificationVM;
import ru.gardetra.sbis.notification_ui.view.layout.NotificationContentLayout;

/**
 * Биндинг базовой части шаблона тендерного уведомления.
 * <p>
 * Включает в себя шапку и блок основного контента.
 */
public abstract class NotificationUiListItemTenderBaseContentBinding extends ViewDataBinding {
    /**
     * Content block; during binding it receives the organization logo URL, the main text as title,
     * the date and the bottom padding.
     */
    @NonNull
    public final NotificationContentLayout notificationContent;

    /**
     * Header view; it gets the tender date and, while a title is shown, the VM's header model
     * (null otherwise).
     */
    @NonNull
    public final NotificationHeaderView notificationHeader;
    @Bindable
    protected BaseTenderNotificationVM mBaseTenderVM;
    @Bindable
    protected String mMainText;
    /**
     * Null is not treated as false: the binding reads a missing value as "title shown".
     */
    @Bindable
    protected Boolean mWithTitle;

    /**
     * Views arrive already resolved from the inflated layout; the subclass passes 0 for
     * _localFieldCount because it observes no fields.
     */
    public NotificationUiListItemTenderBaseContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            NotificationContentLayout notificationContent, NotificationHeaderView notificationHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.notificationContent = notificationContent;
        this.notificationHeader = notificationHeader;
    }

    /**
     * The implementation stores the VM, marks it dirty and requests a rebind, so views change only
     * when bindings next execute.
     */
    public abstract void setBaseTenderVM(@Nullable BaseTenderNotificationVM baseTenderVM);

    /**
     * @return VM для отображения общей части шаблона уведомления тендера.
     */
    @Nullable
    public BaseTenderNotificationVM getBaseTenderVM() {
        return mBaseTenderVM;
    }

    public abstract void setMainText(@Nullable String mainText);

    /**
     * @return основной текст уведомления.
     */
    @Nullable
    public String getMainText() {
        return mMainText;
    }

    /**
     * Changing this flag switches both the header model and the content's bottom padding on the
     * next binding pass.
     */
    public abstract void setWithTitle(@Nullable Boolean withTitle);

    /**
     * @return признак, показан ли для уведомления заголовок (влияет на привязку)
     */
    @Nullable
    public Boolean getWithTitle() {
        return mWithTitle;
    }

    /**
     * The parent and attach flag pass through unchanged to inflateInternal with this layout id.
     */
    @NonNull
    public static NotificationUiListItemTenderBaseContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with a null parent and no attaching, so no parent layout params are applied to the
     * root.
     */
    @NonNull
    public static NotificationUiListItemTenderBaseContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds to a view already inflated from this layout, using the default binding component.
     */
    public static NotificationUiListItemTenderBaseContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NotificationUiListItemTenderBaseContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<NotificationUiListItemTenderBaseContentBinding>inflateInternal(inflater,
                ru.gardetra.sbis.notification_ui.R.layout.notification_ui_list_item_tender_base_content, root,
                attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static NotificationUiListItemTenderBaseContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<NotificationUiListItemTenderBaseContentBinding>inflateInternal(inflater,
                ru.gardetra.sbis.notification_ui.R.layout.notification_ui_list_item_tender_base_content, null, false,
                component);
    }

    /**
     * The result of the base bind is cast to this binding type.
     */
    @Deprecated
    public static NotificationUiListItemTenderBaseContentBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (NotificationUiListItemTenderBaseContentBinding) bind(component, view,
                R.layout.notification_ui_list_item_tender_base_content);
    }
}
