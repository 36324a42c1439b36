package ru.gardetra.sbis.achievements_impl.feature.selector_fragment.domain.command.bus_events

import ru.gardetra.sbis.piv_document.generated.FundInfo

/**
 * Event bus для сообщения о выбранном фонде.
 */
internal data class SelectPivFundEvent(
    val fund: FundInfo?,
    val receiverId: String
)
