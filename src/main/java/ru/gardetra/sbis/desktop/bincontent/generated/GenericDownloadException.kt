/*
 * Exception for download failures that adds a domain name to the SbisException fields handed to
 * its parent constructor.
 */
package ru.gardetra.sbis.desktop.bincontent.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.SbisException

@Keep
open class GenericDownloadException(
        errorCode: Int,
        errorMessage: String,
        errorUserMessage: String,
        errorUserHint: String,
        /**
         * Имя домена
         */
        val domain: String
) : SbisException(errorCode, errorMessage, errorUserMessage, errorUserHint) {

    /**
     * A domain of "files" gives the parent text followed by "
     * GenericDownloadException{domain=files}".
     */
    override fun toString(): String {
        return super.toString() + " GenericDownloadException{domain=" + domain + "}"
    }
}
