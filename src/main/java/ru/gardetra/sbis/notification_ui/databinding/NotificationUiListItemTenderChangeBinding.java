/*
 * Binds the tender change item layout: a subject text view plus included base content and details
 * blocks, all fed from one BaseChangeTenderNotificationVM. The subclass implements
 * setTenderChangeVM, and the getter returns the last stored VM. Static inflate and bind methods
 * resolve to the notification_ui_list_item_tender_change layout. The overloads without a component
 * pass the default component.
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

import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.notification_ui.R;
import ru.gardetra.sbis.notification_ui.data.viewmodel.tender.change.BaseChangeTenderNotificationVM;

/**
 * Биндинг для базового шаблона тендерного уведомления с представлением изменений.
 * <p>
 * Включает в себя базовую часть в виде шапки и основного контента, а также блок с детализацией по изменению тендера.
 *
 * @see BaseChangeTenderNotificationVM
 */
public abstract class NotificationUiListItemTenderChangeBinding extends ViewDataBinding {
    /**
     * Subject line; the binding hides it when the VM yields no subject.
     */
    @NonNull
    public final SbisTextView notificationTenderSubject;
    /**
     * The only bindable input; the implementation splits it across the subject view and both
     * included bindings.
     */
    @Bindable
    protected BaseChangeTenderNotificationVM mTenderChangeVM;

    public NotificationUiListItemTenderChangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            SbisTextView notificationTenderSubject) {
        super(_bindingComponent, _root, _localFieldCount);
        this.notificationTenderSubject = notificationTenderSubject;
    }

    /**
     * Storing a VM only marks it dirty; the next binding pass updates the subject and also feeds
     * the included blocks.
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
     * The parent and attach flag pass through to inflateInternal together with this layout id.
     */
    @NonNull
    public static NotificationUiListItemTenderChangeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as inflating with a null parent and without attaching.
     */
    @NonNull
    public static NotificationUiListItemTenderChangeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view already inflated from this layout, using the default component.
     */
    public static NotificationUiListItemTenderChangeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NotificationUiListItemTenderChangeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<NotificationUiListItemTenderChangeBinding>inflateInternal(inflater,
                R.layout.notification_ui_list_item_tender_change, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static NotificationUiListItemTenderChangeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<NotificationUiListItemTenderChangeBinding>inflateInternal(inflater,
                R.layout.notification_ui_list_item_tender_change, null, false, component);
    }

    /**
     * The base bind result is cast to this binding type.
     */
    @Deprecated
    public static NotificationUiListItemTenderChangeBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (NotificationUiListItemTenderChangeBinding) bind(component, view,
                R.layout.notification_ui_list_item_tender_change);
    }
}
