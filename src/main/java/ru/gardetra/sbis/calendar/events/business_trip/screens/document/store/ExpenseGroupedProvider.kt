package ru.gardetra.sbis.calendar.events.business_trip.screens.document.store

import ru.gardetra.sbis.wtm_doc.generated.BTExpenseGrouped

/**
 * Провайдер сгрупированных расходов.
 *
 * @property getState получения состояния стора.
 *
 * @see ExpenseGroupedProvider.invoke
 */
private class ExpenseGroupedProvider(
    private val getState: () -> BusinessTripDocumentStore.State
) : () -> List<BTExpenseGrouped> {

    /**
     * Store state is read on every call instead of capturing a snapshot.
     */
    override fun invoke(): List<BTExpenseGrouped> = getState().expenseGrouped
}
