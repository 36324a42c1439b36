package ru.gardetra.sbis.smartbuffer.generated

import androidx.annotation.Keep

/**
 * Smart buffer constants
 */
@Keep
data class BufferConstants (
    val dummy: Unit? = null
) {
    /**
     * Holds string keys only. The unused dummy field exists because a Kotlin data class needs at
     * least one constructor parameter.
     */
    companion object {
        /**
         * Buffer attachment id
         */
        const val ATTACH_ID = "AttachId"

        /**
         * Error code
         */
        const val ERROR_CODE = "ErrorCode"

        /**
         * Error message
         */
        const val ERROR_MESSAGE = "ErrorMessage"

        /**
         * Method
         */
        const val METHOD = "Method"

        /**
         * Has data change
         */
        const val NEED_RESYNC = "NeedResync"

        /**
         * Event on add link
         */
        const val ON_ADD_LINK = "OnAddLink"

        /**
         * Event on delete attachment
         */
        const val ON_DELETE = "OnDelete"

        /**
         * Event on list attachments
         */
        const val ON_LIST = "OnList"
    }

}
