/*
 * Describes a failure from the subtask registry: on top of the code, message, user message and
 * hint passed to SbisException, it carries the stub model for the affected data and the kind of
 * trouble.
 */
package ru.gardetra.sbis.mobile.tasks.registry.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.mobile.utils.common.generated.StubModel

/**
 * Исключение при работе с реестром подзадач.
 */
@Keep
open class SubtasksRegistryException (
        errorCode: Int,
        errorMessage: String,
        errorUserMessage: String,
        errorUserHint: String,
        val data: StubModel<SubtasksRegistryStubType>,
        val trouble: SubtasksRegistryTroubleType,
) : SbisException(errorCode,
                 errorMessage,
                 errorUserMessage,
                 errorUserHint
) {

    /**
     * Keeps the base class text and appends the two extra fields, so logs show data and trouble
     * next to the inherited error details.
     */
    override fun toString(): String {
        var string = super.toString()
        // data and trouble are joined through their own toString results.
        string += " SubtasksRegistryException{" +
          "data=" + data +
        ", trouble=" + trouble +
        "}"
        return string
    }
}
