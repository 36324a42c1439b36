package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep

/**
 * Стадии вызова
 */
@Keep
enum class CallState {
    /**
     * CallUiModel starts in this state when no callState is given.
     */
    IDLE, // вызов ещё не начат
    ACTIVE, // отвечен (есть соединение)
    ON_HOLD, // вызов удержан
    CANCELLED, // вызов отменён
    ENDED, // вызов завершен
}
