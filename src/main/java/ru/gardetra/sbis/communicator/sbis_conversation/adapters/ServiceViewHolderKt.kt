package ru.gardetra.sbis.communicator.sbis_conversation.adapters

/**
 * Constants for [ServiceViewHolder].
 */
internal const val MORE_SERVICE_MESSAGES_SIGN = " \n. . ."
