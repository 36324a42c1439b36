package ru.gardetra.sbis.motivation_widgets.features.closest_payment_widget.presentation

/**
 * События виджета ближайшей выплаты.
 */
internal sealed interface ClosestPaymentWidgetEvent {

    /**
     * Событие оставления заявки на получение выплаты.
     */
    data object WantPaymentClicked : ClosestPaymentWidgetEvent

    /**
     * Событие отмены заявки на получение выплаты.
     */
    data object CancelClicked : ClosestPaymentWidgetEvent
}
