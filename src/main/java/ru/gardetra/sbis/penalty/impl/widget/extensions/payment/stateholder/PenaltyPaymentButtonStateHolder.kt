package ru.gardetra.sbis.penalty.impl.widget.extensions.payment.stateholder

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import ru.gardetra.sbis.penalty.impl.widget.extensions.payment.model.HandPaymentDialogModel
import ru.gardetra.sbis.penalty.impl.widget.extensions.payment.model.PenaltyPaymentLinkModel
import ru.gardetra.sbis.penalty.impl.widget.extensions.payment.model.PenaltyPaymentTypeModel
import ru.gardetra.sbis.traffic_police_fine.generated.TrafficPoliceFineCard

/**
 * State holder для кнопки оплаты ШДД.
 */
internal interface PenaltyPaymentButtonStateHolder {

    /** Поток состояния. */
    val state: StateFlow<State>

    /** Поток лейблов. */
    val label: Flow<Label>

    /** Обрабатывает интент. */
    fun onIntent(intent: Intent)

    /** Состояние. */
    data class State(

        /** Типы оплаты. */
        val buttons: List<PenaltyPaymentTypeModel>,

        /** Видны ли кнопки. */
        val isVisible: Boolean = false,
    )

    /** Интент. */
    sealed interface Intent {

        /** Изменение документа. */
        data class DocumentChanged(val document: TrafficPoliceFineCard) : Intent

        /** Изменение режима документа (редактирование). */
        data class DocumentModeChanged(val isInEditMode: Boolean) : Intent

        /** Клик на кнопку запуска экрана либо диалога оплаты. */
        data class PaymentButtonClick(val penaltyPaymentTypeModel: PenaltyPaymentTypeModel) : Intent
    }

    /** Лейбл. */
    sealed interface Label {

        /** Показ экрана оплаты по ссылке. */
        data class ShowPaymentScreen(val model: PenaltyPaymentLinkModel) : Label

        /** Показ экрана о необходимости совершения оплаты вручную. */
        data class ShowHandPaymentScreen(val model: HandPaymentDialogModel) : Label
    }
}
