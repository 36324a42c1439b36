package ru.gardetra.sbis.communicator.sbis_conversation.adapters

/**
 * Количество воспроизводимых ячеек для каждого типа одной вьюшки
 * */
private const val MAX_RECYCLED_VIEWS_FOR_TYPE = 50

/**
 * View type ids must stay distinct, since RecyclerView tells cell types apart by this value.
 */
internal const val INCOMING_MESSAGE = 2

internal const val OUTGOING_MESSAGE = 3

internal const val CHAT_SERVICE_MESSAGE = 4

internal const val CHAT_SERVICE_MESSAGE_AS_MESSAGE = 5

internal const val INCOMING_VIDEO_MESSAGE = 6

internal const val OUTGOING_VIDEO_MESSAGE = 7
