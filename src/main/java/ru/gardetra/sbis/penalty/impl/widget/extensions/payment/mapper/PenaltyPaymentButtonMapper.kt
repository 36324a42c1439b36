package ru.gardetra.sbis.penalty.impl.widget.extensions.payment.mapper

import ru.gardetra.sbis.design.buttons.SbisRoundButton
import ru.gardetra.sbis.design.buttons.base.AbstractSbisButton
import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonTextIcon
import ru.gardetra.sbis.design.buttons.base.models.style.primaryButtonStyle
import ru.gardetra.sbis.design.buttons.round.model.SbisRoundButtonSize
import ru.gardetra.sbis.edo.doc.card.extension.action_panel.DocCardActionElement
import ru.gardetra.sbis.edo.doc.card.extension.action_panel.DocCardActionPanelElement
import ru.gardetra.sbis.penalty.R
import ru.gardetra.sbis.penalty.impl.widget.extensions.payment.model.PenaltyPaymentTypeModel
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Мапер для модели типа [PenaltyPaymentTypeModel] в [DocCardActionPanelElement].
 * Заполняет и настраивает кнопку штрафа, которая будет отображаться внутри Карточки.
 *
 * @param onPaymentButtonClick Слушатель нажатия [SbisRoundButton] в [DocCardActionPanelElement].
 */
internal class PenaltyPaymentButtonMapper(
    private val onPaymentButtonClick: (paymentTypeModel: PenaltyPaymentTypeModel) -> Unit,
) {

    /**
     * Отображает связку типа оплаты штрафа [paymentTypeModel] в [DocCardActionElement].
     *
     * @param paymentTypeModel Связка типа оплаты штрафа.
     * @return [DocCardActionPanelElement.Standalone] с настроенной кнопкой оплаты штрафа.
     */
    fun map(
        paymentTypeModel: PenaltyPaymentTypeModel,
    ): DocCardActionPanelElement = DocCardActionElement<PenaltyPaymentTypeModel, AbstractSbisButton<*, *>>(
        id = R.id.penalty_button_id,
        data = paymentTypeModel,
        uiTransformer = { context, _ ->
            SbisRoundButton(context).apply {
                // The button's look is fixed and does not depend on paymentType.
                icon = SbisButtonTextIcon(SabyIcon.Icon.discountCard)
                // The model is captured when the view is created, so a later model with other data
                // never reaches this listener.
                setOnClickListener { onPaymentButtonClick.invoke(paymentTypeModel) }
                size = SbisRoundButtonSize.L
                style = primaryButtonStyle
            }
        },
        onClick = { }
    ).run {
        // Every element built here has the same id, penalty_button_id, whatever its docId or
        // paymentType.
        DocCardActionPanelElement.Standalone<PenaltyPaymentTypeModel>(
            content = this,
            order = 0,
        )
    }
}
