package ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.presentation

/**
 * These keys must match exactly wherever the same values are stored and read.
 */
const val MESSAGE_INFORMATION_DIALOG_UUID_ARG = "dialog_uuid"
const val MESSAGE_INFORMATION_HEADER_THEME_ARG = "header_theme"
const val MESSAGE_INFORMATION_MESSAGE_UUID_ARG = "message_uuid"
const val MESSAGE_INFORMATION_IS_CHANNEL_ARG = "is_channel"
const val MESSAGE_INFORMATION_IS_GROUP_DIALOG_ARG = "is_group_dialog"
