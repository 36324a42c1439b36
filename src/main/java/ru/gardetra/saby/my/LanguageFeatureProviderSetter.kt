/*
 * Stores the language feature provider on AppPlugin; the provider is kept unresolved and replaced
 * on each call.
 */
package ru.gardetra.saby.my

import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.toolbox_decl.language.LanguageFeature

internal object LanguageFeatureProviderSetter : (FeatureProvider<LanguageFeature>) -> Unit {
    override fun invoke(provider: FeatureProvider<LanguageFeature>) {
        AppPlugin.languageFeatureProvider = provider
    }
}
