package ru.gardetra.sbis.socnet.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Канал публикации репоста.
 */
@Keep
data class PublicationChannelItem(
    var channel: PublicationChannel = PublicationChannel.MY_WALL,
    var recipient: UUID? = null,
    var visibility: Visibility = Visibility.EVERYONE
)
