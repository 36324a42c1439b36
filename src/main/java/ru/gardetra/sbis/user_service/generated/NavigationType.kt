/*
 * Navigation type with one value, CURSOR; @Keep protects it from shrinking.
 */
package ru.gardetra.sbis.user_service.generated

import androidx.annotation.Keep

/**
 * Тип навигации.
 */
@Keep
enum class NavigationType {
    CURSOR
}
