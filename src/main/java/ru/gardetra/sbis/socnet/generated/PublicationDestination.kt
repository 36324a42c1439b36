/*
 * Four repost sections; parcels store one by ordinal, so declaration order matters.
 */
package ru.gardetra.sbis.socnet.generated

import androidx.annotation.Keep

/**
 * Раздел публикации репоста.
 */
@Keep
enum class PublicationDestination {
    MY_WALL,
    GROUPS,
    EMPLOYEES,
    CONTACTS
}
