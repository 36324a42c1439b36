/*
 * Abstract data-binding base for the open-outside item layout, carrying two bindable variables:
 * the item to open and the handler for its button. Getters read the protected fields directly,
 * while the setters are abstract and left to a concrete subclass. The inflate and bind overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the deprecated overloads,
 * which call ViewDataBinding.inflateInternal or bind with this layout's id.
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
import ru.gardetra.sbis.notification_ui.adapter.NotificationActionHandler;
import ru.gardetra.sbis.notification_ui.data.viewmodel.notificationcard.NotificationOpenOutsideItem;

public abstract class NotificationUiCardOpenOutsideItemBinding extends ViewDataBinding {
    public @Nullable NotificationOpenOutsideItem getOpenOutsideItem() {
        return mOpenOutsideItem;
    }

    public @Nullable NotificationActionHandler getButtonActionHandler() {
        return mButtonActionHandler;
    }

    /**
     * Protected so a concrete subclass can assign it in its setter; the getters above return
     * whatever the last setter stored, or null before any call.
     */
    @Bindable
    protected NotificationOpenOutsideItem mOpenOutsideItem;
    @Bindable
    protected NotificationActionHandler mButtonActionHandler;

    public NotificationUiCardOpenOutsideItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Abstract: a subclass stores the value and schedules a rebind, so a click only reaches the
     * handler once both variables are set.
     */
    public abstract void setOpenOutsideItem(@Nullable NotificationOpenOutsideItem openOutsideItem);

    public abstract void setButtonActionHandler(@Nullable NotificationActionHandler buttonActionHandler);

    @NonNull
    public static NotificationUiCardOpenOutsideItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent
    ) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NotificationUiCardOpenOutsideItemBinding inflate(@NonNull LayoutInflater inflater
    ) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NotificationUiCardOpenOutsideItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent
    ) {
        return (NotificationUiCardOpenOutsideItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.notification_ui_card_open_outside_item, parent, attachToParent, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static NotificationUiCardOpenOutsideItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent
    ) {
        return (NotificationUiCardOpenOutsideItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.notification_ui_card_open_outside_item, null, false, bindingComponent);
    }
    public static NotificationUiCardOpenOutsideItemBinding bind(@NonNull View view
    ) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NotificationUiCardOpenOutsideItemBinding bind(@NonNull View view, @Nullable Object bindingComponent
    ) {
        // Binds an existing view to this layout's id and casts the generic result to this binding
        // type.
        return (NotificationUiCardOpenOutsideItemBinding)bind(bindingComponent, view, R.layout.notification_ui_card_open_outside_item);
    }

}
