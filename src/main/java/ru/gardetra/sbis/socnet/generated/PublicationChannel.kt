/*
 * Four repost channel kinds; PublicationChannelItem defaults to MY_WALL.
 */
package ru.gardetra.sbis.socnet.generated

import androidx.annotation.Keep

/**
 * Канал публикации.
 */
@Keep
enum class PublicationChannel {
    MY_WALL,
    GROUP,
    PERSON,
    CONTACT_FOLDER
}
