/*
 * Records the person card provider it is called with in the conversation plugin's
 * personCardProvider property.
 */
package ru.gardetra.sbis.communicator.sbis_conversation

import ru.gardetra.sbis.person_decl.employee.person_card.PersonCardProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider

/**
 * The parameter is non-null, so Kotlin callers must supply a provider.
 */
internal object PersonCardProviderSetter : (FeatureProvider<PersonCardProvider>) -> Unit {

    override fun invoke(personCardProvider: FeatureProvider<PersonCardProvider>) {
        CommunicatorSbisConversationPlugin.personCardProvider = personCardProvider
    }
}
