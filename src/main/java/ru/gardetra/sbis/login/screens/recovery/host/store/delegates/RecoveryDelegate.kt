package ru.gardetra.sbis.login.screens.recovery.host.store.delegates

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider
import ru.gardetra.sbis.login.common.utils.validators.Validator
import ru.gardetra.sbis.login.screens.recovery.host.data.PasswordRecoveryRepository
import ru.gardetra.sbis.login.screens.recovery.host.data.RecipientType

/**
 * Общая для экранов восстановления пароля модель: способ получения кода и адреса получателя.
 * Живёт в ViewModelStore хост-фрагмента (см. HostFragmentModule.provideViewModel).
 *
 * @property recoveryRepository репозиторий восстановления
 * @property phoneValidator     валидатор номера телефона
 * @property dispatchers        диспатчеры корутин
 */
internal class RecoveryDelegate(
    private val recoveryRepository: PasswordRecoveryRepository,
    private val phoneValidator: Validator,
    private val dispatchers: DispatcherProvider
) : ViewModel() {

    private var recipientLabelPhone: String? = null
    private var recipientLabelEmail: String? = null

    private val _currentType = MutableStateFlow<RecipientType?>(null)
    private val _currentRecipientLabel = MutableStateFlow<String?>(null)

    /** Текущий тип получателя кода доступа. */
    val currentType: StateFlow<RecipientType?> = _currentType.asStateFlow()

    /** Адрес (телефон или e-mail), на который придёт код. */
    val currentRecipientLabel: StateFlow<String?> = _currentRecipientLabel.asStateFlow()

    /**
     * Обновить текущий тип получателя кода доступа.
     * Every type other than PHONE takes the email label.
     */
    fun updateType(type: RecipientType) {
        _currentType.value = type
        _currentRecipientLabel.value = when (type) {
            RecipientType.PHONE -> recipientLabelPhone
            else -> recipientLabelEmail
        }
    }

    /**
     * Получить способы восстановления пароля для [source] с типом [type].
     * With both ways the labels are kept until [updateType] picks one; with a single way it is
     * selected at once.
     */
    fun getRecoveryWays(source: String, type: RecipientType) {
        viewModelScope.launch {
            val ways = withContext(dispatchers.io) { recoveryRepository.getRecoveryWays(source, type) }
            val phone = ways.phone
            val email = ways.email
            if (!phone.isNullOrEmpty() && !email.isNullOrEmpty()) {
                recipientLabelPhone = phone
                recipientLabelEmail = email
            } else if (!phone.isNullOrEmpty()) {
                _currentType.value = RecipientType.PHONE
                _currentRecipientLabel.value = phone
            } else if (!email.isNullOrEmpty()) {
                _currentType.value = RecipientType.EMAIL
                _currentRecipientLabel.value = email
            }
        }
    }
}
