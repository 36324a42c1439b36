/*
 * Stores the FeatureProvider of PersonCardIntentFactory in
 * CalendarPlugin.personCardIntentFactoryProvider as a function-typed setter.
 */
package ru.gardetra.sbis.calendar

import ru.gardetra.sbis.person_decl.employee.person_card.factory.PersonCardIntentFactory
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider

internal object PersonCardIntentFactoryProviderSetter : (FeatureProvider<PersonCardIntentFactory>) -> Unit {

    /**
     * Keeps the provider unresolved, so the intent factory is obtained only when a caller asks for
     * it.
     */
    override fun invoke(provider: FeatureProvider<PersonCardIntentFactory>) {
        CalendarPlugin.personCardIntentFactoryProvider = provider
    }
}
