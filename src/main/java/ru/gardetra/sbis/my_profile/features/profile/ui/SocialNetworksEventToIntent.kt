/*
 * Turns a social-networks block event into a profile store `Intent`. It first converts the event
 * with `toSocialNetworkIntent`, then applies `mapToProfileIntent` to the result.
 */
package ru.gardetra.sbis.my_profile.features.profile.ui

import ru.gardetra.sbis.employee_common.common_sections.social_networks.ui.Event
import ru.gardetra.sbis.my_profile.features.profile.store.intent.Intent
import ru.gardetra.sbis.my_profile.features.profile.store.intent.mapToProfileIntent

/**
 * Преобразователь событий блока "Учетные записи в социальных сетях" в намерения.
 */
internal object SocialNetworksEventToIntent : (Event) -> Intent {

    override fun invoke(event: Event): Intent {
        return event.toSocialNetworkIntent().mapToProfileIntent()
    }
}
