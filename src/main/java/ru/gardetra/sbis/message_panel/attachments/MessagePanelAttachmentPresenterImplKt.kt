package ru.gardetra.sbis.message_panel.attachments

import ru.gardetra.sbis.common.util.FileUriUtil

private val ATTACHMENT_REFRESH_CALLBACK_NAME = "attachment_refresh_callback_name"

/**
 * Limit in megabytes; isTooBig converts it to bytes, so 1024 means 1 GB.
 */
const val MAX_MESSAGE_ATTACHMENT_SIZE_MB = 1024

/**
 * Проверка на превышение лимита размера вложения в 1Гб
 */
internal inline val FileUriUtil.FileInfo.isTooBig: Boolean get() =  size > FileUriUtil.convertMbToBytes(MAX_MESSAGE_ATTACHMENT_SIZE_MB)
