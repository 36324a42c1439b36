/*
 * A vacation type without pay that overrides only commonInfo and adds no fields.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities.vacations

import ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities.CommonInfo

data class WithoutPay(
    override val commonInfo: CommonInfo
) : AbstractVacation()
