/*
 * Lists the two placements Bg.imageDefault can take; Bg defaults to TOP.
 */
package ru.gardetra.sbis.meetings.generated

import androidx.annotation.Keep

/**
 * Изображение
 */
@Keep
enum class BgImageDefault {
        TOP,
        BOTTOM
}
