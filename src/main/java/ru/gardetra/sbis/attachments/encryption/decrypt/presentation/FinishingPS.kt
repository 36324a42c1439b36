package ru.gardetra.sbis.attachments.encryption.decrypt.presentation

/**
 * Terminal state. An empty message shows nothing, sendSuccessEvent notifies the listener of the
 * decryption and sendDownloadSuccessEvent of the download.
 */
class FinishingPS(
    val message: String = "",
    val sendSuccessEvent: Boolean = false,
    val sendDownloadSuccessEvent: Boolean = false
) : DecryptAttachmentPS()
