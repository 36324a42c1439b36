package ru.gardetra.sbis.mvi_extension

import androidx.annotation.CallSuper
import com.arkivanov.mvikotlin.core.store.Executor
import java.util.concurrent.atomic.AtomicReference

/**
 * Простой синхронный [Executor]: наследник переопределяет [executeIntent] и [executeAction]
 * и отправляет сообщения через [dispatch], а лейблы через [publish].
 */
open class SimpleExecutor<Intent : Any, Action : Any, State : Any, Message : Any, Label : Any> :
    Executor<Intent, Action, State, Message, Label> {

    private val callbacks = AtomicReference<Executor.Callbacks<State, Message, Label>>()

    private val getState: () -> State = { callbacks.get().state }

    final override fun init(callbacks: Executor.Callbacks<State, Message, Label>) {
        this.callbacks.set(callbacks)
    }

    /**
     * Обработать намерение [intent]; [getState] отдаёт текущее состояние.
     */
    open fun executeIntent(intent: Intent, getState: () -> State) {}

    /**
     * Обработать команду [action]; [getState] отдаёт текущее состояние.
     */
    open fun executeAction(action: Action, getState: () -> State) {}

    final override fun executeIntent(intent: Intent) {
        executeIntent(intent, getState)
    }

    final override fun executeAction(action: Action) {
        executeAction(action, getState)
    }

    /** Отправить [message] в редьюсер. */
    protected fun dispatch(message: Message) {
        callbacks.get().onMessage(message)
    }

    /** Опубликовать лейбл [label]. */
    protected fun publish(label: Label) {
        callbacks.get().onLabel(label)
    }

    @CallSuper
    override fun dispose() = Unit
}
