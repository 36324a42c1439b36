package ru.gardetra.sbis.motivation_screens.features.month_pager_container.store

import ru.gardetra.sbis.motivation_common.mvi.executor.BaseExecutor
import ru.gardetra.sbis.motivation_common.mvi.reducer.BaseMessage
import ru.gardetra.sbis.motivation_decl.features.common.MotivationStatisticsService
import ru.gardetra.sbis.motivation_screens.features.common.statistics.DefaultSendStatisticsArg

/** @SelfDocumented */
class MonthPagerContainerExecutor(
    private val statisticsService: MotivationStatisticsService,
) : BaseExecutor<IntentArgs, DefaultSendStatisticsArg, MonthPagerContainerStore.State,
    BaseMessage<MonthPagerContainerStore.State, MonthPagerContainerStore.State>, Label>() {

    /** @SelfDocumented */
    override fun getIntentArg(getState: () -> MonthPagerContainerStore.State) =
        IntentArgs(this, getState)

    /** @SelfDocumented */
    override fun getActionArg(getState: () -> MonthPagerContainerStore.State) =
        DefaultSendStatisticsArg(statisticsService)
}
