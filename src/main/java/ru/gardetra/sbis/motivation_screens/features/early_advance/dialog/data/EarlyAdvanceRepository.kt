/*
 * Reads early-advance data from the salary controller and sends advance requests through it.
 */
package ru.gardetra.sbis.motivation_screens.features.early_advance.dialog.data

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.motivation.generated.SalaryController
import ru.gardetra.sbis.motivation_common.money.toUiModel

class EarlyAdvanceRepository(
    private val controller: SalaryController,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) {

    /**
     * Reads the controller's cached banner on the caller's thread and converts the amounts to UI
     * money. A missing minimum request stays null.
     */
    fun loadEarlyAdvanceData(): EarlyAdvanceModel {
        val data = controller.getEarlyAdvanceBannerCache()
        return EarlyAdvanceModel(
            canBeRequested = data.canBeRequested.toUiModel(),
            minValue = data.minRequest?.toUiModel(),
            cardNumber = data.card,
            isCard = data.isCard
        )
    }

    suspend fun requestAdvance(sum: Double) {
        // Runs the controller call on ioDispatcher, which is Dispatchers.IO unless another
        // dispatcher is injected.
        withContext(ioDispatcher) {
            controller.requestEarlyAdvance(sum)
        }
    }
}
