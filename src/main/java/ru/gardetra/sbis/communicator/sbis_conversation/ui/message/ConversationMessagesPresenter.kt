package ru.gardetra.sbis.communicator.sbis_conversation.ui.message

/**
 * The value repeats the constant's name. Renaming the constant leaves the string unchanged.
 */
private const val CREATE_TASK_FROM_MESSAGE = "CREATE_TASK_FROM_MESSAGE"
