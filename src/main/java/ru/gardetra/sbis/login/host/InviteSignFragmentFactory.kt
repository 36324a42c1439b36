/*
 * Defers creating the invite sign screen until invoked, passing the captured params to
 * InviteSignFragment.create.
 */
package ru.gardetra.sbis.login.host

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.login.screens.invite.data.InviteParams
import ru.gardetra.sbis.login.screens.invite.sign.InviteSignFragment

internal class InviteSignFragmentFactory(private val params: InviteParams) : () -> Fragment {
    override fun invoke(): Fragment = InviteSignFragment.create(params)
}
