/*
 * Supplies the shared executor base with the argument that each intent or action receives. The
 * availability provider may be null.
 */
package ru.gardetra.sbis.motivation_screens.features.achievement_list.store

import ru.gardetra.sbis.cadres_docs_decl.achievements.contract.AchievementsFeatureAvailabilityProvider
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.motivation_common.mvi.executor.BaseExecutor

/**
 * Executor контроллера
 */
class AchievementListExecutor(
    val resourceProvider: ResourceProvider,
    val achievementsAvailabilityFeature: AchievementsFeatureAvailabilityProvider?
) : BaseExecutor<AchievementIntentArgs, AchievementListExecutor, AchievementListStore.State, Message, Label>() {

    /**
     * Each call pairs the given state getter with this executor, so intent handling can read the
     * current state.
     */
    override fun getIntentArg(getState: () -> AchievementListStore.State): AchievementIntentArgs =
        AchievementIntentArgs(getState, this)

    /**
     * Actions ignore the state getter and receive only the executor itself.
     */
    override fun getActionArg(getState: () -> AchievementListStore.State): AchievementListExecutor = this
}
