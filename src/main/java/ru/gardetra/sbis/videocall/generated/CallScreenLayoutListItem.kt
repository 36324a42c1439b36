/*
 * Wraps a mutable list of entries for a list layout, empty by default.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep
import java.util.ArrayList

@Keep
@Suppress("UNCHECKED_CAST")
data class CallScreenLayoutListItem(
	var items: ArrayList<CallScreenLayoutListItemItem> = arrayListOf()
) {
}
