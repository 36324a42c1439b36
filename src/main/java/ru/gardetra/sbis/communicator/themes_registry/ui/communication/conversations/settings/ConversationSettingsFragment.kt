package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings

/**
 * These are fragment tags for the confirmation dialogs. Each tag identifies a single dialog, so
 * the values must stay distinct from each other.
 */
private const val DELETE_DIALOG_FOR_ALL_CONFIRMATION_TAG = "DELETE_DIALOG_FOR_ALL_CONFIRMATION_TAG"
private const val LEAVE_CHANNEL_CONFIRMATION_TAG = "LEAVE_CHANNEL_CONFIRMATION_TAG"
private const val CHANGE_CHAT_TYPE_TAG = "CHANGE_CHAT_TYPE_TAG"
private const val CHANGE_CHAT_PARTICIPATION_TYPE_TAG = "CHANGE_PARTICIPATION_TYPE_TAG"
private const val ONLY_EMPLOYEES_TYPE_CONFIRMATION_TAG = "ONLY_EMPLOYEES_TYPE_CONFIRMATION_TAG"
private const val CREATION_ERROR_CONFIRMATION_TAG = "CREATION_ERROR_CONFIRMATION_TAG"
private const val CREATION_ERROR_CONFIRMATION_SHOW_DELAY = 300L

private const val AVATAR_MIN_SIZE = 200

/**
 * Тег прогрессбара.
 */
internal val PROGRESS_DIALOG_FRAGMENT_TAG =
    ConversationSettingsFragment::class.java.simpleName + ".progress_dialog_fragment"
