package ru.gardetra.sbis.videocall.ui.router

/**
 * The two tags must stay different so each selection screen can be told apart.
 */
private const val RECIPIENT_SELECTION_SCREEN_TAG = "VideoCallRecipientSelectionScreen"

private const val CALL_TRANSFER_SELECTION_SCREEN_TAG = "VideoCallTransferSelectionScreen"
