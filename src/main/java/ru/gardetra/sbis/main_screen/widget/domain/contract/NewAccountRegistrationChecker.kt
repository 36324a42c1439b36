package ru.gardetra.sbis.main_screen.widget.domain.contract

import androidx.annotation.MainThread

/**
 * Интерфейс проверки статуса регистрации нового аккаунта.
 */
interface NewAccountRegistrationChecker {

    /**
     * Проверка статуса регистрации нового аккаунта.
     *
     * @return true, если аккаунт зарегистрирован.
     */
    @MainThread
    fun isRegisteredNewAccount(): Boolean
}
