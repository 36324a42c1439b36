package ru.gardetra.sbis.socnet.generated

import androidx.annotation.Keep

/**
 * Якорь пагинации списка каналов.
 */
@Keep
class ChannelAnchor(
    /** Выбрать канал заново: выборка начинается с первого канала. */
    var toggle: Boolean = false
)
