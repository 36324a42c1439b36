/*
 * Holds callback key strings as compile-time constants; the data class only hosts them, and its
 * nullable Unit field meets Kotlin's rule that a data class needs a constructor parameter.
 */
package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep
import kotlin.Unit

@Keep
data class CrmClientsCallbackKeys(
    val dummy: Unit? = null
) {
    companion object {
        const val ANCHOR = "Anchor"
        const val CLIENT_ID = "ClientId"
        const val ERROR_CODE = "ErrorCode"
        const val ERROR_MSG = "ErrorMsg"
        const val HAS_MORE = "HasMore"
        const val NEW_CLIENT_ID = "NewClientId"
        const val PARENT_ID = "ParentId"
        const val PULL_STRATEGY = "PullStrategy"
        /**
         * The constant name and its string differ in word order: ROOT_ID maps to IdRoot.
         */
        const val ROOT_ID = "IdRoot"
        const val UUIDS = "Uuids"
    }
}
