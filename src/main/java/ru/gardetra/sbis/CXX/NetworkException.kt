/*
 * RPC error for the network layer, carrying the four fields of SbisException. Its message is
 * errorUserMessage, and its toString differs from RpcException's only in its label.
 */
package ru.gardetra.sbis.CXX

import androidx.annotation.Keep

@Keep
open class NetworkException(errorCode: Int = 0, errorMessage: String = "",
                            errorUserMessage: String = "", errorUserHint: String = "") :
    RpcException(errorCode, errorMessage, errorUserMessage, errorUserHint) {

    override fun toString(): String {
        return "NetworkException{mErrorCode=" + this.errorCode +
            ",mErrorMessage=" + this.errorMessage +
            ",mErrorUserMessage=" + this.errorUserMessage +
            ",merrorUserHint=" + this.errorUserHint + "}"
    }
}
