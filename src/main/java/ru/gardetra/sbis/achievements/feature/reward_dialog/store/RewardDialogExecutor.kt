/*
 * Supplies the arguments that store intents and actions run against: actions get the executor
 * itself, and intents get a freshly built IntentArgs.
 */
package ru.gardetra.sbis.achievements.feature.reward_dialog.store

import ru.gardetra.sbis.achievements.feature.document.domain.edit.AchievementEditInteractor
import ru.gardetra.sbis.motivation_common.mvi.executor.BaseExecutor

/**
 * Обработчик действий.
 *
 * @property editInteractor Интерактор редактирования наград.
 */
internal class RewardDialogExecutor(
    private val editInteractor: AchievementEditInteractor,
) : BaseExecutor<IntentArgs, RewardDialogExecutor, State, Message, Label>() {

    override fun getActionArg(getState: () -> State): RewardDialogExecutor = this

    /**
     * State is read once here, so a handler's args.state stays a snapshot and does not reflect
     * messages it dispatches afterwards.
     */
    override fun getIntentArg(getState: () -> State): IntentArgs = IntentArgs(
        scope = scope,
        editInteractor = editInteractor,
        state = getState(),
        publish = ::publish,
        dispatch = ::dispatch,
    )
}
