package ru.gardetra.sbis.communicator.themes_registry

import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.verification_decl.verification.ui.VerificationFragmentProvider

/**
 * Установка фичи для получения VerificationFragment.
 */
internal val VerificationFragmentProviderSetter: (provider: FeatureProvider<VerificationFragmentProvider>) -> Unit = {
    ThemesRegistryPlugin.verificationFragmentProvider = it
}
