package ru.gardetra.sbis.attachments.encryption.decrypt.presentation

/**
 * Terminal state. An empty message shows nothing, and sendSuccessEvent notifies the listener.
 */
class FinishingPS(
    val message: String = "",
    val sendSuccessEvent: Boolean = false
) : DecryptAttachmentPS()
