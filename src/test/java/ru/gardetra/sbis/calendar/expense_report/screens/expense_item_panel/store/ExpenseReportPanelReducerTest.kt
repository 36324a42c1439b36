/*
 * Folds a list of panel messages through ReducerImpl, starting from a state built on one expense
 * item, then checks the edited fields and change flags of the final state.
 */
package ru.gardetra.sbis.calendar.expense_report.screens.expense_item_panel.store

import java.math.BigDecimal
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.gardetra.sbis.calendar.expense_report.data.ExpenseInfoUI
import ru.gardetra.sbis.calendar.expense_report.screens.expense_item_panel.store.ExpenseReportPanelStoreFactory.Msg
import ru.gardetra.sbis.calendar.expense_report.screens.expense_item_panel.store.ExpenseReportPanelStoreFactory.ReducerImpl
import ru.gardetra.sbis.wtm_doc.generated.ExpenseTypeDto

/**
 * Правка расхода в панели: введённые значения попадают в редактируемые поля состояния, которые сохраняет панель.
 */
class ExpenseReportPanelReducerTest {

    @Test
    fun `edits go to the edited fields and mark the name and the sum as changed`() {
        // The item's name is "Taxi" and its sum is zero, so each edited value differs from the
        // original.
        val item = ExpenseInfoUI(
            UUID.randomUUID(), 1L, "Taxi", ExpenseTypeDto.EXPENSE, "", null, BigDecimal.ZERO,
            null, null, null, true, null, null
        )
        // fold applies the messages in list order, each reduce taking the state left by the
        // previous one.
        val state = listOf(
            Msg.NameBuyChange("Taxi to the airport"),
            Msg.SumChange(BigDecimal("350.50")),
            Msg.DocNumberChange("17"),
            Msg.NameChanged,
            Msg.SumChanged
        ).fold(ExpenseReportPanelStore.State(item, true)) { acc, msg -> with(ReducerImpl) { acc.reduce(msg) } }

        assertEquals("Taxi to the airport", state.expendituresEdit)
        assertEquals(BigDecimal("350.50"), state.sumEdit)
        assertEquals("17", state.docNumberEdit)
        // The NameChanged and SumChanged messages must set both flags.
        assertTrue(state.nameChanged && state.sumChanged)
    }
}
