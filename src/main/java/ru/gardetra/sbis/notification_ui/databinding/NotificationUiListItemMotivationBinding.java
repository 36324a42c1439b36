/*
 * Declares the binding type for the motivation list item: five public view references (content
 * layout, header, money view, reason-details text and a top divider) and one bindable view model.
 * The view references are final and fixed at construction. The view model can only be read here,
 * because its setter is abstract. The inflate and bind overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads, which hand the
 * notification_ui_list_item_motivation layout to ViewDataBinding.
 */
package ru.gardetra.sbis.notification_ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class NotificationUiListItemMotivationBinding extends androidx.databinding.ViewDataBinding {

    /**
     * A concrete setter assigns this field. getMotivationVM returns it, and it is null until then.
     */
    @Bindable
    protected ru.gardetra.sbis.notification_ui.data.viewmodel.motivation.MotivationNotificationVM mMotivationVM;
    @NonNull
    public final ru.gardetra.sbis.notification_ui.view.layout.NotificationContentLayout notificationContent;
    @NonNull
    public final ru.gardetra.sbis.common_views.notification.NotificationHeaderView notificationHeader;
    @NonNull
    public final ru.gardetra.sbis.common_views.notification.MoneyView notificationMoney;
    @NonNull
    public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView notificationReasonDetails;
    @NonNull
    public final ru.gardetra.sbis.common_views.motivation.MotivationTopDivider notificationTopLine;

    /**
     * The caller supplies views already located in the inflated layout, and this constructor only
     * stores them. _localFieldCount goes to ViewDataBinding as the number of observable fields it
     * may track.
     */
    public NotificationUiListItemMotivationBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ru.gardetra.sbis.notification_ui.view.layout.NotificationContentLayout notificationContent,
        ru.gardetra.sbis.common_views.notification.NotificationHeaderView notificationHeader,
        ru.gardetra.sbis.common_views.notification.MoneyView notificationMoney,
        ru.gardetra.sbis.design.sbis_text_view.SbisTextView notificationReasonDetails,
        ru.gardetra.sbis.common_views.motivation.MotivationTopDivider notificationTopLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.notificationContent = notificationContent;
        this.notificationHeader = notificationHeader;
        this.notificationMoney = notificationMoney;
        this.notificationReasonDetails = notificationReasonDetails;
        this.notificationTopLine = notificationTopLine;
    }

    /**
     * Abstract, so a concrete binding decides how the value is stored and when the views refresh.
     */
    public abstract void setMotivationVM(@Nullable ru.gardetra.sbis.notification_ui.data.viewmodel.motivation.MotivationNotificationVM MotivationVM);
    @Nullable
    public ru.gardetra.sbis.notification_ui.data.viewmodel.motivation.MotivationNotificationVM getMotivationVM() {
        return mMotivationVM;
    }

    @NonNull
    public static NotificationUiListItemMotivationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The default component comes from DataBindingUtil and may be null if none was set.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NotificationUiListItemMotivationBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static NotificationUiListItemMotivationBinding bind(@NonNull android.view.View view) {
        // Expects a view that was inflated from the motivation layout.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static NotificationUiListItemMotivationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // Every inflate overload ends in inflateInternal with this layout. attachToRoot true adds
        // the new view to root.
        return androidx.databinding.ViewDataBinding.<NotificationUiListItemMotivationBinding>inflateInternal(inflater, ru.gardetra.sbis.notification_ui.R.layout.notification_ui_list_item_motivation, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static NotificationUiListItemMotivationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        return androidx.databinding.ViewDataBinding.<NotificationUiListItemMotivationBinding>inflateInternal(inflater, ru.gardetra.sbis.notification_ui.R.layout.notification_ui_list_item_motivation, null, false, component);
    }
    @Deprecated
    public static NotificationUiListItemMotivationBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        // ViewDataBinding returns the binding for this layout id, and it is cast to this abstract
        // type.
        return (NotificationUiListItemMotivationBinding)androidx.databinding.ViewDataBinding.bind(component, view, ru.gardetra.sbis.notification_ui.R.layout.notification_ui_list_item_motivation);
    }
}
