/*
 * Executor for the rating details store that builds the argument bundles that intents and actions
 * run with, passing itself and one shared repository.
 */
package ru.gardetra.sbis.motivation_screens.features.ratings.detail.store

import ru.gardetra.sbis.motivation_common.mvi.executor.BaseExecutor
import ru.gardetra.sbis.motivation_decl.features.common.MotivationStatisticsService
import ru.gardetra.sbis.motivation_screens.features.ratings.detail.data.RatingDetailsRepository

class RatingDetailsExecutor(
    private val repository: RatingDetailsRepository,
    private val statisticsService: MotivationStatisticsService
) : BaseExecutor<IntentArgs, ActionArgs, State, Message, Label>() {

    override fun getActionArg(getState: () -> State): ActionArgs {
        // getState is not forwarded, so actions cannot read state and can only dispatch messages.
        return ActionArgs(this, repository, statisticsService)
    }

    override fun getIntentArg(getState: () -> State): IntentArgs {
        return IntentArgs(getState, this, repository)
    }
}
