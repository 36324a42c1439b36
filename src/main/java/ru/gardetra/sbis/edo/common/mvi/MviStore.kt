package ru.gardetra.sbis.edo.common.mvi

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * Стор по паттерну MVI.
 *
 * @param State тип стейта
 * @param Action тип событий вьюхи, которые можно обработать
 * @param Event тип событий, оповещений от набора бизнес-логики
 */
@Deprecated("Нужно использовать MviKotlin")
interface MviStore<State, Action, Event> {
    /**
     * Получить состояние стора.
     */
    val state: StateFlow<State>

    /**
     * Получить события/оповещения стора.
     */
    val events: Flow<Event>

    /**
     * Уведомить стор о действии пользователя во вьюхе.
     * @param action действие
     */
    fun newAction(action: Action)

    /**
     * Уничтожить стор.
     */
    fun release()
}
