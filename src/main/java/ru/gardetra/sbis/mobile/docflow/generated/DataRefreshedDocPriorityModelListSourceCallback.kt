/*
 * Abstract receiver for DocPriorityModelEventPayload events: subclasses implement onEvent, and
 * name() returns the constructor label, which is empty by default.
 */
package ru.gardetra.sbis.mobile.docflow.generated

import androidx.annotation.Keep

@Keep
abstract class DataRefreshedDocPriorityModelListSourceCallback(
    val name: String = ""
)  {
    /**
     * Returns name of callback
     **/
    fun name(): String = name

    abstract fun onEvent(params: DocPriorityModelEventPayload)
}
