/*
 * A vacation type that carries only the shared commonInfo and adds no fields of its own.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities.vacations

import ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities.CommonInfo

data class ResortTreatment(
    override val commonInfo: CommonInfo
) : AbstractVacation()
