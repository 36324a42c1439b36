package ru.gardetra.sbis.tasks.generated

import androidx.annotation.Keep

/**
 * Исключение когда было запрошено открыть диалог или задачу, но она не была найдена
 */
@Keep
open class DocumentNotFoundException : MobileTaskException {
    /**
     * Constructs a [DocumentNotFoundException] instance.
     */
    constructor(errorCode: Int, errorMessage: String, errorUserMessage: String,
        errorUserHint: String, metadata: TaskExceptionInfo) : super(errorCode, errorMessage,
            errorUserMessage, errorUserHint, metadata)

    /**
     * Appends a class marker after the superclass text, so the output shows the
     * MobileTaskException fields first, then this type.
     */
    override fun toString(): String {
        return super.toString() + " DocumentNotFoundException{}"
    }
}
