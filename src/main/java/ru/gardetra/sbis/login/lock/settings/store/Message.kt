package ru.gardetra.sbis.login.lock.settings.store

import ru.gardetra.sbis.verification_decl.lockscreen.data.BiometricType

/**
 * Послания, используемые в изменении состояния
 */
internal sealed interface Message {

    /**
     * Пришли настройки
     */
    data class SettingsLoaded(
        val settings: BiometricType,
        val hideBioPermanently: Boolean,
    ): Message

    /**
     * Ошибка в процессе
     */
    data class Error(val throwable: Throwable): Message

    /**
     * Переключено использование ПИН-кода
     */
    data class PinUsageSwitched(val isActive: Boolean): Message

    /**
     * Переключено использование биометрии
     */
    data class BioUsageSwitched(val isActive: Boolean): Message

    /**
     * Состояние остается без изменений
     */
    object KeepTheState: Message
}
