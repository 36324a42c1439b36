package ru.gardetra.sbis.crypto.generated

import androidx.annotation.Keep

/*
 * Events used by mobile_api.
 */
@Keep
data class CryptoMobileApiEvents (
    // empty constant class
    val dummy: Unit? = null
    ) {
    /**
     * dummy exists only because a data class needs a constructor property. All the content is in
     * these const strings, which are inlined into callers at compile time.
     */
    companion object {
        /**
         * Remote connection has lost.
         */
        const val CONNECTION_LOST = "ConnectionLost"
        
        /**
         * Success status of action.
         */
        const val SUCCESS = "Success"
        
        /**
         * Timeout error occured.
         */
        const val TIMEOUT_ERROR = "TimeoutError"
        
        /**
         * Token successfully found in the list.
         */
        const val TOKEN_FOUND = "TokenFound"
        
        /**
         * User has canceled operation.
         */
        const val USER_CANCELED = "UserCanceled"
        
    }
}
