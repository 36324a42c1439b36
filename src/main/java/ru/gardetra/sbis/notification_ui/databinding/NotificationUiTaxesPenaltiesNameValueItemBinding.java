package ru.gardetra.sbis.notification_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.notification_ui.R;
import ru.gardetra.sbis.notification_ui.feature.card.taxespenalties.adapter.viewmodel.TaxesPenaltiesNameValueVM;

/**
 * DataBinding-класс для вью макета ячейки пары "название-значение" карточки уведомления о налогах и штрафах.
 */
public abstract class NotificationUiTaxesPenaltiesNameValueItemBinding extends ViewDataBinding {

    /**
     * Колонка с парой "название-значение"
     */
    @NonNull
    public final ru.gardetra.sbis.notification_ui.view.NameAndValueView notificationColumn;

    @Nullable
    @Bindable
    protected ru.gardetra.sbis.notification_ui.feature.card.taxespenalties.adapter.viewmodel.TaxesPenaltiesNameValueVM mTaxesPenaltiesNameValueVM;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks. The shown subclass
     * passes 0 because it observes none.
     */
    public NotificationUiTaxesPenaltiesNameValueItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ru.gardetra.sbis.notification_ui.view.NameAndValueView notificationColumn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.notificationColumn = notificationColumn;
    }

    /**
     * Использует текущий DataBindingComponent.
     *
     * @param view Вью, содержащая данный макет.
     * @return Созданный экземпляр.
     */
    public static NotificationUiTaxesPenaltiesNameValueItemBinding bind(@NonNull View view) {
        // Delegates to the two-argument overload using the component set in
        // DataBindingUtil.getDefaultComponent(), so the deprecated overload stays the single place
        // that binds.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Создает вью-обертку в переданном контейнере.
     *
     * Использует текущий DataBindingComponent.
     *
     * @param inflater Контекстный LayoutInflater для связывания из inflater.
     * @param viewGroup The parent view to attach to.
     * @return Созданный экземпляр.
     */
    @NonNull
    public static NotificationUiTaxesPenaltiesNameValueItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToParent follows LayoutInflater rules: when false, viewGroup only supplies layout
        // params.
        return inflate(inflater, viewGroup, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public TaxesPenaltiesNameValueVM getTaxesPenaltiesNameValueVM() {
        return mTaxesPenaltiesNameValueVM;
    }

    /**
     * Implementations store the value and request a rebind. Passing null clears the column on the
     * next pass.
     */
    public abstract void setTaxesPenaltiesNameValueVM(@Nullable TaxesPenaltiesNameValueVM TaxesPenaltiesNameValueVM);

    /**
     * Создает вью-обертку для переданной вью.
     *
     * Использует переданный DataBindingComponent.
     *
     * @param view Вью, содержащая данный макет.
     * @param bindingComponent The binding component to use.
     * @return Созданный экземпляр.
     */
    @Deprecated
    public static NotificationUiTaxesPenaltiesNameValueItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only if the view is the root of
        // notification_ui_taxes_penalties_name_value_item. The layout id selects which binding
        // class is created.
        return (NotificationUiTaxesPenaltiesNameValueItemBinding)androidx.databinding.ViewDataBinding.bind(bindingComponent, view, R.layout.notification_ui_taxes_penalties_name_value_item);
    }

    /**
     * Создает вью-обертку в переданном контейнере.
     *
     * Использует переданный DataBindingComponent.
     *
     * @param inflater Контекстный LayoutInflater для связывания из inflater.
     * @param root The parent view to attach to.
     * @param bindingComponent The binding component to use.
     * @return Созданный экземпляр.
     */
    @Deprecated
    @NonNull
    public static NotificationUiTaxesPenaltiesNameValueItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates this layout and builds its binding in one step, so the returned object already
        // owns the views.
        return (NotificationUiTaxesPenaltiesNameValueItemBinding)androidx.databinding.ViewDataBinding.<NotificationUiTaxesPenaltiesNameValueItemBinding>inflateInternal(inflater, R.layout.notification_ui_taxes_penalties_name_value_item, root, attachToRoot, bindingComponent);
    }

    /**
     * Создает вью-обертку без привязки к родительской вью.
     *
     * Использует текущий DataBindingComponent.
     *
     * @param inflater Контекстный LayoutInflater для связывания из inflater.
     * @return Созданный экземпляр.
     */
    @NonNull
    public static NotificationUiTaxesPenaltiesNameValueItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Создает вью-обертку без привязки к родительской вью.
     *
     * Использует переданный DataBindingComponent.
     *
     * @param inflater Контекстный LayoutInflater для связывания из inflater.
     * @param bindingComponent The binding component to use.
     * @return Созданный экземпляр.
     */
    @Deprecated
    @NonNull
    public static NotificationUiTaxesPenaltiesNameValueItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false yields a detached view without parent layout
        // params. The caller must add it to a container.
        return (NotificationUiTaxesPenaltiesNameValueItemBinding)androidx.databinding.ViewDataBinding.<NotificationUiTaxesPenaltiesNameValueItemBinding>inflateInternal(inflater, R.layout.notification_ui_taxes_penalties_name_value_item, null, false, bindingComponent);
    }
}
