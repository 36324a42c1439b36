/*
 * Runtime exception for a failed attachment action, carrying a message for the user and the
 * blObjectName involved.
 */
package ru.gardetra.sbis.attachments.action.data

data class AttachmentActionException(
    override val message: String,
    val userFriendlyMessage: String,
    val blObjectName: String,
    override val cause: Throwable? = null
) : RuntimeException()
