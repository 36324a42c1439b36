/*
 * Reads a component's final values, times that read, and logs the outcome at a level chosen by how
 * long it took.
 */
package ru.gardetra.sbis.add_fields.impl

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import ru.gardetra.sbis.add_fields.generated.AdditionalFieldsComponent
import ru.gardetra.sbis.edo.common.decl.debug
import ru.gardetra.sbis.edo.common.decl.edoLog

internal suspend fun CoroutineScope.getValuesWithDebug(component: AdditionalFieldsComponent): String? {
    debug(false) { "ADD_FIELDS" to "getValues | START" }
    var isLongRunning = false
    val getValuesStartTime = System.currentTimeMillis()
    // Both timestamps surround only this property read, so the logged duration covers nothing
    // else.
    val finalValues = component.finalValues
    val getValuesFinishTime = System.currentTimeMillis() - getValuesStartTime
    // Calls taking more than 3 ms are logged with a higher priority
    isLongRunning = getValuesFinishTime > 3
    edoLog(if (isLongRunning) Log.INFO else Log.DEBUG) {
        "ADD_FIELDS" to "getValues resultIsNull=${finalValues == null} hasValues=${!finalValues.isNullOrEmpty()} | END | $getValuesFinishTime ms ${if (isLongRunning) "LONG RUNNING" else ""}"
    }
    return finalValues
}
