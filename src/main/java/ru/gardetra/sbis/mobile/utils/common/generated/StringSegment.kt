/*
 * Marks a span of a string by start position and size, both Short, so neither can exceed 32767.
 */
package ru.gardetra.sbis.mobile.utils.common.generated

import androidx.annotation.Keep

@Keep
data class StringSegment (
    var pos: Short = 0,
    var size: Short = 0
)
