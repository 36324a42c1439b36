/*
 * Supplies the argument objects that the base executor hands to actions and intents. Actions get
 * network utilities, the statistics service and a publish callback, while intents get this
 * executor and the result factory, which lets them publish labels or dispatch messages. Neither
 * builder reads the state supplier it is given.
 */
package ru.gardetra.sbis.motivation_screens.features.salary.salary_list.store

import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.motivation_common.mvi.executor.BaseExecutor
import ru.gardetra.sbis.motivation_common.mvi.reducer.BaseMessage
import ru.gardetra.sbis.motivation_decl.features.common.MotivationStatisticsService
import ru.gardetra.sbis.motivation_decl.features.salary.SalaryListSelectionResult

class SalaryListExecutor(
    private val factory: SalaryListSelectionResult.Factory,
    private val networkUtils: NetworkUtils,
    private val statisticsService: MotivationStatisticsService
) : BaseExecutor<IntentArgs, ActionArgs, SalaryListStore.State, BaseMessage<SalaryListStore.State, SalaryListStore.State>, Label>() {

    override fun getActionArg(getState: () -> SalaryListStore.State): ActionArgs =
        ActionArgs(
            networkUtils = networkUtils,
            statisticsService = statisticsService,
            publish = { label -> publish(label) }
        )

    override fun getIntentArg(getState: () -> SalaryListStore.State): IntentArgs {
        return IntentArgs(this, factory)
    }
}
