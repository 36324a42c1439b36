package ru.gardetra.sbis.motivation_screens.features.payouts.store

import ru.gardetra.sbis.motivation_common.mvi.executor.BaseExecutor
import ru.gardetra.sbis.motivation_common.mvi.reducer.BaseMessage
import ru.gardetra.sbis.motivation_decl.features.common.MotivationStatisticsService
import ru.gardetra.sbis.motivation_screens.features.common.statistics.DefaultSendStatisticsArg

/**
 * Executor for payouts screen MVI implementation
 *
 * @property statisticsService service for sending statistics
 */
class PayoutsExecutor(
    private val statisticsService: MotivationStatisticsService
) : BaseExecutor<PayoutsExecutor, DefaultSendStatisticsArg, PayoutsStore.State, BaseMessage<PayoutsStore.State, PayoutsStore.State>, Label>() {

    /** Intents are handled by the executor itself */
    override fun getIntentArg(getState: () -> PayoutsStore.State): PayoutsExecutor = this

    /** Actions get an argument for sending statistics */
    override fun getActionArg(getState: () -> PayoutsStore.State): DefaultSendStatisticsArg =
        DefaultSendStatisticsArg(statisticsService)
}
