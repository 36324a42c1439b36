package ru.gardetra.sbis.communicator.communicator_share_messages.ui

private const val SHARE_MESSAGES_ARGS_KEY = "SHARE_MESSAGES_ARGS_KEY"

/**
 * The request keys are distinct so results from different dialogs are not mixed up.
 */
private const val SHARE_CONFIRMATION_REQUEST_KEY = "SHARE_CONFIRMATION_REQUEST_KEY"

private const val SHARE_THEME_REQUEST_KEY = "SHARE_THEME_REQUEST_KEY"

private const val ERROR_MESSAGE_DIALOG_REQUEST_KEY = "ERROR_MESSAGE_DIALOG_REQUEST_KEY"
