/*
 * Reads fields from the component on the caller's thread, timing the call and logging start and
 * end with the field count.
 */
package ru.gardetra.sbis.add_fields.impl

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import ru.gardetra.sbis.add_fields.generated.AdditionalField
import ru.gardetra.sbis.add_fields.generated.AdditionalFieldsComponent
import ru.gardetra.sbis.add_fields.generated.ComponentReadParams
import ru.gardetra.sbis.edo.common.decl.debug
import ru.gardetra.sbis.edo.common.decl.edoLog

@Suppress("Deprecation")
internal fun CoroutineScope.readFields(
    startSync: Boolean,
    component: AdditionalFieldsComponent
): ArrayList<AdditionalField> {
    debug(false) { "ADD_FIELDS" to "read startSync=$startSync | START" }
    var fields: ArrayList<AdditionalField>
    val startMs = System.currentTimeMillis()
    // An exception from read propagates and skips the END log.
    fields = component.read(
        ComponentReadParams(startSync = startSync)
    )
    val execTime = System.currentTimeMillis() - startMs
    // Anything over 3 ms counts as long: 5 ms logs at INFO with LONG RUNNING, 2 ms logs at DEBUG.
    val longRun = execTime > 3
    edoLog(if (longRun) Log.INFO else Log.DEBUG) {
        "ADD_FIELDS" to "read startSync=$startSync fieldsCount=${fields.size} | END | $execTime ms ${if (longRun) "LONG RUNNING" else ""}"
    }
    return fields
}
