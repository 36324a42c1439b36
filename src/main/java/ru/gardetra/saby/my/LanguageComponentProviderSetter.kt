/*
 * Hands the language DI component provider to AppPlugin; each call replaces the stored provider
 * without resolving it.
 */
package ru.gardetra.saby.my

import ru.gardetra.sbis.language.di.LanguageComponent
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider

internal object LanguageComponentProviderSetter : (FeatureProvider<LanguageComponent>) -> Unit {
    override fun invoke(provider: FeatureProvider<LanguageComponent>) {
        AppPlugin.languageComponentProvider = provider
    }
}
