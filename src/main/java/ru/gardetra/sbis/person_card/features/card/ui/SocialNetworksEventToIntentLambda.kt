/*
 * Maps social-network link events to Person Card store intents. Both click kinds pass the same
 * URL, and only the intent type differs.
 */
package ru.gardetra.sbis.person_card.features.card.ui

import ru.gardetra.sbis.employee_common.common_sections.social_networks.ui.SocialNetworksView
import ru.gardetra.sbis.person_card.features.card.store.Intent

internal object SocialNetworksEventToIntentLambda
    : (SocialNetworksView.Event) -> Intent {

    /**
     * Преобразует событие работы со ссылками соцсетей компонента Person Card во внутреннее событие Person Card.
     */
    override fun invoke(event: SocialNetworksView.Event): Intent =
        when (event) {
            is SocialNetworksView.Event.NetworkItemClicked -> {
                Intent.ShowSocialNetwork(event.url)
            }
            is SocialNetworksView.Event.NetworkItemLongClicked -> {
                // A long click sends the URL to a dialog intent instead of showing the network
                // directly.
                Intent.ShowSocialNetworkInDialog(event.url)
            }
        }
}
