package ru.gardetra.sbis.communicator.communicator_share_messages.ui.vm

import ru.gardetra.sbis.common.util.FileUriUtil

/**
 * The limit is in megabytes. isTooBig converts it to bytes and rejects only sizes strictly above
 * it.
 */
private const val MAX_MESSAGE_ATTACHMENT_SIZE_MB = 1024

const val SHARE_CONTACTS_REQUEST_KEY = "SHARE_CONTACTS_REQUEST_KEY"

private const val MAX_ATTACHMENTS_COUNT = 25

/**
 * Идентификатор для невалидных ресурсов.
 */
const val NO_RESOURCE = -1

/**
 * Превышает ли файл допустимый размер вложения сообщения.
 */
private fun isTooBig(info: FileUriUtil.FileInfo): Boolean =
    info.size > FileUriUtil.convertMbToBytes(MAX_MESSAGE_ATTACHMENT_SIZE_MB)
