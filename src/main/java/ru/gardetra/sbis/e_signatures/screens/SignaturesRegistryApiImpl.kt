/*
 * Implements the registry API by returning a RegistryFragment built from the given config, so
 * callers depend only on the interface.
 */
package ru.gardetra.sbis.e_signatures.screens

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.e_signatures.screens.registry.presentation.RegistryFragment
import ru.gardetra.sbis.e_signatures_decl.registry.SignaturesRegistryApi
import ru.gardetra.sbis.e_signatures_decl.registry.SignaturesRegistryConfig

class SignaturesRegistryApiImpl : SignaturesRegistryApi {

    override fun createFragment(config: SignaturesRegistryConfig): Fragment {
        return RegistryFragment.create(config)
    }
}
