package ru.gardetra.sbis.notification_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.notification_ui.R;
import ru.gardetra.sbis.notification_ui.feature.card.tender.presentation.item.ParticipantTitleItem;

/**
 * DataBinding-класс для вью макета заголовка списка участников в карточке тендера.
 */
public abstract class NotificationUiTenderCardParticipantTitleItemBinding extends ViewDataBinding {

    @Nullable
    @Bindable
    protected ru.gardetra.sbis.notification_ui.feature.card.tender.presentation.item.ParticipantTitleItem mParticipantTitle;

    /**
     * This layout exposes no views as fields, so the constructor takes only the base arguments.
     */
    public NotificationUiTenderCardParticipantTitleItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Использует текущий DataBindingComponent.
     *
     * @param view Вью, содержащая данный макет.
     * @return Созданный экземпляр.
     */
    public static NotificationUiTenderCardParticipantTitleItemBinding bind(@NonNull View view) {
        // Uses DataBindingUtil.getDefaultComponent() and funnels into the deprecated overload that
        // does the binding.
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
    public static NotificationUiTenderCardParticipantTitleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToParent follows LayoutInflater rules: when false, viewGroup only supplies layout
        // params.
        return inflate(inflater, viewGroup, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public ParticipantTitleItem getParticipantTitle() {
        return mParticipantTitle;
    }

    /**
     * Implementations store the item. Null is accepted by the annotation.
     */
    public abstract void setParticipantTitle(@Nullable ParticipantTitleItem ParticipantTitle);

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
    public static NotificationUiTenderCardParticipantTitleItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only if the view is the root of
        // notification_ui_tender_card_participant_title_item, whose layout id selects the binding
        // class.
        return (NotificationUiTenderCardParticipantTitleItemBinding)androidx.databinding.ViewDataBinding.bind(bindingComponent, view, R.layout.notification_ui_tender_card_participant_title_item);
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
    public static NotificationUiTenderCardParticipantTitleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates the layout and creates its binding together, so the result already holds the
        // views.
        return (NotificationUiTenderCardParticipantTitleItemBinding)androidx.databinding.ViewDataBinding.<NotificationUiTenderCardParticipantTitleItemBinding>inflateInternal(inflater, R.layout.notification_ui_tender_card_participant_title_item, root, attachToRoot, bindingComponent);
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
    public static NotificationUiTenderCardParticipantTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component and no parent.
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
    public static NotificationUiTenderCardParticipantTitleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Null parent and false give a detached view without parent layout params, which the
        // caller must add to a container.
        return (NotificationUiTenderCardParticipantTitleItemBinding)androidx.databinding.ViewDataBinding.<NotificationUiTenderCardParticipantTitleItemBinding>inflateInternal(inflater, R.layout.notification_ui_tender_card_participant_title_item, null, false, bindingComponent);
    }
}
