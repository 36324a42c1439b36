package ru.gardetra.sbis.employee_common.common_sections.social_networks.ui

import com.arkivanov.mvikotlin.core.view.MviView
import ru.gardetra.sbis.employee_common.common_sections.social_networks.SocialNetworksCustomView
import ru.gardetra.sbis.employee_common.common_sections.social_networks.store.SocialNetworkIntent

/**
 * Вью привязанных соц. сетей.
 */
interface SocialNetworksView : MviView<SocialNetworksView.Model, SocialNetworksView.Event> {

    /**
     * Модель для отображения.
     * @property socialNetworks привязанные социальные сети.
     */
    data class Model(
        val socialNetworks: List<SocialNetworkItem>
    )

    /**
     * Вью события.
     */
    sealed interface Event {

        /**
         * Преобразует событие в интент стора соц. сетей.
         */
        fun toSocialNetworkIntent(): SocialNetworkIntent

        /**
         * Клик на соц. сеть.
         * @property url ссылка на страницу в соц. сети.
         */
        data class NetworkItemClicked(val url: String) : Event {

            /**
             * A plain click maps to SocialNetworkClick with only the url.
             */
            override fun toSocialNetworkIntent(): SocialNetworkIntent =
                SocialNetworkIntent.SocialNetworkClick(url)
        }

        /**
         * Долгий клик на соц. сеть.
         * @property url ссылка на страницу в соц. сети.
         */
        data class NetworkItemLongClicked(val url: String) : Event {

            /**
             * A long click maps to the same intent with the second argument set to true. That flag
             * is its only difference from a plain click.
             */
            override fun toSocialNetworkIntent(): SocialNetworkIntent =
                SocialNetworkIntent.SocialNetworkClick(url, true)
        }
    }

    /**
     * Фабрика для создания view.
     */
    interface Factory : (SocialNetworksCustomView) -> SocialNetworksView
}
