/*
 * Hands out a CredentialsCase on demand through one function.
 */
package ru.gardetra.sbis.login.screens.reg.creds.di

import ru.gardetra.sbis.login.screens.reg.creds.store.data.CredentialsCase

internal fun interface CredsCaseProvider {
    fun get(): CredentialsCase
}
