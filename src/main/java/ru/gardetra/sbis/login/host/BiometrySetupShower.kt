/*
 * Shows the biometry setup dialog in the host's child fragment manager under the tag
 * BIO_SETUP_TAG.
 */
package ru.gardetra.sbis.login.host

import ru.gardetra.sbis.login.screens.biometric.BiometrySetupFragment

internal object BiometrySetupShower : (HostFragment) -> Unit {
    override fun invoke(fragment: HostFragment) {
        BiometrySetupFragment().show(fragment.childFragmentManager, "BIO_SETUP_TAG")
    }
}
