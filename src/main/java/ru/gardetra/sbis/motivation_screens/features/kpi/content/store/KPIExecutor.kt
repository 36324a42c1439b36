/*
 * Wires the KPI intents into the shared base executor. Each Intent gets IntentArgs bound to this
 * executor's publish, dispatch and intent execution, and each action gets a statistics argument.
 */
package ru.gardetra.sbis.motivation_screens.features.kpi.content.store

import ru.gardetra.sbis.motivation_common.mvi.executor.BaseExecutor
import ru.gardetra.sbis.motivation_decl.features.common.MotivationStatisticsService
import ru.gardetra.sbis.motivation_screens.features.common.statistics.DefaultSendStatisticsArg

class KPIExecutor(
    private val statisticsService: MotivationStatisticsService
) : BaseExecutor<IntentArgs, DefaultSendStatisticsArg, State, Message, Label>() {

    /**
     * A new argument wrapping the statistics service is built on each call; getState is not used.
     */
    override fun getActionArg(getState: () -> State): DefaultSendStatisticsArg =
        DefaultSendStatisticsArg(statisticsService)

    override fun getIntentArg(getState: () -> State): IntentArgs =
        IntentArgs(getState, ::publish, ::dispatch) { intent -> executeIntent(intent, getState) }
}
