/*
 * Defers creating the credentials screen until invoked, passing CredsFragment.create the
 * credentials case captured at construction.
 */
package ru.gardetra.sbis.login.host

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.login.screens.reg.creds.CredsFragment
import ru.gardetra.sbis.login.screens.reg.creds.store.data.CredentialsCase

internal class CredentialsScreenFactory(private val credentialsCase: CredentialsCase) : () -> Fragment {
    override fun invoke(): Fragment = CredsFragment.create(credentialsCase)
}
