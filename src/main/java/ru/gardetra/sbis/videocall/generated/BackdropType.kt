/*
 * Closed set of four image background kinds, in declared order.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep

/**
 * Тип фона изображения.
 */
@Keep
enum class BackdropType {
    NONE,
    BLUR,
    IMAGE,
    LOCAL_IMAGE
}
