package ru.gardetra.sbis.employee_common.common_sections.social_networks.ui

import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.employee_common.common_sections.social_networks.store.SocialNetworkIntent

/**
 * Модель событий компонента отображения списка ссылок на профиль сотрудника в социальных сетях.
 */
internal sealed interface Event {

    /**
     * Both click kinds map to the same SocialNetworkClick intent and differ only by isLongClick.
     */
    fun toSocialNetworkIntent(): SocialNetworkIntent

    /** Событие выбора определённой ссылки социальной сети. */
    @ExcludeFromCoverageGenerated
    data class NetworkItemClicked(val url: String) : Event {

        override fun toSocialNetworkIntent(): SocialNetworkIntent = SocialNetworkIntent.SocialNetworkClick(url)
    }

    /** Событие долгого нажатия на определённую ссылку социальной сети. */
    @ExcludeFromCoverageGenerated
    data class NetworkItemLongClicked(val url: String) : Event {

        /**
         * A long press is the same intent with isLongClick set to true.
         */
        override fun toSocialNetworkIntent(): SocialNetworkIntent = SocialNetworkIntent.SocialNetworkClick(url, true)
    }
}
