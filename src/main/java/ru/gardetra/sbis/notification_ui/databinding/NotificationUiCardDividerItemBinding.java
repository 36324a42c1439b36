package ru.gardetra.sbis.notification_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.notification_ui.R;

/**
 * Abstract binding for notification_ui_card_divider_item, which declares no variables. Instances
 * come from inflateInternal or bind, where the layout resource id selects the concrete binding.
 */
public abstract class NotificationUiCardDividerItemBinding extends ViewDataBinding {
    /**
     * Конструктор.
     * Создает и возвращает новый экземпляр - обработчик привязки данных (binding) для макета.
     *
     * @param bindingComponent singleton-объект, инжектируемый в каждый обработчик привязки данных. Используется
     *            при маппинге вcюду по дереву обработчиков привязки данных.
     * @param view нужный для маппинга view
     * @param localFieldCount количество базовых параметров
     */
    public NotificationUiCardDividerItemBinding(Object bindingComponent, View view, int localFieldCount) {
        super(bindingComponent, view, localFieldCount);
    }

    /**
     * Non-deprecated overloads only add DataBindingUtil.getDefaultComponent() and delegate to the
     * deprecated ones.
     */
    @NonNull
    public static NotificationUiCardDividerItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NotificationUiCardDividerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must come from notification_ui_card_divider_item, since the layout id given to
     * ViewDataBinding.bind decides the returned binding.
     */
    public static NotificationUiCardDividerItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Раздуть новый экземпляр макета, с разметкой по вложенности.
     */
    @Deprecated
    @NonNull
    public static NotificationUiCardDividerItemBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean attach,
            @Nullable Object component) {
        return (NotificationUiCardDividerItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.notification_ui_card_divider_item, viewGroup, attach, component);
    }

    /**
     * Раздуть новый экземпляр макета, с разметкой по вложенности.
     */
    @Deprecated
    @NonNull
    public static NotificationUiCardDividerItemBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable Object component) {
        // With a null parent and attach false, LayoutInflater ignores the root's layout_
        // attributes. The caller must supply layout params when adding the view.
        return (NotificationUiCardDividerItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.notification_ui_card_divider_item, null, false, component);
    }

    /**
     * Связать с переданным view.
     */
    @Deprecated
    public static NotificationUiCardDividerItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (NotificationUiCardDividerItemBinding) ViewDataBinding.bind(component, view, R.layout.notification_ui_card_divider_item);
    }
}
