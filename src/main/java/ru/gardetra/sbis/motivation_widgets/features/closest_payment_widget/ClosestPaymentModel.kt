package ru.gardetra.sbis.motivation_widgets.features.closest_payment_widget

import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.motivation_common.closest_payment.PaymentState
import ru.gardetra.sbis.motivation_common.money.Money

/**
 * Модель заполнения виджета ближайщей выплаты
 * [title] заголовок
 * [secondTitle] вторичный заголовок
 * [shortSecondTitle] укаротченный вторичный заголовок
 * [money] объект Money с суммой выплаты
 * [isEarlyAdvance] признак сообщения о машине времени
 * [wantButtonTitle] заголовок кнопки попросить
 * [wantButtonIsEnabled] признак активности кнока попросить
 * [wantButtonIsVisible] признак видимости кнопки попросить
 * [cancelButtonIsVisible] признак видимости кнопки отменить заявку
 * [unavailableAdvanceMessage] сообщение о недоступности заявки
 * [unavailableAdvanceDetailsMessage] детальное сообщение о недоступности заявки
 * [state] состояние виджета
 */
data class ClosestPaymentModel(
    val title: PlatformSbisString,
    val secondTitle: PlatformSbisString,
    val shortSecondTitle: PlatformSbisString,
    val money: Money?,
    val isEarlyAdvance: Boolean,

    val wantButtonTitle: PlatformSbisString,
    val wantButtonIsEnabled: Boolean,
    val wantButtonIsVisible: Boolean,

    val cancelButtonIsVisible: Boolean,
    val unavailableAdvanceMessage: String? = null,
    val unavailableAdvanceDetailsMessage: String? = null,
    val state: PaymentState
) {
    /** Признак отображения информации заявка в работе */
    val paymentInProgress: Boolean = state != PaymentState.NO_PLANNED

    /** Признак необходимости отображения кнопки информации аванса */
    val infoButtonIsVisible: Boolean =
        (!unavailableAdvanceMessage.isNullOrEmpty()) || (!unavailableAdvanceDetailsMessage.isNullOrEmpty())

}
