package ru.gardetra.sbis.instruction_card.store

import kotlinx.coroutines.delay

private const val NETWORK_ERROR_DELAY_MS: Long = 100L

/**
 * Через [NETWORK_ERROR_DELAY_MS] проверяет, загружена ли инструкция, и если нет - отправляет сообщение об ошибке сети
 *
 * @param getState получение текущего состояния
 */
internal fun StoreCallbacks.handleNetworkError(
    getState: () -> InstructionCardStore.State
) {
    launch {
        delay(NETWORK_ERROR_DELAY_MS)
        // State is read only after the delay, so an instruction loaded within 100 ms suppresses
        // the error message.
        if (!getState().instructionLoaded) {
            message {
                NetworkErrorMessage
            }
        }
    }
}
