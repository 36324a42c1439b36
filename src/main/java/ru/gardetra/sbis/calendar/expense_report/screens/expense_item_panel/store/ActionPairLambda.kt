/*
 * Suspend function object that returns the expense item's uuid and sum unchanged, packed into a
 * Pair.
 */
package ru.gardetra.sbis.calendar.expense_report.screens.expense_item_panel.store

import java.math.BigDecimal

internal class ActionPairLambda : suspend (String, BigDecimal) -> Pair<String, BigDecimal> {
    override suspend fun invoke(expenseItemUuid: String, expenseItemSum: BigDecimal): Pair<String, BigDecimal> =
        Pair(expenseItemUuid, expenseItemSum)
}
