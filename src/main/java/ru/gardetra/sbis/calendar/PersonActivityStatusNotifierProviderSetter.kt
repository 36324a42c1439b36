/*
 * Assigns the FeatureProvider of PersonActivityStatusNotifier to
 * CalendarPlugin.personActivityStatusNotifierProvider when invoked.
 */
package ru.gardetra.sbis.calendar

import ru.gardetra.sbis.person_decl.profile.PersonActivityStatusNotifier
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider

internal object PersonActivityStatusNotifierProviderSetter : (FeatureProvider<PersonActivityStatusNotifier>) -> Unit {

    /**
     * Nothing is resolved or subscribed here, since the notifier is only reachable once the stored
     * provider is read later.
     */
    override fun invoke(provider: FeatureProvider<PersonActivityStatusNotifier>) {
        CalendarPlugin.personActivityStatusNotifierProvider = provider
    }
}
