package ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities.vacations

import ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities.CommonInfo

/**
 * Отпуск
 */
data class Chnpp(
        override val commonInfo: CommonInfo
) : AbstractVacation()
