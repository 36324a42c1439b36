/*
 * Keeps the user's session, the Android account data and the cached list of personal profiles in
 * step. It routes each call to the session service, the prefs store, or a set of helpers that
 * share one AccountManager, search engine and user-data factory. Reads mostly come from prefs.
 * Sync methods pull fresh data from the service and write it back into prefs and account user
 * data. Every public method wraps its work in a named trace section.
 */
package ru.gardetra.sbis.login.common.data.repository.session

import android.accounts.AccountManager
import android.app.Application
import androidx.tracing.Trace
import com.google.gson.Gson
import io.reactivex.Completable
import io.reactivex.Observable
import java.util.UUID
import javax.inject.Inject
import ru.gardetra.sbis.login.common.data.services.session.SessionService
import ru.gardetra.sbis.login.common.data.storage.Prefs
import ru.gardetra.sbis.user_service.generated.DataRefreshedCallback
import ru.gardetra.sbis.user_service.generated.User
import ru.gardetra.sbis.user_service.generated.UserExt
import ru.gardetra.sbis.verification_decl.account.PersonalAccount
import ru.gardetra.sbis.verification_decl.account.UserAccount
import timber.log.Timber

/**
 * Реализация интерфейса [SessionRepository]
 *
 * @param application [Application]
 * @param sessionService Сервис работы с пользователем/сессией
 * @param prefs Хранилище настроек
 */
