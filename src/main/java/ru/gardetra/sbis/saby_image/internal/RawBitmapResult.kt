package ru.gardetra.sbis.saby_image.internal

import android.graphics.Bitmap
import ru.gardetra.sbis.saby_image.decl.SabyImageInfo

/**
 * Сырой результат загрузки битмапа: битмап, информация о нём и функция освобождения.
 */
internal class RawBitmapResult(
    val bitmap: Bitmap,
    val info: SabyImageInfo,
    val release: () -> Unit
)
