/*
 * A single constant, EVERYONE, which VisibilityItem also takes as its default.
 */
package ru.gardetra.sbis.socnet.generated

import androidx.annotation.Keep

/**
 * Видимость публикации.
 */
@Keep
enum class Visibility {
    EVERYONE
}
