/*
 * Turns a request to open a social network link into a RouteToSocialNetwork label with the given
 * url; store state is left untouched.
 */
package ru.gardetra.sbis.person_card.features.card.store.intents.social_networks

import ru.gardetra.sbis.person_card.features.card.store.PersonCardStore
import ru.gardetra.sbis.person_card.features.card.store.intents.Intent
import ru.gardetra.sbis.person_card.features.card.store.intents.IntentArgs

internal class ShowSocialNetwork(val url: String) : Intent {

    /**
     * publish comes from the IntentArgs receiver, so each handle call emits one label.
     */
    override fun handle(args: IntentArgs) = with(args) {
        publish(PersonCardStore.Label.RouteToSocialNetwork(url))
    }
}
