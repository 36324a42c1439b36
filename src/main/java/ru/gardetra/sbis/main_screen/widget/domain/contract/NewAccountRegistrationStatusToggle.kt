package ru.gardetra.sbis.main_screen.widget.domain.contract

import androidx.annotation.WorkerThread

/**
 * Интерфейс для установки статуса регистрации нового аккаунта.
 */
interface NewAccountRegistrationStatusToggle {

    /**
     * Установка статуса регистрации нового аккаунта
     *
     * @param isRegistered Флаг, показывающий, зарегистрирован ли новый аккаунт.
     */
    @WorkerThread
    fun setNewAccountRegisteredStatus(isRegistered: Boolean)
}
