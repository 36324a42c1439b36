package ru.gardetra.sbis.login.screens.recovery.enter.ui

import com.arkivanov.mvikotlin.core.view.MviView

/**
 * Контракт View первого экрана восстановления пароля.
 */
internal interface RecoveryPasswordView : MviView<Unit, RecoveryPasswordView.Event> {

    /** Событие. */
    sealed interface Event {
        /** Нажата кнопка продолжения с введённым [source]. */
        class ContinueClick(val source: String) : Event
    }
}
