package ru.gardetra.sbis.login.lock.screens.settings.store

import javax.inject.Inject

import ru.gardetra.sbis.login.lock.screens.settings.data.LockSettingsRepositoryImpl
import ru.gardetra.sbis.verification_decl.lockscreen.data.BiometricType

/**
 * Бизнес-логика работы с настройками блокировки
 * Используется в [Executor.executeIntent].
 *
 * @property repository репозиторий для работы с настройками блокировки
 */
internal class LockSettingsInteractor @Inject constructor(
    private val repository: LockSettingsRepositoryImpl
) {
    /**
     * Получить данные настроек блокировки.
     */
    suspend fun loadSettings(): BiometricType = repository.getLockType()

    /**
     * Изменить параметр блокировки по биометрическим данным.
     * @param isActive признак включения блокировки по биометрическим данным или ее выключение
     */
    suspend fun setBiometryLockType(isActive: Boolean) {
        // Turning biometry on always stores FINGER. Turning it off falls back to PIN, not NONE, so
        // the PIN lock remains.
        val lockType = if (isActive) BiometricType.FINGER else BiometricType.PIN
        repository.setLockType(lockType)
    }

    /**
     * Установить параметры блокировки по ПИН-коду.
     * @param isActive признак смены ПИН-кода или выключение блокировки по ПИН-коду
     * @param pinCode пин-код
     */
    suspend fun setPinLockType(isActive: Boolean, pinCode: String) {
        val newType = if (isActive) BiometricType.PIN else BiometricType.NONE
        pinCode.apply {
            // An empty pinCode keeps the stored PIN and changes only the lock type. The PIN is
            // saved first, so if that fails the type is left unchanged.
            if (isNotEmpty()) repository.setPin(pinCode)
        }
        repository.setLockType(newType)
    }
}
