package ru.gardetra.sbis.employee_common.common_sections.social_networks.store

import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated

/**
 * Модель намерения взаимодействия со списком ссылок на учётные записи социальных сетей.
 *
 */
sealed interface SocialNetworkIntent {

    /** Модель клика по записи социальной сети. */
    @ExcludeFromCoverageGenerated
    class SocialNetworkClick(val url: String, val isLongClick: Boolean = false) : SocialNetworkIntent
}
