/*
 * Finds or creates the SABY.MobileAccount for a user, then writes fresh user data to it, and
 * returns true when the account had to be created. update runs private steps in a fixed order:
 * search, set the flag, optionally create, build user data with the current session token, then
 * save. These steps pass their results through the instance fields, which each call overwrites.
 */
package ru.gardetra.sbis.login.common.data.repository.session

import android.accounts.Account
import android.accounts.AccountManager
import android.os.Bundle

import ru.gardetra.sbis.login.common.data.UserData
import ru.gardetra.sbis.login.common.data.services.session.SessionService
import ru.gardetra.sbis.login.common.data.storage.Prefs
import ru.gardetra.sbis.user_service.generated.User

internal class AccountUpdater(
        private val accountManager: AccountManager,
        private val prefs: Prefs,
        private val accountManagerSearchEngine: AccountManagerSearchEngine,
        private val sessionService: SessionService,
        private val userDataFactory: UserDataFactory
){

    private lateinit var userModel: User
    private var isNewAccount: Boolean = false
    private var newUserData: UserData? = null
    private var account: Account? = null


    /**
     * Order matters: saveAccountData uses account and newUserData with !!, so it must run after
     * the account is found or created and after prepareNewUserData.
     */
    fun update(userModel: User): Boolean {
        this.userModel = userModel
        searchAccount()
        initIsNewAccountFlag()
        if (isNewAccount) createAccount()
        prepareNewUserData()
        saveAccountData()

        return isNewAccount
    }

    private fun saveAccountData() {
        with(prefs) {
            selectedUserId = userModel.userId
            // Here account is non-null, because it was either found by id or has just been
            // created.
            accountManager.save(account!!, newUserData!!, userDataFactory)
        }
    }

    private fun prepareNewUserData() {
        newUserData = userDataFactory.from(userModel, sessionService.getToken())
    }

    private fun searchAccount() {
        account = accountManagerSearchEngine.search(userId = userModel.userId)
    }

    private fun initIsNewAccountFlag() {
        isNewAccount = account == null
    }

    private fun createAccount() {
        // The account is created with no password and an empty Bundle, so its user data comes only
        // from the save step that follows.
        account = Account(userModel.nameForAccount(), "SABY.MobileAccount")
        accountManager.addAccountExplicitly(account, null, Bundle())
    }
}
