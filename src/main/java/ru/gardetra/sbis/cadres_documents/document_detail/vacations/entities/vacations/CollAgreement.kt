package ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities.vacations

import java.util.Date
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities.CommonInfo
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities.Sum

/**
 * Отпуск
 */
data class CollAgreement(
        override val commonInfo: CommonInfo,

        /** День бракосочетания работника */
        val eventDate: Date?,

        /** Событие для которого заявлен отпуск */
        val eventLabel: String?,

        /** Сумма произведения */
        val sum: Sum?
) : AbstractVacation()
