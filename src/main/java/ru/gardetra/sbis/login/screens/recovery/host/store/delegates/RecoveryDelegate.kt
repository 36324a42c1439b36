package ru.gardetra.sbis.login.screens.recovery.host.store.delegates

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import ru.gardetra.sbis.login.R
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.NoRecoveryContactsException
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider
import ru.gardetra.sbis.login.common.utils.validators.Validator
import ru.gardetra.sbis.login.screens.recovery.host.data.PasswordRecoveryRepository
import ru.gardetra.sbis.login.screens.recovery.host.data.RecipientType
import ru.gardetra.sbis.login.screens.recovery.host.data.RestoreCodeConfig
import ru.gardetra.sbis.login.screens.recovery.host.data.UserInfo
import ru.gardetra.sbis.login.screens.recovery.host.store.RecoveryHostStore.Label
import ru.gardetra.sbis.login.recovery.domain.datastructures.AmbiguityError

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

    private val _labels = Channel<Label>(Channel.UNLIMITED)

    /** Шаги сценария для хоста восстановления; каждый читается один раз. */
    val labels: Flow<Label> = _labels.receiveAsFlow()

    /**
     * Начать восстановление для введённого логина, телефона или e-mail [source]: неоднозначный
     * ввод уточняется у пользователя, иначе запрашиваются способы восстановления.
     */
    fun checkSource(source: String) = launchHandled {
        try {
            withContext(dispatchers.io) { recoveryRepository.checkAmbiguity(source) }
        } catch (e: AmbiguityError) {
            _labels.send(Label.NeedOpenClarifyType(source, phoneValidator.validatePhone(source)))
            return@launchHandled
        }
        loadRecoveryWays(source, RecipientType.UNKNOWN)
    }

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
        launchHandled { sendCode() }
    }

    /** Повторно отправить код доступа выбранным способом. */
    fun requestCode() = launchHandled { sendCode() }

    /**
     * Проверить введённый код доступа [code]. Вызывается не на главном потоке.
     */
    fun confirmCode(code: String): String = recoveryRepository.confirmCode(code)

    /**
     * Код подтверждён: один логин сразу ведёт к вводу пароля, несколько предлагаются на выбор.
     */
    fun onCodeConfirmed() = launchHandled {
        val logins = withContext(dispatchers.io) { recoveryRepository.loadLoginList(currentRecipientLabel.value) }
        _labels.send(
            if (logins.size == 1) Label.NeedShowRecoverPasswordInput(logins.first())
            else Label.NeedShowLoginChoice(ArrayList(logins))
        )
    }

    /**
     * Установить новый пароль [password] (и логин [login], если он изменён) пользователю
     * [userId] и войти.
     */
    fun setRecoveredPassword(userId: Int, login: String?, password: String) = launchHandled {
        withContext(dispatchers.io) { recoveryRepository.setRecoveredPasswordWithAuth(userId, login, password) }
        _labels.send(Label.NeedEnter)
    }

    /**
     * Получить способы восстановления пароля для [source] с типом [type].
     * With both ways the labels are kept until [updateType] picks one; with a single way it is
     * selected at once.
     */
    fun getRecoveryWays(source: String, type: RecipientType) = launchHandled { loadRecoveryWays(source, type) }

    private suspend fun loadRecoveryWays(source: String, type: RecipientType) {
        run {
            val ways = withContext(dispatchers.io) { recoveryRepository.getRecoveryWays(source, type) }
            val phone = ways.phone
            val email = ways.email
            if (!phone.isNullOrEmpty() && !email.isNullOrEmpty()) {
                recipientLabelPhone = phone
                recipientLabelEmail = email
                _labels.send(Label.NeedOpenChangeType)
            } else if (!phone.isNullOrEmpty()) {
                _currentType.value = RecipientType.PHONE
                _currentRecipientLabel.value = phone
                sendCode()
            } else if (!email.isNullOrEmpty()) {
                _currentType.value = RecipientType.EMAIL
                _currentRecipientLabel.value = email
                sendCode()
            } else {
                _labels.send(Label.NeedOpenNoContactsStub)
            }
        }
    }

    /** Отправить код выбранным способом и открыть его ввод. */
    private suspend fun sendCode() {
        val type = currentType.value ?: return
        withContext(dispatchers.io) { recoveryRepository.requestCode(type) }
        val byPhone = type == RecipientType.PHONE
        _labels.send(
            Label.NeedOpenCodeInput(
                RestoreCodeConfig(
                    title = R.string.auth_recovery_code_sent,
                    topLabel = R.string.auth_recovery_enter_password,
                    recipientHint = R.string.auth_recovery_code_sent,
                    checkCodeInfo = if (byPhone) R.string.auth_recovery_confirmation_by_phone_header else R.string.auth_recovery_code_sent,
                    checkCodeByPhone = byPhone,
                    recipient = currentRecipientLabel.value.orEmpty()
                )
            )
        )
    }

    /** Ошибки шагов уходят хосту; отсутствие контактов ведёт к заглушке. */
    private fun launchHandled(action: suspend () -> Unit) {
        viewModelScope.launch {
            try {
                action()
            } catch (e: NoRecoveryContactsException) {
                _labels.send(Label.NeedOpenNoContactsStub)
            } catch (e: kotlinx.coroutines.CancellationException) {
                throw e
            } catch (e: Exception) {
                _labels.send(Label.HandleError(e))
            }
        }
    }
}
