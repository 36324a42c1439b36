package ru.gardetra.sbis.login.screens.recovery.input.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.login.screens.recovery.input.store.InputStore

/**
 * Реализация [Flow] намерений экрана ввода нового логина и пароля после восстановления аккаунта,
 * получаемых из событий представления.
 *
 * @param upstream источник событий представления.
 * @param controller контроллер фрагмента.
 */
internal class EventToIntentFlow(
    private val upstream: Flow<InputView.Event>,
    private val controller: InputController
) : Flow<InputStore.Intent> {

    /**
     * Преобразование событий фрагмента [InputView.Event] в намерения
     * [Store] и отправка полученного намерения [InputStore.Intent] в [collector].
     *
     * @param collector слушатель намерений.
     */
    override suspend fun collect(collector: FlowCollector<InputStore.Intent>) {
        // Each collection subscribes to the view events afresh. Intents are built on the
        // collector's coroutine, and no event is buffered here.
        return upstream.collect(EventToIntentCollector(collector, controller))
    }
}
