package ru.gardetra.sbis.login.common.data.repository.session

import android.accounts.AccountManager

/**
 * Обновляет данные пользователя, сохранённые в системном аккаунте.
 */
internal class UserDataUpdater(
    private val accountManager: AccountManager,
    private val searchEngine: AccountManagerSearchEngine,
    private val userDataFactory: UserDataFactory
) {

    /**
     * Сохранить признак [isPhysicalOnly] (есть только аккаунт физ. лица) пользователя [userId].
     * Без аккаунта пользователя ничего не сохраняется.
     */
    fun update(isPhysicalOnly: Boolean, userId: Int) {
        val account = searchEngine.search(userId) ?: return
        accountManager.setUserData(account, KEY_USER_ONLY_PHYSIC, isPhysicalOnly.toString())
    }

    /**
     * Сохранить токен сессии [token] в данные пользователя [userId].
     * Без аккаунта или данных пользователя ничего не сохраняется.
     */
    fun update(token: String?, userId: Int) {
        val account = searchEngine.search(userId) ?: return
        val userData = accountManager.getUserDataModel(account, userId, userDataFactory) ?: return
        accountManager.save(account, userData.copy(sessionToken = token.orEmpty()), userDataFactory)
    }
}
