/*
 * Binds a regulation to the executor's startNewTransaction call, so callers start the transaction
 * by invoking this object and get its BtActionResult back.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.store

import kotlinx.coroutines.CoroutineScope
import ru.gardetra.sbis.regulation.generated.Regulation
import ru.gardetra.sbis.wtm_doc.generated.BtActionResult

/**
 * Запускает новую транзакцию по регламенту.
 *
 * @param regulation - регламент
 */
internal class StartNewTransaction(
    private val executor: BusinessTripCardStoreFactory.ExecutorImpl,
    private val regulation: Regulation
) {
    suspend operator fun invoke(scope: CoroutineScope): BtActionResult =
        executor.startNewTransaction(regulation)
}
