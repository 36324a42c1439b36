package ru.gardetra.sbis.login

import androidx.lifecycle.ViewModel

import ru.gardetra.sbis.login.common.auth.AuthenticationListener

/**
 * Модель [LoginActivity]: хранит делегат, выполняющий переход после входа.
 */
internal class LoginActivityViewModel : ViewModel() {

    /** Делегат обработки входа; null, пока не установлен или после [reset]. */
    var delegate: AuthenticationListener? = null

    /** Отпустить делегат. */
    fun reset() {
        delegate = null
    }
}
