package ru.gardetra.sbis.login.screens.recovery.input.ui

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.login.screens.recovery.input.store.InputStore

/**
 * Реализация [FlowCollector] для событий экрана ввода нового логина и пароля после восстановления аккаунта.
 *
 * @param downstream слушатель намерений.
 * @param controller контроллер фрагмента.
 */
internal class EventToIntentCollector(
    private val downstream: FlowCollector<InputStore.Intent>,
    private val controller: InputController
) : FlowCollector<InputView.Event> {

    /**
     * Преобразование событий фрагмента [InputView.Event] в намерения
     * [Store] и отправка её в [downstream].
     *
     * @param value событие представления.
     */
    override suspend fun emit(value: InputView.Event) {
        // Every event yields exactly one intent, none merged or dropped, so each field change
        // reaches the store as its own check.
        return value
            .let(controller::toIntent)
            .let { downstream.emit(it) }
    }
}
