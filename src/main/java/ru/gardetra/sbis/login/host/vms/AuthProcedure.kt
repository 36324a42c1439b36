/*
 * Runs each sign-in step through an authentication repository and reports the outcome as events on
 * a shared flow that the screen collects. Every suspend method goes through convertWithScope,
 * which runs the repository call on the IO dispatcher, logs any failure and rethrows it to the
 * caller. The next event is emitted only if that call returns. loginByExternalToken instead
 * launches its own coroutine, turns known exceptions into events and brackets the work with
 * in-progress flags. The phone given to sendPhoneValidationCode is stored so resendPhoneValidCode
 * can send to it again.
 */
package ru.gardetra.sbis.login.host.vms

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import ru.gardetra.sbis.desktop.iauth_service.generated.CheckAuthPossibilityByLoginOrPhoneResult
import ru.gardetra.sbis.login.common.data.EmailWantedStatusExt
import ru.gardetra.sbis.login.common.data.SsoResult
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.AppBlockedByAdminException
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.NoLoginPasswordException
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.PhoneFillingException
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.PhysicAuthRestrictedException
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.SmsVerificationException
import ru.gardetra.sbis.login.common.entry.data.repository.AuthenticationRepository
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider
import ru.gardetra.sbis.login.common.utils.extentions.savedLiveData
import ru.gardetra.sbis.verification_decl.auth.auth_social.data.SocialAuthData
import timber.log.Timber

