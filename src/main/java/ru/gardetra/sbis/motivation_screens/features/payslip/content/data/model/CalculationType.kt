/*
 * Lists the kinds of payslip calculation rows, each tied to the string resource used as its
 * displayed title.
 */
package ru.gardetra.sbis.motivation_screens.features.payslip.content.data.model

import androidx.annotation.StringRes

import ru.gardetra.sbis.motivation_screens.R

enum class CalculationType(
    @StringRes
    val titleRes: Int
) {
    ACCRUAL(R.string.motivation_payslip_accrual),
    PENALTY(R.string.motivation_payslip_hold),
    PAYOUT(R.string.motivation_payslip_issued),
    DEPT(R.string.motivation_payslip_dept),
    NATURAL_INCOME(R.string.motivation_payslip_natural_income)
}
