/*
 * CrudException subclass with no extra state that TasksCounters.list declares. toString appends
 * its name so output shows the subtype.
 */
package ru.gardetra.sbis.tasks.generated

import androidx.annotation.Keep

import ru.gardetra.sbis.service.generated.CrudException

@Keep
open class UnknownCloudErrorsException(
    errorCode: Int,
    errorMessage: String,
    errorUserMessage: String,
    errorUserHint: String
)
: CrudException(errorCode, errorMessage, errorUserMessage, errorUserHint) {
    override fun toString(): String {
        return super.toString() + " UnknownCloudErrorsException{}"
    }
}
