package ru.gardetra.sbis.saby_image.internal

import ru.gardetra.sbis.saby_image.internal.domain.model.SabyImageSearchKey

/**
 * Информация для записи размеров в локальный кэш.
 */
internal class SizeRecording(
    val searchKey: SabyImageSearchKey,
    val sizePx: Int,
    val url: String,
)
