/*
 * Shows the enable-PIN dialog in the host's child fragment manager under the tag ENABLE_PIN_TAG.
 */
package ru.gardetra.sbis.login.host

import ru.gardetra.sbis.login.screens.enable_pin.EnablePinFragment

internal object EnablePinCodeShower : (HostFragment) -> Unit {
    override fun invoke(fragment: HostFragment) {
        EnablePinFragment
            .newInstance()
            .show(fragment.childFragmentManager, "ENABLE_PIN_TAG")
    }
}
