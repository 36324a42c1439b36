/*
 * Declares the binding for the tender result list item. It exposes the cost information view and
 * the winner text view as public fields, keeps a TenderResultsNotificationVM for the getter, and
 * offers factories that inflate layout notification_ui_list_item_tender_result or attach to an
 * existing view. Setting the model is left to a subclass.
 */
package ru.gardetra.sbis.notification_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.notification_ui.R;

public abstract class NotificationUiListItemTenderResultBinding extends androidx.databinding.ViewDataBinding {
    /**
     * The subclass constructor fills this from the mapped layout views, and callers may use it
     * directly.
     */
    @NonNull
    public final ru.gardetra.sbis.notification_ui.view.costinformationview.CostInformationView notificationCostInformationContainer;
    @NonNull
    public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView notificationWinner;

    /**
     * Only the subclass setter writes this field; it stays null until a model is set.
     */
    @Bindable
    protected ru.gardetra.sbis.notification_ui.data.viewmodel.tender.finish.TenderResultsNotificationVM mTenderResultVM;

    public NotificationUiListItemTenderResultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ru.gardetra.sbis.notification_ui.view.costinformationview.CostInformationView notificationCostInformationContainer
        , ru.gardetra.sbis.design.sbis_text_view.SbisTextView notificationWinner
    ) {
        // The base constructor registers the root and field count first, and the two views are
        // stored after that.
        super(_bindingComponent, _root, _localFieldCount);
        this.notificationCostInformationContainer = notificationCostInformationContainer;
        this.notificationWinner = notificationWinner;
    }

    @NonNull
    public static NotificationUiListItemTenderResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is fetched here, and the overload that takes a component does the
        // inflation.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NotificationUiListItemTenderResultBinding inflate(@NonNull LayoutInflater inflater) {
        // This inflates with no parent and without attaching.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NotificationUiListItemTenderResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<NotificationUiListItemTenderResultBinding>inflateInternal(inflater, R.layout.notification_ui_list_item_tender_result, null, false, component);
    }

    @Deprecated
    @NonNull
    public static NotificationUiListItemTenderResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<NotificationUiListItemTenderResultBinding>inflateInternal(inflater, R.layout.notification_ui_list_item_tender_result, root, attachToRoot, component);
    }

    public static NotificationUiListItemTenderResultBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NotificationUiListItemTenderResultBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns a general binding for the layout id, so the result is cast to this
        // type.
        return (NotificationUiListItemTenderResultBinding)bind(component, view, R.layout.notification_ui_list_item_tender_result);
    }

    @Nullable
    public ru.gardetra.sbis.notification_ui.data.viewmodel.tender.finish.TenderResultsNotificationVM getTenderResultVM() {
        return mTenderResultVM;
    }

    /**
     * Implementations store the model and schedule a rebind, so the views update on the next pass
     * rather than at once.
     */
    public abstract void setTenderResultVM(@Nullable ru.gardetra.sbis.notification_ui.data.viewmodel.tender.finish.TenderResultsNotificationVM tenderResultVM);

}
