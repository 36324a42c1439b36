/*
 * Carries a single count for a list entry, defaulting to zero.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep

@Keep
@Suppress("UNCHECKED_CAST")
data class CallScreenCounterLayoutListItem(
	var count: Long = 0L
) {
}
