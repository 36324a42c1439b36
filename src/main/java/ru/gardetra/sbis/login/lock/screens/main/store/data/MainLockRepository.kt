/*
 * Backs the main lock screen with user lists, unlocking, PIN reset, skip actions, biometry checks
 * and logout events, running each suspend call on the IO dispatcher. Several actions first ask
 * interactorProvider for a LockInteractor and hand the work to it when one exists. Otherwise they
 * query the lazily obtained ILockScreen service with filters from FilterProvider and call methods
 * on the matching ILockUserData. Each suspend call wraps its work in a trace section that a
 * finally block closes, so the section ends even when the call throws.
 */
package ru.gardetra.sbis.login.lock.screens.main.store.data

import androidx.tracing.Trace
import javax.inject.Inject
import kotlin.lazy
import kotlin.random.Random
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import java.util.UUID
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthService
import ru.gardetra.sbis.desktop.iauth_service.generated.LogoutCompleteCallback
import ru.gardetra.sbis.desktop.iauth_service.generated.LogoutType
import ru.gardetra.sbis.ilock_screen_detail.generated.UnlockType
import ru.gardetra.sbis.lock_screen.generated.ILockScreen
import ru.gardetra.sbis.lock_screen.generated.ILockUserData
import ru.gardetra.sbis.login.common.contract.LockInteractor
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider
import ru.gardetra.sbis.login.lock.di.modules.IsHelperAppInstalled
import ru.gardetra.sbis.login.lock.host.domain.FilterProvider
import ru.gardetra.sbis.login.lock.screens.settings.data.LockSettingsRepositoryImpl
import ru.gardetra.sbis.login.lock.utils.toUser
import ru.gardetra.sbis.verification_decl.lockscreen.BiometryController
import ru.gardetra.sbis.verification_decl.lockscreen.data.BiometricType
import ru.gardetra.sbis.verification_decl.login.User
import timber.log.Timber

/**
 * Данные главного экрана блокировки приложения
 */
