package ru.gardetra.sbis.edo.common.mvi

/**
 * Бутстрап который выполняется на старте [MviStore].
 *
 * @property state начальное состояние [MviStore].
 * @property actions действия которые нужно выполнить на старте.
 * @param State тип состояния.
 * @param Action тип действия.
 */
@Deprecated(message = "Нужно использовать MviKotlin")
class MviBootstrap<State, Action> (

    val state: State,

    val actions: List<Action>
)
