/*
 * Holds initials and a hex background colour string, both empty by default.
 */
package ru.gardetra.sbis.client_filter.generated

import androidx.annotation.Keep

@Keep
data class FilterPersonDecoration(
    var initials: String = "",
	var backgroundColorHex: String = ""
) {
}
