/*
 * An SbisException subtype with no fields of its own; the constructor passes code and both
 * messages up.
 */
package ru.gardetra.sbis.notices.settings.generated

import ru.gardetra.sbis.CXX.SbisException

open class NotificationSettingsException : SbisException {
    override fun toString(): String {
        // Keeps the base text, then appends the class marker.
        val baseInfo = super.toString()
        return "$baseInfo NotificationSettingsException{}"
    }

    constructor(errorCode: Int, errorMessage: String, errorUserMessage: String) : super(
        errorCode,
        errorMessage,
        errorUserMessage
    ) {
    }

}
