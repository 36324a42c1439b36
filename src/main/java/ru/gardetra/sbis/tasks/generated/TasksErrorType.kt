/*
 * Holds the Int error codes for task operations in its companion. Instances carry no data, and the
 * nullable Unit field only gives the data class the constructor parameter it must have.
 */
package ru.gardetra.sbis.tasks.generated

import androidx.annotation.Keep

@Keep
public data class TasksErrorType(
    val dummy: Unit? = null
)
{
    companion object {
        /**
         * The codes from OTHER_ERRORS to FAILED_OF_NOTIFY_DIALOG_ABOUT_DOCUMENT lie in
         * 65000–65014, and TIMEOUT alone lies outside the 650xx range.
         */
        const val OTHER_ERRORS: Int = 65000
        const val NO_NETWORK: Int = 65001
        const val DOCUMENT_NOT_FOUND: Int = 65002
        const val NO_RIGHTS_TO_READ: Int = 65003
        /**
         * HTTP 408
         */
        const val TIMEOUT: Int = 408
        const val NO_RIGHTS_TO_CHANGE_MILESTONES: Int = 65010
        const val FAILED_CHANGE_DESCRIPTION: Int = 65011
        const val FAILED_OF_REASSIGNMENT: Int = 65012
        const val FAILED_OF_LINK_DIALOG_TO_DOCUMENT: Int = 65013
        const val FAILED_OF_NOTIFY_DIALOG_ABOUT_DOCUMENT: Int = 65014
        const val FATAL_ERRORS: Int = 65100
        const val UNKNOWN_CLOUD_ERRORS: Int = 65101
        const val FAILED_TO_GET_DOCUMENT_URL: Int = 65102
        const val FAILED_TO_CHECK_ACCESS_LEVEL: Int = 65103
        const val FAILED_TO_GET_MVPFD: Int = 65104
        const val FAILED_TO_DELETE_DOCUMENT: Int = 65105
    }
}
