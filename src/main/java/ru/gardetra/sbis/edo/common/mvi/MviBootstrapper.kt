package ru.gardetra.sbis.edo.common.mvi

/**
 * Поставщик [MviBootstrap], который выполняется на старте [MviStore].
 *
 * @param State тип состояния.
 * @param Action тип действия.
 */
@Deprecated(message = "Нужно использовать MviKotlin")
interface MviBootstrapper<State, Action> {

    /**
     * Начальное состояние и действия для выполнения на старте.
     */
    fun bootstrap(): MviBootstrap<State, Action>
}
