package ru.gardetra.sbis.design.profile.personcollagelist.util

import androidx.annotation.Px

/**
 * Соответствие между размером квадратного контейнера и размером текста для вписывания внутрь.
 *
 * @property boundsSize размер квадрата-контейнера
 * @property textSize размер вписываемого текста в пикселях
 */
internal data class FontSizeForBoundsSize(
    @Px val boundsSize: Int,
    @Px val textSize: Float
)
