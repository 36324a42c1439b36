package ru.gardetra.sbis.login.common.data.repository.session

import android.accounts.AccountManager
import ru.gardetra.sbis.login.common.data.services.session.SessionService
import ru.gardetra.sbis.login.common.data.storage.Prefs
import ru.gardetra.sbis.verification_decl.account.UserAccount

/**
 * Формирует аккаунт выбранного пользователя из системного аккаунта.
 */
internal class UserAccountProvider(
    private val prefs: Prefs,
    private val sessionService: SessionService,
    private val accountManager: AccountManager,
    private val userDataProvider: UserDataProvider,
    private val searchEngine: AccountManagerSearchEngine,
    private val userDataFactory: UserDataFactory
) {

    /**
     * Аккаунт выбранного пользователя, null если системного аккаунта нет.
     * Сохранённые данные пользователя важнее отдельных полей системного аккаунта.
     */
    fun provide(): UserAccount? {
        val account = searchEngine.search(prefs.selectedUserId) ?: return null
        return userDataProvider.provide()?.toUserAccount(account.name, account.type)
            ?: accountManager.getUserAccount(account)
    }
}
