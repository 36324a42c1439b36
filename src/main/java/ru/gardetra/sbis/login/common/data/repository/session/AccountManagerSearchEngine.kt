/*
 * Looks up accounts of type SABY.MobileAccount by user id or by account name, returning the first
 * match or null. An account matches a user id if its user data has a non-empty value under the
 * id's string form, or if its account_userid value parses to that id.
 */
package ru.gardetra.sbis.login.common.data.repository.session

import android.accounts.Account
import android.accounts.AccountManager

internal class AccountManagerSearchEngine(private val accountManager: AccountManager) {

    fun log() = "Auth: accounts = ${accountManager.accounts}"

    fun search(userId: Int): Account? {
        accountManager.accounts.forEach {
            if (validateAccountCondition(it, userId)) return it
        }

        return null
    }

    fun search(name: String): Account? {
        accountManager.getAccountsByType("SABY.MobileAccount").forEach {
            if (it.name == name) return it
        }

        return null
    }

    private fun validateAccountCondition(account: Account, userId: Int): Boolean {
        return  if (account.type == "SABY.MobileAccount") {
            // The id's string form is tried as a user-data key first, and any non-empty value
            // there is enough to match.
            val tokens = accountManager.getUserData(account, userId.toString())

            if (tokens != null && tokens.isNotEmpty()) {
                true
            } else {
                // A missing or non-numeric account_userid gives null, which never equals an Int,
                // so the account is rejected.
                val id = accountManager.getUserData(account , "account_userid")?.toIntOrNull()
                id == userId
            }
        } else {
            false
        }
    }
}
