/*
 * Builds RecoveryDelegate for the ViewModelProvider machinery from the injected repository, phone
 * validator and dispatchers, creating a new instance on each create call.
 */
package ru.gardetra.sbis.login.host.vms

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject

import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider
import ru.gardetra.sbis.login.common.utils.validators.Validator
import ru.gardetra.sbis.login.screens.recovery.host.data.PasswordRecoveryRepository
import ru.gardetra.sbis.login.screens.recovery.host.store.delegates.RecoveryDelegate

/**
 * Фабрика для RecoveryDelegate
 *
 * @property recoveryRepository   репозиторий восстановления
 * @property phoneValidator       валидатор номера телефона
 * @property dispatchers          диспатчеры корутин
 */
internal class RecoveryFactory @Inject constructor(
    private val recoveryRepository: PasswordRecoveryRepository,
    private val phoneValidator: Validator,
    private val dispatchers: DispatcherProvider
) : ViewModelProvider.Factory {

    /** @inheritDoc */
    @Suppress("UNCHECKED_CAST")
    override fun <VM : ViewModel> create(modelClass: Class<VM>): VM {
        // Matches only the exact RecoveryDelegate class; any other class, a subclass included,
        // throws IllegalArgumentException.
        return when (modelClass) {
            RecoveryDelegate::class.java ->
                RecoveryDelegate(recoveryRepository, phoneValidator, dispatchers) as VM
            else -> throw IllegalArgumentException("Unsupported ViewModel type $modelClass")
        }
    }
}
