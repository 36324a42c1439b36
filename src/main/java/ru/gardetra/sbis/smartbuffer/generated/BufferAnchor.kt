package ru.gardetra.sbis.smartbuffer.generated

import androidx.annotation.Keep

/**
 * Anchor of the smart buffer collection's pages. Carries no data; the nullable field only
 * satisfies Kotlin's data-class parameter rule.
 */
@Keep
data class BufferAnchor (
    val dummy: Unit? = null
)
