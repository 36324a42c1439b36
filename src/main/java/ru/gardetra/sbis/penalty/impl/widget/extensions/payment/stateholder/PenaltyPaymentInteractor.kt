package ru.gardetra.sbis.penalty.impl.widget.extensions.payment.stateholder

import java.util.UUID
import kotlinx.coroutines.flow.Flow
import ru.gardetra.sbis.penalty.impl.widget.extensions.payment.model.HandPaymentDialogModel
import ru.gardetra.sbis.penalty.impl.widget.extensions.payment.model.PaymentType
import ru.gardetra.sbis.penalty.impl.widget.extensions.payment.model.PenaltyPaymentLinkModel
import ru.gardetra.sbis.penalty.impl.widget.extensions.payment.model.PenaltyPaymentTypeModel

/**
 * Интерактор для оплаты ШДД.
 */
internal interface PenaltyPaymentInteractor {

    /**
     * Получить поток событий связанных с оплатой ШДД.
     *
     * @param docId Идентификатор документа.
     * @param isPaid Оплачен ли документ.
     *
     * @return Поток событий связанных с оплатой ШДД.
     */
    fun observePaymentInfo(docId: UUID, isPaid: Boolean): Flow<List<PenaltyPaymentTypeModel>>

    /** Получает данные для того чтобы сообщить о необходимости оплатить вручную. */
    suspend fun getHandPaymentData(
        docId: UUID,
    ): HandPaymentDialogModel?

    /**
     * Получить данные для ссылки на оплату ШДД.
     *
     * @return Данные для ссылки на оплату ШДД.
     */
    suspend fun getPaymentLink(docId: UUID, paymentType: PaymentType): PenaltyPaymentLinkModel?
}
