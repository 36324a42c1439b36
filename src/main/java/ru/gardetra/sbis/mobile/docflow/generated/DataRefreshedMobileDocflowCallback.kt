/*
 * Abstract receiver for RefreshEventPayload events from ru.gardetra.sbis.docflow.generated:
 * subclasses implement onEvent, and name() returns the constructor label, which defaults to empty.
 */
package ru.gardetra.sbis.mobile.docflow.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.docflow.generated.RefreshEventPayload

@Keep
abstract class DataRefreshedMobileDocflowCallback(
    val name: String = ""
)  {
    /**
     * Returns name of callback
     **/
    fun name(): String = name

    abstract fun onEvent(param: RefreshEventPayload)
}
