/*
 * Six constants whose ordinals, 0 to 5, follow their declaration order.
 */
package ru.gardetra.sbis.socnet.generated

import androidx.annotation.Keep

/**
 * Тип отображения баннера.
 */
@Keep
enum class ShowType {
    FULL_COVER,
    TOP_COVER,
    SIDE_COVER,
    SMALL_IMAGE,
    LINK,
    DECORATED_LINK
}
