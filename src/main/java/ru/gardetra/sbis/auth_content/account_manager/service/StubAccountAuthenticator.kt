/*
 * Account authenticator registered for accounts that only hold shared settings. Five overrides
 * throw UnsupportedOperationException: editProperties, getAuthToken, getAuthTokenLabel,
 * updateCredentials and hasFeatures. The other two, addAccount and confirmCredentials, return null
 * instead, so neither of them yields a result Bundle.
 */
package ru.gardetra.sbis.auth_content.account_manager.service

import android.accounts.AbstractAccountAuthenticator
import android.accounts.Account
import android.accounts.AccountAuthenticatorResponse
import android.content.Context
import android.os.Bundle

/**
 * Аутентификатор-заглушка: аккаунты служат только хранилищем общих настроек, поэтому операций
 * аутентификации он не поддерживает.
 */
internal class StubAccountAuthenticator(context: Context) : AbstractAccountAuthenticator(context) {

    override fun editProperties(response: AccountAuthenticatorResponse?, accountType: String?): Bundle =
        throw UnsupportedOperationException()

    /**
     * Returns null instead of throwing, unlike the token and property operations, whatever type or
     * options are passed.
     */
    override fun addAccount(
        response: AccountAuthenticatorResponse?,
        accountType: String?,
        authTokenType: String?,
        requiredFeatures: Array<out String>?,
        options: Bundle?
    ): Bundle? = null

    /**
     * Ignores the account and options and gives null.
     */
    override fun confirmCredentials(response: AccountAuthenticatorResponse?, account: Account?, options: Bundle?): Bundle? =
        null

    override fun getAuthToken(
        response: AccountAuthenticatorResponse?,
        account: Account?,
        authTokenType: String?,
        options: Bundle?
    ): Bundle = throw UnsupportedOperationException()

    override fun getAuthTokenLabel(authTokenType: String?): String = throw UnsupportedOperationException()

    override fun updateCredentials(
        response: AccountAuthenticatorResponse?,
        account: Account?,
        authTokenType: String?,
        options: Bundle?
    ): Bundle = throw UnsupportedOperationException()

    override fun hasFeatures(response: AccountAuthenticatorResponse?, account: Account?, features: Array<out String>?): Bundle =
        throw UnsupportedOperationException()
}
