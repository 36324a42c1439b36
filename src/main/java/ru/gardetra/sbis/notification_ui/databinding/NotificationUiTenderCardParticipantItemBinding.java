package ru.gardetra.sbis.notification_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.notification_ui.R;
import ru.gardetra.sbis.notification_ui.feature.card.tender.presentation.item.ParticipantItem;

/**
 * DataBinding-класс для вью макета ячейки участника в карточке тендера.
 */
public abstract class NotificationUiTenderCardParticipantItemBinding extends ViewDataBinding {

    /**
     * Денежное значение участника.
     */
    @NonNull
    public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView notificationMoney;

    @Nullable
    @Bindable
    protected ru.gardetra.sbis.notification_ui.feature.card.tender.presentation.item.ParticipantItem mParticipantData;

    /**
     * Only notificationMoney is exposed. The recipient name view and the root stay private to the
     * subclass.
     */
    public NotificationUiTenderCardParticipantItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ru.gardetra.sbis.design.sbis_text_view.SbisTextView notificationMoney) {
        super(_bindingComponent, _root, _localFieldCount);
        this.notificationMoney = notificationMoney;
    }

    /**
     * Использует текущий DataBindingComponent.
     *
     * @param view Вью, содержащая данный макет.
     * @return Созданный экземпляр.
     */
    public static NotificationUiTenderCardParticipantItemBinding bind(@NonNull View view) {
        // Uses DataBindingUtil.getDefaultComponent() and funnels into the deprecated overload that
        // does the actual binding.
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
    public static NotificationUiTenderCardParticipantItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToParent has LayoutInflater meaning: when false, viewGroup only provides layout
        // params.
        return inflate(inflater, viewGroup, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public ParticipantItem getParticipantData() {
        return mParticipantData;
    }

    /**
     * Implementations store the item and request a rebind. Null clears the name and money texts on
     * the next pass.
     */
    public abstract void setParticipantData(@Nullable ParticipantItem ParticipantData);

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
    public static NotificationUiTenderCardParticipantItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast depends on the view being the root of
        // notification_ui_tender_card_participant_item, whose layout id picks the binding class.
        return (NotificationUiTenderCardParticipantItemBinding)androidx.databinding.ViewDataBinding.bind(bindingComponent, view, R.layout.notification_ui_tender_card_participant_item);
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
    public static NotificationUiTenderCardParticipantItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflation and binding happen together, so the returned binding already holds the views.
        return (NotificationUiTenderCardParticipantItemBinding)androidx.databinding.ViewDataBinding.<NotificationUiTenderCardParticipantItemBinding>inflateInternal(inflater, R.layout.notification_ui_tender_card_participant_item, root, attachToRoot, bindingComponent);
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
    public static NotificationUiTenderCardParticipantItemBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static NotificationUiTenderCardParticipantItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Null parent and false give a detached view without parent layout params, which the
        // caller must attach.
        return (NotificationUiTenderCardParticipantItemBinding)androidx.databinding.ViewDataBinding.<NotificationUiTenderCardParticipantItemBinding>inflateInternal(inflater, R.layout.notification_ui_tender_card_participant_item, null, false, bindingComponent);
    }
}
