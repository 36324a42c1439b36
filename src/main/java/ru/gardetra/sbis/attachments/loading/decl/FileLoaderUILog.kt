package ru.gardetra.sbis.attachments.loading.decl

import timber.log.Timber

/** Тег записей журнала о загрузках вложений. */
const val FILE_LOADER_UI_LOG_TAG = "FileLoaderUI"

/**
 * Записать в журнал событие загрузки вложений; хэш [manager] различает экземпляры менеджера.
 */
fun logFileLoaderUI(manager: AttachmentsLoadingManager, message: String) {
    Timber.tag(FILE_LOADER_UI_LOG_TAG).d("${manager.hashCode()} $message")
}
