/*
 * Bundles a refused company change for display: message, details, error type and the previous
 * company. canNotChangeCompany emits it.
 */
package ru.gardetra.sbis.calendar.expense_report.data

import ru.gardetra.sbis.wtm_doc.generated.ChangeCompanyErrorType
import ru.gardetra.sbis.wtm_doc.generated.CompanyInfoParams

data class ChangeCompanyModel(
    val message: String,
    val details: String,
    val prevCompany: CompanyInfoParams,
    val errorType: ChangeCompanyErrorType
)
