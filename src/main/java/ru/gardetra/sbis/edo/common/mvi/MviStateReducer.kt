package ru.gardetra.sbis.edo.common.mvi

import ru.gardetra.sbis.common.util.safeThrow

/**
 * Редьюсер который меняет состояние в [MviStore] основываясь на [Change].
 *
 * @param State тип состояния.
 * @param Change тип изменения.
 */
@Deprecated(message = "Нужно использовать MviKotlin")
interface MviStateReducer<State, Change> {

    /**
     * Returns the next state; the result replaces the store's state as is, with no further checks.
     */
    fun reduce(state: State, change: Change): State

    companion object {

        /**
         * Обработка неизвестного состояния [State] для изменения [Change].
         *
         * Возвращает неизвестное состояние [State].
         *
         * @param state текущее состояние в котором находиться [MviStore].
         * @param change изменение которое произошло.
         * @param extraMessage поле для ввода дополнительной информации.
         */
        fun <State, Change> unexpectedState(
            state: State,
            change: Change? = null,
            extraMessage: String = ""
        ): State {
            safeThrow(IllegalStateException("Unexpected state $state on change $change. $extraMessage"))
            // If safeThrow returns instead of throwing, the state is kept unchanged, so this
            // change is ignored.
            return state
        }
    }
}
