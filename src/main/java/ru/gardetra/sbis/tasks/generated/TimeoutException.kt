/*
 * Task exception with no state of its own. It passes every argument to MobileTaskException and
 * only appends its name in toString().
 */
package ru.gardetra.sbis.tasks.generated

import androidx.annotation.Keep

@Keep
public open class TimeoutException(
    errorCode: Int,
    errorMessage: String,
    errorUserMessage: String,
    errorUserHint: String,
    metadata: TaskExceptionInfo
)
: MobileTaskException(errorCode, errorMessage, errorUserMessage, errorUserHint, metadata) {
    override fun toString(): String {
        return super.toString() + " TimeoutException{}"
    }
}
