/*
 * Hands the person card provider to ThemesRegistryPlugin; the parameter is non-null, and each call
 * replaces the stored provider.
 */
package ru.gardetra.sbis.communicator.themes_registry

import ru.gardetra.sbis.person_decl.employee.person_card.PersonCardProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider

internal object PersonCardProviderSetter :
    (@JvmSuppressWildcards FeatureProvider<PersonCardProvider>) -> Unit {
    override fun invoke(provider: @JvmSuppressWildcards FeatureProvider<PersonCardProvider>) {
        ThemesRegistryPlugin.personCardProvider = provider
    }
}
