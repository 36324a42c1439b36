/*
 * Defers creating the blocked screen until invoked, passing BlockedFragment.create the mode
 * captured at construction.
 */
package ru.gardetra.sbis.login.host

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.login.screens.blocked.BlockedFragment
import ru.gardetra.sbis.login.screens.blocked.store.data.BlockedDataMode

internal class BlockedFragmentFactory(private val mode: BlockedDataMode) : () -> Fragment {
    override fun invoke(): Fragment = BlockedFragment.create(mode)
}
