package ru.gardetra.sbis.videocall.ui

/**
 * Представляет одноразовое событие, которое можно
 * однократно обработать в UI.
 */
sealed interface CallUiEffect {

    /** Завершить экран звонка. */
    data object FinishCallScreen : CallUiEffect
}