internal class AuthProcedure(
    private val repository: AuthenticationRepository,
    private val dispatchers: DispatcherProvider,
    handle: SavedStateHandle
) : ViewModel() {

    var credentialsParams: NoLoginPasswordException? = null

    suspend fun authByNeedLoginPassword(login: String, password: String) = convertWithScope {
        repository.authByNeedLoginPassword(login, password)
        _events.emit(EntryEvent.Enter)
    }

    suspend fun authByPasswordValidation(password: String) = convertWithScope {
        repository.authByPasswordValidation(password)
        _events.emit(EntryEvent.Enter)
    }

    suspend fun authByPhoneBegin(phone: String) = convertWithScope {
        repository.authByPhoneBegin(phone)
        _events.emit(EntryEvent.ShowAuthByPhonePanel)
    }

    suspend fun authByPhoneFinish(digits: String) = convertWithScope {
        repository.authByPhoneFinish(digits)
        _events.emit(EntryEvent.Enter)
    }

    /**
     * Emits no event, so the caller learns only that the call completed or threw.
     */
    suspend fun authByPhoneSend(): Unit = convertWithScope {
        repository.authByPhoneSend()
    }

    suspend fun authWithJoin(userId: Int) = convertWithScope {
        repository.authWithJoin(userId)
        _events.emit(EntryEvent.Enter)
    }

    /**
     * Runs on the caller's thread, with no dispatcher switch and no logging, unlike the suspend
     * methods.
     */
    fun checkAuthPossibilityBy(loginOrPhone: String): CheckAuthPossibilityByLoginOrPhoneResult =
        repository.checkAuthPossibilityBy(loginOrPhone)

    fun checkEmailStatus(email: String): EmailWantedStatusExt = repository.checkEmailStatus(email)

    suspend fun login(phoneOrLogin: String, password: String) = convertWithScope {
        repository.login(phoneOrLogin, password)
        _events.emit(EntryEvent.Enter)
    }

    suspend fun loginByDemo(langIsoCode: String = "") = convertWithScope {
        repository.loginByDemo(langIsoCode)
        _events.emit(EntryEvent.Enter)
    }

    fun loginByExternalToken(token: String) {
        viewModelScope.launch {
            try {
                // Progress is set to true before the repository call, and the finally block sets
                // it back to false whether the call succeeds or fails.
                _events.emit(EntryEvent.ExternalToken.IsInprogress(true))
                withContext(dispatchers.io) {
                    repository.loginByExternalToken(token)
                }
                _events.emit(EntryEvent.Enter)
            } catch (e: Exception) {
                // On the JVM, kotlinx coroutine cancellation is this same java.util.concurrent
                // type, so cancelling the scope is rethrown instead of being shown as an error.
                val event: EntryEvent = when (e) {
                    is CancellationException -> {
                        throw e
                    }
                    is PhoneFillingException -> {
                        EntryEvent.ShowPhoneConfirmFragment
                    }
                    is SmsVerificationException -> {
                        EntryEvent.ShowTwoFactorAuthPanel(e.phone)
                    }
                    is AppBlockedByAdminException -> {
                        EntryEvent.ShowBlockedScreen(
                            avApps = e.availableApps,
                            userDomain = e.userDomain.orEmpty()
                        )
                    }
                    is PhysicAuthRestrictedException -> {
                        EntryEvent.ShowPhyRestrictedDialog(e.userMessage)
                    }
                    else -> {
                        // Falls back to the plain message if there is no localized one; if the
                        // exception has neither, the dialog gets null.
                        val message = e.localizedMessage ?: e.message
                        EntryEvent.ExternalToken.ShowErrorDialog(message = message)
                    }
                }
                // Failures end here as events, so no exception escapes the launched coroutine.
                _events.emit(event)
            } finally {
                _events.emit(EntryEvent.ExternalToken.IsInprogress(false))
            }
        }
    }

    suspend fun loginBySocialMedia(authData: SocialAuthData) = convertWithScope {
        repository.loginBySocialMedia(authData)
        _events.emit(EntryEvent.Enter)
    }

    suspend fun loginBySsoProvider(provider: SsoResult) = convertWithScope {
        repository.loginBySsoProvider(provider)
        _events.emit(EntryEvent.Enter)
    }

    suspend fun loginWithConfirmation() = convertWithScope {
        repository.loginWithConfirmation()
        _events.emit(EntryEvent.Enter)
    }

    suspend fun loginWithPhoneValidation(code: String) = convertWithScope {
        repository.loginWithPhoneValidation(code)
        _events.emit(EntryEvent.Enter)
    }

    suspend fun loginWithValidation(code: String) = convertWithScope {
        repository.loginWithValidation(code)
        _events.emit(EntryEvent.Enter)
    }

    suspend fun resendPhoneValidCode(): Unit = convertWithScope {
        // Sends to the phone stored by the most recent sendPhoneValidationCode call.
        repository.sendPhoneValidationCode(phoneFillingValue.value.orEmpty())
    }

    suspend fun resendSmsCode() = convertWithScope {
        repository.resendSmsCode()
    }

    suspend fun sendPhoneValidationCode(phone: String, isRecovery: Boolean) = convertWithScope {
        // LiveData.value may only be set on the main thread, and convertWithScope has already
        // moved this block to IO, so the write switches to the ui dispatcher.
        withContext(dispatchers.ui) {
            phoneFillingValue.value = phone
        }
        // The phone is stored before sending, so a failed send still leaves it in place for
        // resendPhoneValidCode.
        repository.sendPhoneValidationCode(phone)
        _events.emit(EntryEvent.ShowTwoFactorPhoneFillingPanel(isRecovery))
    }

    fun shouldShowDemo() = repository.shouldShowDemo()

    /**
     * Cancellation is rethrown without logging. Any other Throwable is logged at debug level and
     * then rethrown, so callers must handle failures themselves. Events emitted inside the action
     * are also sent from the IO dispatcher.
     */
    private suspend fun <T> convertWithScope(action: suspend () -> T): T = withContext(dispatchers.io) {
        try {
            action()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Timber.d(e)
            throw e
        }
    }

    /**
     * Created with no replay and no buffer, so emit suspends until every current collector has
     * received the event. An event emitted while nothing is collecting is lost.
     */
    private val _events = MutableSharedFlow<EntryEvent>()

    val events: SharedFlow<EntryEvent> = _events.asSharedFlow()

    /**
     * Holds the last phone passed to sendPhoneValidationCode and is backed by the saved state
     * handle. It is read with orEmpty, so an unset value is sent as an empty string.
     */
    private val phoneFillingValue: MutableLiveData<String> by handle.savedLiveData("")
}
