/*
 * Three visibility levels for profile data, from none through colleagues to everyone.
 */
package ru.gardetra.sbis.profiles.generated

import androidx.annotation.Keep

/**
 * Видимость данных профиля.
 */
@Keep
enum class VisibilityStatus {
    NONE,
    FOR_COLLEAGUES,
    FOR_ALL,
}
