/*
 * Lists the kinds of item a channel hierarchy can hold, from folders to contacts.
 */
package ru.gardetra.sbis.consultations.generated

import androidx.annotation.Keep

/**
 * Тип элемента иерархии каналов.
 */
@Keep
enum class ChannelHeirarchyItemType {
    CHANNEL_FOLDER,
    CHANNEL,
    OPEN_LINE,
    CONTACT,
    CHANNEL_FOLDER_GROUP,
    CHANNEL_GROUP_TYPE,
}
