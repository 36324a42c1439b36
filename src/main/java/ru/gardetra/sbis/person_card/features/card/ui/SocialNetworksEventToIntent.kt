/*
 * Turns events from the social networks block into card intents and passes the clicked item's URL
 * on unchanged: a plain click shows the network, a long click shows it in a dialog.
 */
package ru.gardetra.sbis.person_card.features.card.ui

import ru.gardetra.sbis.employee_common.common_sections.social_networks.ui.Event
import ru.gardetra.sbis.person_card.features.card.store.intents.Intent
import ru.gardetra.sbis.person_card.features.card.store.intents.social_networks.ShowSocialNetwork
import ru.gardetra.sbis.person_card.features.card.store.intents.social_networks.ShowSocialNetworkInDialog

/**
 * Адаптация События в Намеренье.
 *
 * Преобразование событий, полученных от view блока социальных сетей, в намерения бизнес-логики.
 */
private object SocialNetworksEventToIntent : (Event) -> Intent {
    /**
     * There is no else branch, so every new Event subtype needs its own mapping here.
     */
    override fun invoke(event: Event): Intent = when (event) {
        is Event.NetworkItemClicked -> ShowSocialNetwork(event.url)
        is Event.NetworkItemLongClicked -> ShowSocialNetworkInDialog(event.url)
    }
}
