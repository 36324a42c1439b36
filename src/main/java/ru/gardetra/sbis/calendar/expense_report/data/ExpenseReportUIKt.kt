/*
 * Builds the expense report UI model from the generated DTO, converting nested items and the face
 * with toTypeUI.
 */
package ru.gardetra.sbis.calendar.expense_report.data

import java.util.ArrayList

import ru.gardetra.sbis.wtm_doc.generated.ExpenseReportDto

/**
 * isEmptyFile is true when rpDocument is null, its files are null, or the list is empty.
 */
internal fun ExpenseReportDto.toReportUI() = ExpenseReportUI(
    docUuid = docUuid,
    title = title,
    companyId = companyId,
    companyName = companyName,
    date = date,
    expensesSum = expensesSum,
    expenseItems = ArrayList(expenseItems.map { it.toTypeUI() }),
    isEmptyFile = rpDocument?.files.isNullOrEmpty(),
    face1Face = rpDocument?.face1Face?.toTypeUI(),
    waitFullInfo = waitFullInfo
)
