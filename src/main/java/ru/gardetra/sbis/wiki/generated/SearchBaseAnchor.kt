/*
 * Base position used in search paging, stored as an ordinal that defaults to zero.
 */
package ru.gardetra.sbis.wiki.generated

import androidx.annotation.Keep

@Keep
data class SearchBaseAnchor(
    var ordinal: Long = 0
) {
}
