/*
 * Wraps an already built movable dialog fragment as a factory, so each call returns that same
 * instance.
 */
package ru.gardetra.sbis.login.host

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableDialogFragment

internal class FlashCallContainerFactory(
    private val fragment: ContainerMovableDialogFragment
) : () -> Fragment {

    override fun invoke(): Fragment = fragment
}