internal class MainLockRepository @Inject constructor(
    private val interactorProvider: LockInteractor.Provider,
    private val lockScreenProvider: DependencyProvider<ILockScreen>,
    private val biometryController: BiometryController,
    private val settingsRepository: LockSettingsRepositoryImpl,
    private val dispatchers: DispatcherProvider,
    private val filters: FilterProvider,
    @IsHelperAppInstalled
    private val isHelperAppInstalled: Boolean
) {

    /**
     * Obtained on first use rather than at construction; after a successful get() every method
     * reuses the same instance.
     */
    private val service by lazy { lockScreenProvider.get() }

    /**
     * Разлочить приложение от имени внешнего пользователя
     */
    suspend fun authBySharedUser(id: UUID): ILockUserData? = withContext(dispatchers.io) {
        // The random cookie pairs this begin with its end, so overlapping calls under the same
        // section name stay separate traces.
        val cookie = Random.nextInt()
        Trace.beginAsyncSection("MainLockRepository#authBySharedUser", cookie)
        try {
            val interactor = interactorProvider.lockInteractor()
            // When an interactor exists, the result is always null, so a null return can mean
            // either that the interactor handled the request or that the fallback found no user.
            if (interactor != null) {
                // если есть резолвер то используем его
                interactor.authSharedUser(id)
                null
            } else {
                // если резолвера нет то ищем пользователя нативными методами
                service.usersList(
                    filters.getExternalFilter().apply { userId = id }
                ).firstOrNull()
            }
        } finally {
            Trace.endAsyncSection("MainLockRepository#authBySharedUser", cookie)
        }
    }

    /**
     * Поток идентификаторов пользователей, для которых завершен выход
     */
    fun createLogoutCallbackFlow(): Flow<UUID> {
        // The flow is cold: each collector makes its own subscription, and the block stays open
        // until that collector cancels.
        return callbackFlow {
            val cb = object : LogoutCompleteCallback() {
                override fun onEvent(userId: UUID, type: LogoutType) {
                    // trySend does not suspend, so it can be called from the callback. The logout
                    // type is dropped and only the user id is emitted.
                    trySend(userId)
                }
            }
            val subscription = AuthService.instance().logoutComplete().subscribe(cb)
            // Without awaitClose the callbackFlow block would finish at once and throw. Here it
            // also disables the subscription when collection stops.
            awaitClose { subscription.disable() }
        }.flowOn(dispatchers.io)
    }

    /**
     * Проверить готовность и включенность отпечатка для пользователя с [externalUserUuid]
     */
    suspend fun isBiometryReadyAndSet(externalUserUuid: UUID?): Boolean = withContext(dispatchers.io) {
        // The lock type is read only when biometry is ready. A null uuid is passed to the settings
        // repository as is. The result is true only for FINGER.
        when {
            !biometryController.isBiometryReady() -> false
            else -> settingsRepository.getLockType(externalUserUuid) == BiometricType.FINGER
        }
    }

    /**
     * Загрузить данные пользователя [externalUserUuid]
     */
    suspend fun loadExternalUser(externalUserUuid: UUID): List<User> = withContext(dispatchers.io) {
        // This uses a thread-bound section, unlike the async sections elsewhere. Trace.endSection
        // closes the most recently begun section on the current thread.
        Trace.beginSection("MainLockRepository#loadExternalUser")
        try {
            service.usersList(filters.getExternalFilter().apply {
                userId = externalUserUuid
            }).map { it.toUser() }
        } finally {
            Trace.endSection()
        }
    }

    /**
     * Загрузить список внешних пользователей
     */
    suspend fun loadExternalUsers(): List<User> = withContext(dispatchers.io) {
        val cookie = Random.nextInt()
        Trace.beginAsyncSection("MainLockRepository#loadExternalUsers", cookie)
        try {
            val users = service.usersList(filters.getExternalFilter())
            // Without the helper app, the list is cut to the first MAX_EXTERNAL_USERS_COUNT
            // entries. For example, 5 users become 3, while 2 stay 2. With the helper app, all
            // users are kept.
            if (!isHelperAppInstalled) {
                users.take(MAX_EXTERNAL_USERS_COUNT)
            } else {
                users
            }.map { it.toUser() }
        } finally {
            Trace.endAsyncSection("MainLockRepository#loadExternalUsers", cookie)
        }
    }

    /**
     * Загрузить список внутренних пользователей
     */
    suspend fun loadInternalUsers(): List<User> = withContext(dispatchers.io) {
        val cookie = Random.nextInt()
        Trace.beginAsyncSection("MainLockRepository#loadInternalUsers", cookie)
        try {
            // Uses the internal filter without a user id, so every user it matches is mapped.
            service.usersList(filters.getInternalFilter()).map { it.toUser() }
        } finally {
            Trace.endAsyncSection("MainLockRepository#loadInternalUsers", cookie)
        }
    }

    /**
     * Забыл пин
     */
    suspend fun onPinForgot(id: UUID) {
        withContext(dispatchers.io) {
            val cookie = Random.nextInt()
            Trace.beginAsyncSection("MainLockRepository#onPinForgot", cookie)
            try {
                // Same pattern as authBySharedUser: if the interactor is present, it alone handles
                // the request.
                val interactor = interactorProvider.lockInteractor()
                if (interactor != null) {
                    // если есть резолвер то используем его
                    interactor.onPinForgot(id)
                } else {
                    // если резолвера нет то сбрасываем пин нативными методами
                    val user = service.usersList(filters.getInternalFilter().apply { userId = id }).firstOrNull()
                    // The fallback searches internal users only, so an external id always ends in
                    // the log branch.
                    if (user != null) {
                        // Runs in order: the PIN is cleared, the lock type is set back to PINCODE,
                        // and then exit is called on the user.
                        user.clearPincode()
                        user.setLockType(UnlockType.PINCODE)
                        user.exit()
                    } else {
                        Timber.tag("UNLOCK").e("No user found to forget pin!, id = $id")
                    }
                }
            } finally {
                Trace.endAsyncSection("MainLockRepository#onPinForgot", cookie)
            }
        }
    }

    /**
     * Пропустить (единич) внешнего пользователя
     */
    suspend fun skipShared() {
        withContext(dispatchers.io) {
            val cookie = Random.nextInt()
            Trace.beginAsyncSection("MainLockRepository#skipShared", cookie)
            try {
                // With no interactor this is a no-op; no fallback exists for skipping.
                interactorProvider.lockInteractor()?.skipShared()
            } finally {
                Trace.endAsyncSection("MainLockRepository#skipShared", cookie)
            }
        }
    }

    /**
     * Пропустить разблокировку
     */
    suspend fun skipUnlock() {
        withContext(dispatchers.io) {
            val cookie = Random.nextInt()
            Trace.beginAsyncSection("MainLockRepository#skipUnlock", cookie)
            try {
                // Like skipShared, nothing happens when no interactor is available.
                interactorProvider.lockInteractor()?.skipUnlock()
            } finally {
                Trace.endAsyncSection("MainLockRepository#skipUnlock", cookie)
            }
        }
    }

    /**
     * Разблокировать приложение для [selectedUser] пин-кодом [pin],
     * либо без пин-кода (биометрия)
     */
    suspend fun unlock(selectedUser: ILockUserData, pin: Long? = null) = withContext(dispatchers.io) {
        Trace.beginSection("MainLockRepository#unlock")
        try {
            // A null pin selects the pin-less unlock; any other value goes to unlockByPin
            // unchanged.
            if (pin == null) selectedUser.unlock() else selectedUser.unlockByPin(pin)
        } finally {
            Trace.endSection()
        }
    }

    /**
     * Разблокировать приложение для пользователя [id]
     */
    suspend fun unlock(id: UUID, pin: String? = null) {
        withContext(dispatchers.io) {
            val cookie = Random.nextInt()
            Trace.beginAsyncSection("MainLockRepository#unlock", cookie)
            try {
                val interactor = interactorProvider.lockInteractor()
                if (interactor != null) {
                    // если есть резолвер то используем его
                    interactor.unlock(id, pin)
                } else {
                    // если резолвера нет то разлочиваем нативными методами
                    val user = service.usersList(filters.getInternalFilter().apply {
                        // The external filter is queried only when the internal query returns
                        // nothing. The first match wins.
                        userId = id
                    }).firstOrNull() ?: service.usersList(filters.getExternalFilter().apply {
                        userId = id
                    }).firstOrNull()
                    if (user != null) {
                        // A null or blank pin means an unlock without a PIN. Otherwise the string
                        // is parsed as a Long, so "0042" becomes 42, and non-numeric text throws
                        // NumberFormatException, which still ends the trace section.
                        if (!pin.isNullOrBlank()) user.unlockByPin(pin.toLong()) else user.unlock()
                    } else {
                        // The missing user is only logged; the caller gets no error.
                        Timber.tag("UNLOCK").e("No user found to unlock!, id = $id")
                    }
                }
            } finally {
                Trace.endAsyncSection("MainLockRepository#unlock", cookie)
            }
        }
    }

    /**
     * The constant is read only by loadExternalUsers, where it caps the list when the helper app
     * is not installed.
     */
    private companion object {
        /**
         * Максимальное количество внешних пользователей
         */
        @Deprecated("")
        const val MAX_EXTERNAL_USERS_COUNT = 3
    }
}
