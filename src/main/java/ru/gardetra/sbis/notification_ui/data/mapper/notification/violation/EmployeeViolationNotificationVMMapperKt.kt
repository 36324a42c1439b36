/*
 * Joins the "name" of each item in the JSON "violators" list into one comma-separated string,
 * which stays empty when no item is visited.
 */
package ru.gardetra.sbis.notification_ui.data.mapper.notification.violation

import androidx.annotation.VisibleForTesting
import ru.gardetra.sbis.common.data.model.JsonViewModel

@VisibleForTesting
internal fun JsonViewModel.parseViolators(): String = with(StringBuilder()) {
    JsonViewModel.forEach(this@parseViolators, "violators") { model ->
        val violatorName = model.getAsString("name")
        if (isNotEmpty()) append(", ")
        append(violatorName)
        true
    }
    toString()
}
