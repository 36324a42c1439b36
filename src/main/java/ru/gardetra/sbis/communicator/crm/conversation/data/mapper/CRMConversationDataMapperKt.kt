package ru.gardetra.sbis.communicator.crm.conversation.data.mapper

/**
 * Размер фото, который нужно заменить в урле.
 */
internal const val UNSPECIFIED_PHOTO_SIZE = "%d"

/**
 * Размер фото, который нужно использовать для аватара.
 */
internal const val AVATAR_PHOTO_SIZE = 124
