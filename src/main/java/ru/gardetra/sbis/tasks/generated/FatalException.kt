package ru.gardetra.sbis.tasks.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.service.generated.CrudException

/**
 * Фатальная ошибка, из которой нет выхода и нет смысла повторять операцию
 */
@Keep
open class FatalException : CrudException {
    /**
     * Constructs a [FatalException] instance.
     */
    constructor(errorCode: Int, errorMessage: String, errorUserMessage: String, errorUserHint: String) : super(errorCode, errorMessage, errorUserMessage, errorUserHint)

    /**
     * Inherited CrudException text plus a marker, so this failure can be told apart from other
     * CrudException subclasses.
     */
    override fun toString(): String {
        return super.toString() + " FatalException{}"
    }
}
