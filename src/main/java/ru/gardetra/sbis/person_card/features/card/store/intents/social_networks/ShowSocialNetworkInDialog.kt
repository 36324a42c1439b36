/*
 * Turns a social network url into a ShowCopyDialog label, so the link is offered for copying
 * rather than opened.
 */
package ru.gardetra.sbis.person_card.features.card.store.intents.social_networks

import ru.gardetra.sbis.person_card.features.card.store.PersonCardStore
import ru.gardetra.sbis.person_card.features.card.store.intents.Intent
import ru.gardetra.sbis.person_card.features.card.store.intents.IntentArgs

internal class ShowSocialNetworkInDialog(val url: String) : Intent {

    override fun handle(args: IntentArgs) = with(args) {
        publish(PersonCardStore.Label.ShowCopyDialog(url))
    }
}
