/*
 * Holds a mutable start and end position, both defaulting to zero.
 */
package ru.gardetra.sbis.common.generated

import androidx.annotation.Keep

@Keep
public data class SearchResultSpan(

    var start: Int = 0,

    var end: Int = 0,
) {
}
