/*
 * Declares the bindable state of the new-tender list item, a NewTenderNotificationVM and a
 * nullable withTitle flag, and the factories that inflate layout
 * notification_ui_list_item_tender_new or attach to an existing view. Overloads without a
 * component fetch the default component and forward to the deprecated overloads, which do the
 * work. The setters are left to a subclass, which also schedules the rebind.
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

public abstract class NotificationUiListItemTenderNewBinding extends androidx.databinding.ViewDataBinding {

    /**
     * The field is kept here for the getter; only the subclass setter writes it and marks it
     * dirty.
     */
    @Bindable
    protected ru.gardetra.sbis.notification_ui.data.viewmodel.tender.change.NewTenderNotificationVM mNewTenderNotificationVM;

    /**
     * The flag is boxed, so null is possible and stays until setWithTitle is called.
     */
    @Bindable
    protected Boolean mWithTitle;

    public NotificationUiListItemTenderNewBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        // The subclass passes a local field count of 0, since it watches no observable fields.
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static NotificationUiListItemTenderNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated view is added to root or only uses root for
        // its layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NotificationUiListItemTenderNewBinding inflate(@NonNull LayoutInflater inflater) {
        // This inflates with no parent and without attaching, through the overload that passes
        // null and false.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NotificationUiListItemTenderNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<NotificationUiListItemTenderNewBinding>inflateInternal(inflater, R.layout.notification_ui_list_item_tender_new, null, false, component);
    }

    @Deprecated
    @NonNull
    public static NotificationUiListItemTenderNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<NotificationUiListItemTenderNewBinding>inflateInternal(inflater, R.layout.notification_ui_list_item_tender_new, root, attachToRoot, component);
    }

    public static NotificationUiListItemTenderNewBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NotificationUiListItemTenderNewBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the base bind which binding type to create for the view.
        return (NotificationUiListItemTenderNewBinding)bind(component, view, R.layout.notification_ui_list_item_tender_new);
    }

    @Nullable
    public ru.gardetra.sbis.notification_ui.data.viewmodel.tender.change.NewTenderNotificationVM getNewTenderNotificationVM() {
        return mNewTenderNotificationVM;
    }

    public abstract void setNewTenderNotificationVM(@Nullable ru.gardetra.sbis.notification_ui.data.viewmodel.tender.change.NewTenderNotificationVM newTenderNotificationVM);

    @Nullable
    public Boolean getWithTitle() {
        return mWithTitle;
    }

    public abstract void setWithTitle(@Nullable Boolean withTitle);

}
