package ru.gardetra.sbis.edo.common.mvi

import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * Интерфейс, инкапсулирующий взаимодействие со сторами.
 *
 * @param State тип стейта
 * @param Action тип событий вьюхи, которые можно обработать
 * @param Event тип событий, оповещений от стора
 */
@Deprecated("Нужно использовать MviKotlin")
interface MviView<State, Action, Event> {

    /**
     * Обработка нового состояния.
     *
     * @param state состояние
     */
    fun render(state: State)

    /**
     * Обработка нового события.
     *
     * @param action действие
     */
    fun handleAction(action: Action)

    /**
     * Жизненный цикл вьюхи.
     */
    val viewLifecycle: StateFlow<Lifecycle?>

    /**
     * Store events arrive as a Flow. Unlike viewLifecycle, it is not required to hold a current
     * value.
     */
    val events: Flow<Event>
}
