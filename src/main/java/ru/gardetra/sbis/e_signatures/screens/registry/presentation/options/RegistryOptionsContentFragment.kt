/*
 * Shows option lists for the certificate registry and passes each clicked option to the fragment's
 * listener as a RegistryEvent.
 */
package ru.gardetra.sbis.e_signatures.screens.registry.presentation.options

import android.os.Bundle
import ru.gardetra.sbis.e_signatures.screens.base.presentation.options.Option
import ru.gardetra.sbis.e_signatures.screens.base.presentation.options.OptionsContentFragment
import ru.gardetra.sbis.e_signatures.screens.base.presentation.options.OptionsFragmentConfig
import ru.gardetra.sbis.e_signatures.screens.registry.mvi.RegistryEvent

class RegistryOptionsContentFragment : OptionsContentFragment() {

    override fun Option.handle() {
        // Any Option is wrapped here, not only a RegistryOption. If listener is null, the click is
        // dropped silently.
        listener?.onEvent(RegistryEvent.UiEvent.OptionClicked(this))
    }

    companion object {

        fun create(config: OptionsFragmentConfig): RegistryOptionsContentFragment =
            RegistryOptionsContentFragment().apply {
                // Android keeps fragment arguments when it recreates the fragment, so the config
                // survives recreation.
                arguments = Bundle().apply {
                    putParcelable("CONFIG_TAG", config)
                }
            }
    }
}
