/*
 * Registry exception that carries, besides the SbisException error code and messages, a stub model
 * typed by DialogTasksRegistryStubType and a DialogTasksRegistryTroubleType value.
 */
package ru.gardetra.sbis.mobile.tasks.registry.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.mobile.utils.common.generated.StubModel

@Keep
open class DialogTasksRegistryException(errorCode: Int, errorMessage: String, errorUserMessage: String, errorUserHint: String, val data: StubModel<DialogTasksRegistryStubType>, val trouble: DialogTasksRegistryTroubleType) : SbisException(errorCode, errorMessage, errorUserMessage, errorUserHint) {

    override fun toString(): String {
        // Appends the two extra fields after the parent text, e.g. "<super>
        // DialogTasksRegistryException{data=<data>, trouble=<trouble>}".
        return super.toString() + " DialogTasksRegistryException{" + "data=" + data + ", trouble=" + trouble + '}'
    }

}
