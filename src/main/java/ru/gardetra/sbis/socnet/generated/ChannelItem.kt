package ru.gardetra.sbis.socnet.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Элемент списка каналов.
 */
@Keep
data class ChannelItem(
    var channel: UUID = UUID(0, 0),
    var name: String = "",
    var position: String = "",
    var address: String? = null,
    var url: String? = null,
    var anchor: ChannelAnchor? = null,
    var unread: Int? = null,
    var selected: Boolean = false,
    var showOnMainPage: Boolean = false,
    var obligatory: Boolean = false,
    var type: FilterType? = null,
    var customJson: String? = null
)
