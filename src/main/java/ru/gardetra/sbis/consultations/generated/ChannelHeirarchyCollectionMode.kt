package ru.gardetra.sbis.consultations.generated

import androidx.annotation.Keep

/**
 * Режим коллекции иерархии каналов.
 */
@Keep
enum class ChannelHeirarchyCollectionMode {
    CHANNEL_FOLDERS_ONLY,
}
