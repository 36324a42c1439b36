/*
 * Seven logical feed filter kinds; ChannelItem.type holds one, or null when unset.
 */
package ru.gardetra.sbis.socnet.generated

import androidx.annotation.Keep

/**
 * Тип логического фильтра ленты.
 */
@Keep
enum class FilterType {
    ALL,
    UNREAD_ONLY,
    FAVORITED_ONLY,
    HUMAN_ONLY,
    DELETED_ONLY,
    BY_CHANNEL,
    ORDER
}
