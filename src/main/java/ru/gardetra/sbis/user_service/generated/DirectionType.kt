/*
 * Navigation direction with one value, FORWARD; @Keep protects it from shrinking.
 */
package ru.gardetra.sbis.user_service.generated

import androidx.annotation.Keep

/**
 * Направление отсчета навигации.
 */
@Keep
enum class DirectionType {
    FORWARD
}
