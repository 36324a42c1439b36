/*
 * Holds the display data of one expense report for a list that uses ComparableItem to decide how
 * to update its rows. Any two reports count as the same item, so a change is detected only by
 * hasTheSameContent. It compares all ten fields in turn and returns false at the first one that
 * differs.
 */
package ru.gardetra.sbis.calendar.expense_report.data

import java.math.BigDecimal
import java.util.ArrayList
import java.util.UUID

import ru.gardetra.sbis.list.view.item.comparator.ComparableItem

/**
 * UI-Модель авансового отчета
 * */
data class ExpenseReportUI(
    val docUuid: UUID,
    val title: String,
    val companyId: Long,
    val companyName: String,
    val date: java.util.Date,
    val expensesSum: BigDecimal?,
    val expenseItems: ArrayList<ExpenseInfoUI>,
    val isEmptyFile: Boolean,
    val face1Face: DocFaceUI?,
    val waitFullInfo: Boolean
) : ComparableItem<ExpenseReportUI> {
    override fun areTheSame(otherItem: ExpenseReportUI): Boolean = true
    override fun hasTheSameContent(otherItem: ExpenseReportUI): Boolean {
        if (docUuid != otherItem.docUuid) {
            return false
        }
        if (title != otherItem.title) {
            return false
        }
        if (companyId != otherItem.companyId) {
            return false
        }
        if (companyName != otherItem.companyName) {
            return false
        }
        if (date != otherItem.date) {
            return false
        }
        // BigDecimal equality also compares scale, so a sum of 1.0 and one of 1.00 count as
        // different content; two null sums count as equal.
        if (expensesSum != otherItem.expensesSum) {
            return false
        }
        // ArrayList equality checks the elements pairwise in order, so the same items in a
        // different order count as changed content.
        if (expenseItems != otherItem.expenseItems) {
            return false
        }
        if (isEmptyFile != otherItem.isEmptyFile) {
            return false
        }
        if (face1Face != otherItem.face1Face) {
            return false
        }
        if (waitFullInfo != otherItem.waitFullInfo) {
            return false
        }
        return true
    }
}
