/*
 * Converts expense entries between the generated ExpenseInfoDto and the ExpenseInfoUI display
 * model in both directions.
 */
@file:JvmName("ExpenseInfoUIKt")

package ru.gardetra.sbis.calendar.expense_report.data

import ru.gardetra.sbis.wtm_doc.generated.ExpenseInfoDto
import ru.gardetra.sbis.wtm_doc.generated.ExpenseTypeDto

/**
 * Passes fields by position in the DTO constructor's order; nameCompanyExpense, userForAnyone and
 * isEmptyFile are dropped, since toTypeUI derives them again from rpDocument.
 */
fun ExpenseInfoUI.toTypeDto(): ExpenseInfoDto {
    return ExpenseInfoDto(
        expenseUuid,
        expenseId,
        reglTitle,
        type,
        expenditures,
        expenseItem,
        sum,
        attachment,
        expenseConfirmation,
        rpDocument
    )
}

/**
 * isEmptyFile is true when rpDocument is null or has no files, and userForAnyone is filled only
 * for PERFORMANCE_LIST expenses, otherwise it is null.
 */
fun ExpenseInfoDto.toTypeUI(): ExpenseInfoUI {
    return ExpenseInfoUI(
        expenseUuid = this.expenseUuid,
        expenseId = this.expenseId,
        reglTitle = this.reglTitle,
        type = this.type,
        expenditures = this.expenditures,
        expenseItem = this.expenseItem,
        sum = this.sum,
        attachment = this.attachment,
        nameCompanyExpense = this.rpDocument?.face1Face?.shortName,
        userForAnyone = if (this.type == ExpenseTypeDto.PERFORMANCE_LIST) this.rpDocument?.face2Face?.shortName else null,
        isEmptyFile = this.rpDocument?.files.isNullOrEmpty(),
        expenseConfirmation = this.expenseConfirmation,
        rpDocument = this.rpDocument
    )
}
