/*
 * Defers creating the invite merge screen until invoked, passing the captured params to
 * InviteMergeFragment.create.
 */
package ru.gardetra.sbis.login.host

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.login.screens.invite.merge.InviteMergeFragment
import ru.gardetra.sbis.login.screens.invite.merge.data.InviteMergeParams

internal class InviteMergeFragmentFactory(private val params: InviteMergeParams) : () -> Fragment {
    override fun invoke(): Fragment = InviteMergeFragment.create(params)
}
