package ru.gardetra.sbis.mvi_extension.rx

import androidx.annotation.CallSuper
import com.arkivanov.mvikotlin.core.store.Executor
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.SerialDisposable
import java.util.concurrent.atomic.AtomicReference

/**
 * Реализация RxJava [Executor].
 */
abstract class RxJavaExecutor<Intent : Any, Action : Any, State : Any, Message : Any, Label : Any> :
    Executor<Intent, Action, State, Message, Label> {

    /**
     * Set by init; dispatch, publish and getState read it, so calling them before init finds null.
     */
    private val callbacks =
        AtomicReference<Executor.Callbacks<State, Message, Label>>()
    private val disposable = CompositeDisposable()
    private val serialDisposable = SerialDisposable()

    /**
     * Reads callbacks on each call, so it returns the state current at that moment, not a
     * snapshot.
     */
    private val getState: () -> State = { callbacks.get().state }

    final override fun init(callbacks: Executor.Callbacks<State, Message, Label>) {
        this.callbacks.set(callbacks)
    }

    /**
     * Этот метод вызывается при получении нового намерения пользователя.
     *
     * @param intent намерение пользователя
     * @param getState функция получения текущего состояния
     */
    open fun executeIntent(intent: Intent, getState: () -> State) {}

    /**
     * Этот метод вызывается при получении новой команды.
     *
     * @param action команда
     * @param getState функция получения текущего состояния
     */
    open fun executeAction(action: Action, getState: () -> State) {}

    /**
     * Запускает предоставленную команду RxJava в режиме одновременного выполнения.
     * Команда отменяется, когда Executor уничтожается
     *
     * @param observable команда Rx Java
     */
    fun launch(observable: () -> Disposable) {
        // Once disposed, the composite disposes anything added at once, so launch after dispose()
        // cancels immediately.
        disposable.add(observable())
    }

    /**
     * Запускает предоставленную команду RxJava в режиме последовательного выполнения.
     * Новая команда отменяет предыдущую в случае, если она все еще исполняется.
     * Команда отменяется, когда Executor уничтожается
     *
     * @param observable команда Rx Java
     */
    fun serial(observable: () -> Disposable) {
        // Setting a new one disposes the previous; after dispose() the new one is disposed at
        // once.
        serialDisposable.set(observable())
    }

    /**
     * Отправляет предоставленное сообщение в Store
     *
     * @param message сообщение для отправки в Store
     */
    fun dispatch(message: Message) {
        callbacks.get().onMessage(message)
    }

    /**
     * Сообщает о том, что приходит от Исполнителя переданного Слушателю Меток (Labels).
     *
     * @param label событие Executor
     */
    fun publish(label: Label) {
        callbacks.get().onLabel(label)
    }

    /**
     * Overrides must call super, or launched and serial commands keep running.
     */
    @CallSuper
    override fun dispose() {
        disposable.dispose()
        serialDisposable.dispose()
    }

    final override fun executeIntent(intent: Intent) {
        executeIntent(intent, getState)
    }

    final override fun executeAction(action: Action) {
        executeAction(action, getState)
    }
}
