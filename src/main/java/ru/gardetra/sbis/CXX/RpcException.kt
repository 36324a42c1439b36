/*
 * RPC-level error between SbisException and NetworkException; it adds no state, and only toString
 * changes, naming this class with all four fields.
 */
package ru.gardetra.sbis.CXX

import androidx.annotation.Keep

@Keep
open class RpcException(errorCode: Int = 0, errorMessage: String = "",
                        errorUserMessage: String = "", errorUserHint: String = "") :
  SbisException(errorCode, errorMessage, errorUserMessage, errorUserHint) {

    override fun toString(): String {
        return "RpcException{mErrorCode=" + this.errorCode +
               ",mErrorMessage=" + this.errorMessage +
               ",mErrorUserMessage=" + this.errorUserMessage +
               ",merrorUserHint=" + this.errorUserHint + "}"
    }
}
