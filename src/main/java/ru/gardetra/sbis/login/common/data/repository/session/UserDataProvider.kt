/*
 * Reads the stored UserData of the user selected in Prefs from that user's system account. provide
 * looks the account up by the selected id and passes it, with the id and userDataFactory, to the
 * getUserDataModel extension, which builds the model.
 */
package ru.gardetra.sbis.login.common.data.repository.session

import android.accounts.AccountManager
import ru.gardetra.sbis.login.common.data.UserData
import ru.gardetra.sbis.login.common.data.services.session.SessionService
import ru.gardetra.sbis.login.common.data.storage.Prefs

/**
 * Выдаёт данные выбранного пользователя, сохранённые в системном аккаунте.
 */
internal class UserDataProvider(
    private val accountManager: AccountManager,
    private val prefs: Prefs,
    private val searchEngine: AccountManagerSearchEngine,
    private val sessionService: SessionService,
    private val userDataFactory: UserDataFactory
) {

    /** Данные выбранного пользователя, null если они не сохранены. */
    fun provide(): UserData? {
        // Read once so that the account search and getUserDataModel see the same id.
        val userId = prefs.selectedUserId
        // Unlike UserDataUpdater, this passes the search result on without returning early when no
        // account matches.
        return accountManager.getUserDataModel(searchEngine.search(userId), userId, userDataFactory)
    }
}
