/*
 * Supplies the arguments its base executor passes to actions and intents. Actions get the
 * statistics service wrapped in DefaultSendStatisticsArg. Intents get this executor itself, so
 * Intent.NavigateBack can publish labels through it.
 */
package ru.gardetra.sbis.motivation_screens.features.incentives.store

import ru.gardetra.sbis.motivation_common.mvi.executor.BaseExecutor
import ru.gardetra.sbis.motivation_common.mvi.reducer.BaseMessage
import ru.gardetra.sbis.motivation_decl.features.common.MotivationStatisticsService
import ru.gardetra.sbis.motivation_screens.features.common.statistics.DefaultSendStatisticsArg

class IncentivesExecutor(
    private val statisticsService: MotivationStatisticsService
) : BaseExecutor<IncentivesExecutor, DefaultSendStatisticsArg, State, BaseMessage<State, State>, Label>() {

    override fun getActionArg(getState: () -> State): DefaultSendStatisticsArg = DefaultSendStatisticsArg(statisticsService)
    override fun getIntentArg(getState: () -> State): IncentivesExecutor = this
}
