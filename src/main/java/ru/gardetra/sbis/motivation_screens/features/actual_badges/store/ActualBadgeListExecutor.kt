/*
 * Executor for the badge list store that supplies arguments to handlers. Intents receive the
 * executor itself, while actions get a new ActualBadgeListActionArgs that pairs this executor with
 * the repository.
 */
package ru.gardetra.sbis.motivation_screens.features.actual_badges.store

import ru.gardetra.sbis.motivation_common.mvi.executor.BaseExecutor
import ru.gardetra.sbis.motivation_screens.features.actual_badges.data.ActualBadgeListRepository

/**
 * Executor.
 */
class ActualBadgeListExecutor(
    private val repository: ActualBadgeListRepository,
) : BaseExecutor<ActualBadgeListExecutor, ActualBadgeListActionArgs, ActualBadgeListStore.State, Message, Label>() {

    override fun getIntentArg(getState: () -> ActualBadgeListStore.State): ActualBadgeListExecutor = this

    /**
     * Action.LoadBadges uses these args to launch work, dispatch messages and publish labels.
     */
    override fun getActionArg(getState: () -> ActualBadgeListStore.State): ActualBadgeListActionArgs =
        ActualBadgeListActionArgs(this, repository)
}
