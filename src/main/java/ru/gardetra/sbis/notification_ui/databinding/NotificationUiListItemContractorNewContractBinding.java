/*
 * Abstract data binding for the contractor new-contract notification list item. It exposes the
 * item's views as final fields and declares two bindable variables, a view model and a withTitle
 * flag, whose setters a subclass implements. The static inflate and bind overloads without a
 * component fill in DataBindingUtil.getDefaultComponent(). They then go through the
 * ViewDataBinding helpers with this item's layout id and cast the result to this type.
 */
package ru.gardetra.sbis.notification_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.common_views.notification.MoneyView;
import ru.gardetra.sbis.common_views.notification.NotificationHeaderView;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.notification_ui.R;
import ru.gardetra.sbis.notification_ui.data.viewmodel.contractor.NewContractContractorNotificationVM;
import ru.gardetra.sbis.notification_ui.view.layout.NotificationContentLayout;

/**
 *  Базовый класс привязки к данным представления уведомления контрагента о новом договоре.
 *
 */
public abstract class NotificationUiListItemContractorNewContractBinding extends ViewDataBinding {
    /**
     * Each view field is final and assigned once in the constructor from arguments the subclass
     * supplies, so all must be non-null as annotated.
     */
    @NonNull
    public final SbisTextView notificationClockItem;

    @NonNull
    public final NotificationContentLayout notificationContent;

    @NonNull
    public final RelativeLayout notificationDetailsContainer;

    @NonNull
    public final SbisTextView notificationEndDate;

    @NonNull
    public final SbisTextView notificationEventName;

    @NonNull
    public final NotificationHeaderView notificationHeader;

    @NonNull
    public final MoneyView notificationMoney;

    @NonNull
    public final FrameLayout notificationMoneyViewContainer;

    @NonNull
    public final SbisTextView notificationProvider;

    /**
     * Last view model passed to the subclass setter, or null; the getter simply returns it.
     */
    @Bindable
    protected NewContractContractorNotificationVM mContractorNewContractVM;
    /**
     * Boxed so that null is possible; the subclass shown below treats null as true when deciding
     * whether to show the header.
     */
    @Bindable
    protected Boolean mWithTitle;

    /**
     * _localFieldCount is the number of observable fields the base class watches; the subclass
     * shown below passes 0.
     */
    public NotificationUiListItemContractorNewContractBinding(Object _bindingComponent, View _root, int _localFieldCount,
            SbisTextView notificationClockItem, NotificationContentLayout notificationContent, RelativeLayout notificationDetailsContainer,
            SbisTextView notificationEndDate, SbisTextView notificationEventName, NotificationHeaderView notificationHeader,
            MoneyView notificationMoney, FrameLayout notificationMoneyViewContainer,
            SbisTextView notificationProvider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.notificationClockItem = notificationClockItem;
        this.notificationContent = notificationContent;
        this.notificationDetailsContainer = notificationDetailsContainer;
        this.notificationEndDate = notificationEndDate;
        this.notificationEventName = notificationEventName;
        this.notificationHeader = notificationHeader;
        this.notificationMoney = notificationMoney;
        this.notificationMoneyViewContainer = notificationMoneyViewContainer;
        this.notificationProvider = notificationProvider;
    }

    /**
     * The subclass shown below stores the value, marks it dirty and requests a rebind instead of
     * updating views at once.
     */
    public abstract void setContractorNewContractVM(@Nullable NewContractContractorNotificationVM ContractorNewContractVM);
    @Nullable
    public NewContractContractorNotificationVM getContractorNewContractVM() {
        return mContractorNewContractVM;
    }

    public abstract void setWithTitle(@Nullable Boolean withTitle);
    @Nullable
    public Boolean getWithTitle() {
        return mWithTitle;
    }

    /**
     * Binds an already inflated view of the contractor new-contract layout through
     * ViewDataBinding.bind and casts the result to this type.
     */
    @Deprecated
    public static NotificationUiListItemContractorNewContractBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        return (NotificationUiListItemContractorNewContractBinding)bind(_bindingComponent, view, R.layout.notification_ui_list_item_contractor_new_contract);
    }

    @Deprecated
    @NonNull
    public static NotificationUiListItemContractorNewContractBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return (NotificationUiListItemContractorNewContractBinding)inflateInternal(inflater, R.layout.notification_ui_list_item_contractor_new_contract, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static NotificationUiListItemContractorNewContractBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the component overload with the default component, which inflates with no
        // parent and no attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the deprecated overload, but with the default binding component.
     */
    public static NotificationUiListItemContractorNewContractBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NotificationUiListItemContractorNewContractBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        return (NotificationUiListItemContractorNewContractBinding)inflateInternal(inflater, R.layout.notification_ui_list_item_contractor_new_contract, null, false, _bindingComponent);
    }

    /**
     * Keeps the parent and the attach choice and adds the default component.
     */
    @NonNull
    public static NotificationUiListItemContractorNewContractBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
