package ru.gardetra.sbis.my_profile.features.host.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import java.util.UUID
import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.my_profile.features.host.store.MyProfileHostStore.State

/**
 * [CoroutineExecutor] для контейнера-хоста Профиля.
 *
 * Обрабатывает [Intent]/[Action]
 */
@ExcludeFromCoverageGenerated
internal class ProfileHostExecutor(
    val personUUID: UUID
) : CoroutineExecutor<Intent, Action, State, Message, Label>() {

    /**
     * Actions and intents emit through dispatchMessage and publishLabel themselves. Dispatch runs
     * before publish, so a step's messages are reduced before its labels are sent.
     */
    override fun executeAction(action: Action, getState: () -> State) {
        action.dispatch(this)
        action.publish(this)
    }

    /**
     * Same order as for actions.
     */
    override fun executeIntent(intent: Intent, getState: () -> State) {
        intent.dispatch(this)
        intent.publish(this)
    }

    /**
     * Доступ к защищённой функции дефолтного Executor'а dispatch().
     * Вызвать ее вне внутренних обработчиков нельзя.
     */
    fun dispatchMessage(message: Message) = dispatch(message)

    /**
     * Доступ к защищённой функции дефолтного Executor'а publish().
     * Вызвать ее вне внутренних обработчиков нельзя.
     */
    fun publishLabel(label: Label) = publish(label)
}
