/*
 * Kotlin data classes need at least one constructor parameter, hence the nullable Unit field;
 * instances built with the default all compare equal.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep

@Keep
@Suppress("UNUSED_PARAMETER")
data class PipStartEvent(
    val dummy: Unit? = null
)