class SessionRepositoryCommon @Inject constructor(
    application: Application,
    internal val sessionService: SessionService,
    private val prefs: Prefs
) : SessionRepository {

    /**
     * Менеджер аккаунтов
     */
    private val accountManager = AccountManager.get(application)

    /** Поиск аккаунта в Android*/
    private val searchEngine = AccountManagerSearchEngine(accountManager)

    /**
     * Сериализатор объектов в json
     */
    private val gson = Gson()

    /**
     * Конструктор моделей данных об аккаунте AccountManager
     */
    private val userDataFactory: UserDataFactory = ControllerUserDataFactory(gson)

    init {
        // Kotlin runs init blocks and property initializers in declaration order. This section
        // therefore stays open while the helpers below are built, and the second init block closes
        // it, so it times their construction.
        Trace.beginSection("SessionRepositoryCommon#init")
    }

    /**
     * Помощник по обновлению аккаунта в менеджере
     */
    private val updater = AccountUpdater(
        accountManager = accountManager,
        prefs = prefs,
        accountManagerSearchEngine = searchEngine,
        sessionService = sessionService,
        userDataFactory = userDataFactory
    )

    /**
     * Класс помощник по выдаче данных профиля
     */
    private val userDataProvider = UserDataProvider(
        accountManager = accountManager,
        prefs = prefs,
        searchEngine = searchEngine,
        sessionService = sessionService,
        userDataFactory = userDataFactory
    )

    /**
     * Класс помощник по формированию аккаунта пользователя
     */
    private val userAccountProvider = UserAccountProvider(
        prefs = prefs,
        sessionService = sessionService,
        accountManager = accountManager,
        userDataProvider = userDataProvider,
        searchEngine = searchEngine,
        userDataFactory = userDataFactory
    )

    /**
     * Класс помощник по обновлению данных профиля
     */
    private val userDataUpdater = UserDataUpdater(accountManager, searchEngine, userDataFactory)

    /**
     * onlyPhysicUser is true only when every profile is physical, and also for an empty list,
     * since all returns true then. Example: two physical profiles and one company profile give
     * false on all three accounts. Each account's flag and id go to the updater before the list
     * replaces the cached one in prefs.
     */
    private fun processProfiles(items: List<UserExt>): List<PersonalAccount> {
        try {
            Trace.beginSection("SessionRepositoryCommon#processProfiles")
            val onlyPhysicUser = items.all { it.isPhysical }
            val list = items
                .map { it.toPersonalAccount(onlyPhysicUser) }
                .toMutableList()
            list.forEach {
                userDataUpdater.update(it.isPhysicalOnly, it.userId)
            }
            prefs.personalAccounts = list
            return list
        } finally {
            Trace.endSection()
        }
    }

    /**
     * An explicit id asks the service for that user, while null asks for the service's current
     * user. The fetched user is written into the Android account before it is returned.
     */
    private fun updateUserAccount(initialUserId: UUID?): User {
        try {
            Trace.beginSection("SessionRepositoryCommon#updateUserAccount")
            val currentUserInfo = initialUserId
                ?.let { sessionService.getCurrentUserInfo(it) }
                ?: sessionService.getCurrentUserInfo()
            updater.update(currentUserInfo)
            return currentUserInfo;
        } finally {
            Trace.endSection()
        }
    }

    init {
        Trace.endSection()
    }

    override fun changePassword(oldPassword: String, newPassword: String): Completable {
        // The service call runs only when the Completable is subscribed. The trace section
        // therefore measures that run, not the moment the Completable is built.
        return Completable.fromAction {
            try {
                Trace.beginSection("SessionRepositoryCommon#changePassword")
                sessionService.changePassword(oldPassword, newPassword)
            } finally {
                Trace.endSection()
            }
        }
    }

    override fun confirmLogin(token: String) {
        try {
            Trace.beginSection("SessionRepositoryCommon#confirmLogin")
            sessionService.confirmLogin(token)
        } finally {
            Trace.endSection()
        }
    }
    
    override fun deleteAccountsCacheData() {
        try {
            Trace.beginSection("SessionRepositoryCommon#deleteAccountsCacheData")
            prefs.clearAllData()
        } finally {
            Trace.endSection()
        }
    }

    override fun getCurrentPersonalAccount(): PersonalAccount {
        try {
            Trace.beginSection("SessionRepositoryCommon#getCurrentPersonalAccount")
            // With no cached profile matching the selected id, including an empty cache, a default
            // PersonalAccount is returned instead of null.
            val selectedUserId = prefs.selectedUserId
            return prefs.personalAccounts
                .firstOrNull { it.userId == selectedUserId }
                ?: PersonalAccount()
        } finally {
            Trace.endSection()
        }
    }

    override fun getPersonalAccounts(): List<PersonalAccount> {
        try {
            Trace.beginSection("SessionRepositoryCommon#getPersonalAccounts")
            return prefs.personalAccounts
        } finally {
            Trace.endSection()
        }
    }

    override fun getPersonalAccountsWithCompanyOnly(): List<PersonalAccount> {
        try {
            Trace.beginSection("SessionRepositoryCommon#getPersonalAccountsWithCompanyOnly")
            val result = mutableListOf<PersonalAccount>()
            // Keeps only non-physical profiles in cached order; an empty cache gives an empty
            // list.
            prefs.personalAccounts.forEach {
                if ( !it.isPhysical ) {
                    result.add(it)
                }
            }
            return result
        } finally {
            Trace.endSection()
        }
    }

    @Suppress("DEPRECATION")
    override fun getToken() : String? {
        try {
            Trace.beginSection("SessionRepositoryCommon#getToken")
            // Returns null when no Android account is found for the selected id. Otherwise three
            // sources are tried in order, and each is skipped if it yields null or an empty
            // string: the session token inside the JSON user data stored under the user id, then
            // the auth token peeked for TOKEN_TYPE, then the session service's token.
            return searchEngine.search(prefs.selectedUserId)
                ?.let { account ->
                    accountManager.getToken(account, prefs.selectedUserId, userDataFactory)
                        .takeUnless { it.isNullOrEmpty() }
                        ?: accountManager
                            .getTokenSafe(
                                account = account,
                                tokenType = TOKEN_TYPE
                            )
                            .takeUnless { it.isNullOrEmpty() }
                        ?: sessionService.getToken()
                }
        } finally {
            Trace.endSection()
        }
    }

    override fun getUserAccount(): UserAccount? {
        try {
            Trace.beginSection("SessionRepositoryCommon#getUserAccount")
            return userAccountProvider.provide()
        } finally {
            Trace.endSection()
        }
    }

    override fun isAuthenticated(): Boolean {
        try {
            Trace.beginSection("SessionRepositoryCommon#isAuthenticated")
            // Both must be true. The prefs flag is checked first, so the service is not asked when
            // prefs already report a logged-out user.
            return prefs.isAuthenticated && sessionService.isAuthenticated()
        } finally {
            Trace.endSection()
        }
    }

    override fun linkExternalTokenWithUser(token: String): Completable {
        // Like changePassword, the link runs lazily on subscription.
        return Completable.fromAction {
            try {
                Trace.beginSection("SessionRepositoryCommon#linkExternalTokenWithUser")
                sessionService.linkExternalTokenWithUser(token)
            } finally {
                Trace.endSection()
            }
        }
    }

    override fun logout(userId: UUID?) {
        try {
            Trace.beginSection("SessionRepositoryCommon#logout")
            sessionService.logout(userId)
        } finally {
            Trace.endSection()
        }
    }

    override fun rejectLogin(token: String) {
        try {
            Trace.beginSection("SessionRepositoryCommon#rejectLogin")
            sessionService.rejectLogin(token)
        } finally {
            Trace.endSection()
        }
    }

    /**
     * After this, only accounts whose userId equals userId have isCurrent set to true. All
     * others are set to false. If none match, all are false.
     */
    override fun saveUserId(userId: Int) {
        try {
            Trace.beginSection("SessionRepositoryCommon#saveUserId")
            // The selected id is stored before the flags are updated, so getCurrentPersonalAccount
            // and getToken use it even when the cached list is empty.
            prefs.selectedUserId = userId
            prefs.personalAccounts.forEach {
                it.isCurrent = it.userId == userId
            }
        } finally {
            Trace.endSection()
        }
    }

    override fun setAuthenticated(authenticated: Boolean) {
        try {
            Trace.beginSection("SessionRepositoryCommon#setAuthenticated")
            prefs.isAuthenticated = authenticated
        } finally {
            Trace.endSection()
        }
    }

    override fun switchAccount(userId: UUID) {
        try {
            Trace.beginSection("SessionRepositoryCommon#switchAccount")
            sessionService.setCurrentUser(userId)
        } finally {
            Trace.endSection()
        }
    }

    override fun syncPersonalAccounts(): Observable<List<PersonalAccount>> {
        // The refresh callback is registered, then made cancellable, then enabled before the first
        // list is read. Disposal at any later point turns it off. Errors in a refresh are only
        // logged and the stream stays open. An exception from the initial load is thrown inside
        // create and reaches the subscriber as onError.
        return Observable.create { emitter ->
            val subscription = sessionService.setAccountDataRefreshCallback(
                object : DataRefreshedCallback() {
                    override fun onEvent() {
                        try {
                            Trace.beginSection("SessionRepositoryCommon#syncPersonalAccounts#onEvent")
                            try {
                                // The current account's id is re-read on each event, so profiles
                                // are fetched for whoever is current at that moment; a null id is
                                // passed on as is.
                                val userId = getUserAccount()?.userId
                                val profiles = sessionService.refreshAvailableProfiles(userId).result
                                emitter.onNext(processProfiles(profiles))
                            } catch (e: Exception) {
                                Timber.e(e, "syncPersonalAccountsRefresh")
                            }
                        } finally {
                            Trace.endSection()
                        }
                    }
                }
            )
            emitter.setCancellable { subscription.disable() }
            try {
                Trace.beginSection("SessionRepositoryCommon#syncPersonalAccounts#list")
                subscription.enable()
                val userId = getUserAccount()?.userId
                emitter.onNext(processProfiles(sessionService.listAvailableProfiles(userId).result))
            } finally {
                Trace.endSection()
            }
        }
    }

    override fun syncToken(): String? {
        try {
            Trace.beginSection("SessionRepositoryCommon#syncToken")
            // The fresh token is handed to the updater with the selected user id before it is
            // returned, even if it is null.
            val token = sessionService.getToken()
            userDataUpdater.update(token, prefs.selectedUserId)
            return token
        } finally {
            Trace.endSection()
        }
    }

    @Throws(Exception::class)
    override fun syncUserAccount(initialUserId: UUID?) : Boolean {
        try {
            Trace.beginSection("SessionRepositoryCommon#syncUserAccount")
            // The previous id is read before the account is updated. The result is true only when
            // the synced user differs from the last authorized one: 5 then 7 gives true, 5 then 5
            // gives false. Service exceptions propagate after the trace section closes. A missing
            // person id is stored as an empty string.
            val lastUserId = prefs.lastAuthorizedUserId
            val user = updateUserAccount(initialUserId)
            val newUserId = user.userId;
            prefs.lastAuthorizedUserId = newUserId
            prefs.personId = user.personId.orEmpty()
            return lastUserId != newUserId
        } finally {
            Trace.endSection()
        }
    }

    override fun tryRestoreSession() {
        try {
            // Only the session service is touched here; prefs and the account manager are left
            // unchanged.
            Trace.beginSection("SessionRepositoryCommon#tryRestoreSession")
            sessionService.tryRestoreSession()
        } finally {
            Trace.endSection()
        }
    }

}
