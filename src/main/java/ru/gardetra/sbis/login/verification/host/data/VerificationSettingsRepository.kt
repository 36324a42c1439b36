/*
 * Loads the current user's login verification settings from the person data controller and exposes
 * the chosen login type as a flow. collectSettings subscribes to refresh events and emits mapped
 * settings from the cache at start. It emits again whenever the local user's person is refreshed.
 * Each emission writes the shared _authType state. authType runs one such load per subscription,
 * so a new subscriber gets a value, and setLoginSettingsType changes the type through the user
 * service and updates that same state.
 */
package ru.gardetra.sbis.login.verification.host.data

import java.util.UUID

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onSubscription
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import ru.gardetra.sbis.CXX.NetworkException
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthService
import ru.gardetra.sbis.login.common.data.mappers.LoginTypeMapper
import ru.gardetra.sbis.login.common.data.repository.verify.LoginType
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.CodeIncorrectError
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.ExceptionWithUserMessage
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.InternetConnectionError
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.NoVerifiedEmailException
import ru.gardetra.sbis.login.common.domain.datastructures.exceptions.NoVerifiedPhoneException
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider
import ru.gardetra.sbis.profiles.generated.DataRefreshedPersonDetailedControllerCallback
import ru.gardetra.sbis.profiles.generated.PersonDetailedController
import ru.gardetra.sbis.user_service.generated.IUserService
import ru.gardetra.sbis.user_service.generated.NoConfirmedEmailException
import ru.gardetra.sbis.user_service.generated.NoConfirmedPhoneException
import ru.gardetra.sbis.user_service.generated.NotificationSettings
import ru.gardetra.sbis.user_service.generated.WrongApproveCodeException
import ru.gardetra.sbis.verification_decl.verification.ConfirmationType

import timber.log.Timber

internal class VerificationSettingsRepository(
    private val personDetailedControllerProvider: DependencyProvider<PersonDetailedController>,
    private val userService: DependencyProvider<IUserService>,
    private val authService: DependencyProvider<AuthService>,
    private val settingsMapper: VerificationSettingsMapper,
    private val dispatchers: DispatcherProvider,
    private val loginTypeMapper: LoginTypeMapper,
) {

    /**
     * Resolved on first use, then shared by the refresh callback and the initial load in
     * collectSettings.
     */
    private val personController by lazy { personDetailedControllerProvider.get() as PersonDetailedController }

    /**
     * Starts as null until settings are loaded or a type is set; authType hides that null through
     * filterNotNull.
     */
    private val _authType: MutableStateFlow<LoginType?> = MutableStateFlow(null)

    /**
     * firstOrNull collects collectSettings only until its first emission, then cancels it, which
     * runs awaitClose and disables that refresh subscription.
     */
    val authType: Flow<LoginType> = _authType
        .asStateFlow()
        .onSubscription { collectSettings().firstOrNull() } // Load settings once on subscription to fill the state
        .filterNotNull()

    /**
     * Branches are tried in order and the first match wins; a matched exception is replaced by its
     * login-domain counterpart, and any other exception is rethrown unchanged.
     */
    private fun <T : Any?> executeAction(action: () -> T): T {
        try {
            return action()
        } catch (e: Exception) {
            when (e) {
                is NoConfirmedEmailException -> throw NoVerifiedEmailException(e.errorUserMessage)
                is NoConfirmedPhoneException -> throw NoVerifiedPhoneException(e.errorUserMessage)
                is WrongApproveCodeException -> throw CodeIncorrectError(e.errorUserMessage)
                is NetworkException -> throw InternetConnectionError()
                is SbisException -> throw ExceptionWithUserMessage(e.message)
                else -> throw e
            }
        }
    }

    /**
     * Returns null when there is no local UI user or the service throws SbisException; that
     * exception is logged, not propagated.
     */
    private suspend fun notificationSettings(): NotificationSettings? = withContext(dispatchers.io) {
        val localUiUser = authService.get().getLocalUiUser() ?: run {
            Timber.i("localUiUser is null")
            return@withContext null
        }
        try {
            userService.get().getLoginNotificationSettings(localUiUser)
        } catch (e: SbisException) {
            Timber.i(e)
            null
        }
    }

    /**
     * Chains three lookups and returns null at the first missing step. It also returns null when
     * the stored id is not a valid UUID, for example "abc", which makes fromString throw
     * IllegalArgumentException.
     */
    private suspend fun personId(): UUID? = withContext(dispatchers.io) {
        val localUiUser = authService.get().getLocalUiUser() ?: run {
            Timber.i("localUiUser is null")
            return@withContext null
        }
        val user = userService.get().read(localUiUser) ?: run {
            Timber.i("userService read by $localUiUser is null")
            return@withContext null
        }
        val personId = user.personId ?: run {
            Timber.i("user[$localUiUser].personId is null, info=$user")
            return@withContext null
        }
        try {
            UUID.fromString(personId)
        } catch (e: IllegalArgumentException) {
            Timber.e(e)
            null
        }
    }

    fun collectSettings(confirmationType: ConfirmationType? = null): Flow<VerificationSettings> =
        callbackFlow {
            val callback = object : DataRefreshedPersonDetailedControllerCallback() {
                override fun onEvent(personUuid: UUID) {
                    // Launched in the producer scope, so the suspending lookups run off the
                    // callback and are cancelled when the flow closes.
                    launch {
                        val personId = personId()
                        // Events for other persons are ignored; when personId() is null, no event
                        // matches, so nothing is emitted.
                        if (personUuid != personId) return@launch
                        val personDetailedModel = personController.getFromCache(personUuid)
                        val settings = notificationSettings()
                        // Settings are emitted only when both the cached person model and the
                        // notification settings are available.
                        if (personDetailedModel != null && settings != null) {
                            send(settingsMapper.map(settings, personDetailedModel, confirmationType))
                        }
                    }
                }
            }
            // The refresh subscription is registered before the initial load, so a refresh raised
            // during that load still reaches the callback.
            val disposable = personController.dataRefreshed().subscribe(callback)
            personId()?.let { userId ->
                val model = personController.getFromCacheAndStartSync(userId)
                val settings = notificationSettings()
                if (model != null && settings != null) {
                    send(settingsMapper.map(settings, model, confirmationType))
                }
            }
            // Keeps the flow open until the collector cancels, then disables the refresh
            // subscription.
            awaitClose { disposable.disable() }
        }
            .onEach { _authType.value = it.type }
            .flowOn(dispatchers.io)

    /**
     * A fixed list that does not depend on the user or the server.
     */
    fun getAvailableLoginTypes(): List<LoginType> = listOf(LoginType.SMS_AUTH, LoginType.NONE)

    suspend fun setLoginSettingsType(type: LoginType): Unit = withContext(dispatchers.io) {
        executeAction {
            userService.get().changeLoginNotification(
                authService.get().getLocalUiUserOrThrow(),
                loginTypeMapper.map(type)
            )
            // The state changes only after changeLoginNotification returns; if it throws, the
            // mapped exception propagates and _authType keeps its old value.
            _authType.value = type
        }
    }
}
