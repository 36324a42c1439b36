/*
 * Creates the signatures-registry fragment for a settings item, taking the registry API from a
 * provider stored on SettingsScreenPlugin; that provider has to be set before the item is opened.
 */
package ru.gardetra.sbis.settings_screen.content.common_item

import android.content.Context
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.settings_screen.SettingsScreenPlugin
import ru.gardetra.sbis.e_signatures_decl.registry.SignaturesRegistryConfig

internal object ESignFragmentFactory : (Context, Boolean) -> Fragment {
    override fun invoke(context: Context, init: Boolean): Fragment {
        // A missing provider counts as a setup error: the call throws IllegalStateException
        // instead of returning a fragment.
        val sigRegistryProvider = SettingsScreenPlugin.signaturesRegistryApiProvider
            ?: throw IllegalStateException("SignaturesRegistryApi is not provided to SettingsScreenPlugin")

        // Back navigation follows the caller's flag.
        val config = SignaturesRegistryConfig(
            hasBackNavigation = init
        )

        // The provider is queried on each call rather than cached here.
        return sigRegistryProvider.get().createFragment(config)
    }
}
