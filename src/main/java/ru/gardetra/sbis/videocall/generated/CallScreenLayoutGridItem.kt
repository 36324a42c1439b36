/*
 * Wraps a mutable list of grid entries, empty by default.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep
import java.util.ArrayList

@Keep
@Suppress("UNCHECKED_CAST")
data class CallScreenLayoutGridItem(
	var items: ArrayList<CallScreenLayoutGridItemItem> = arrayListOf()
) {
}
