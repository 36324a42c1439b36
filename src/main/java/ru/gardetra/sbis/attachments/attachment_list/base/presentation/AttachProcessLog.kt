package ru.gardetra.sbis.attachments.attachment_list.base.presentation

import timber.log.Timber

/** Тег записей журнала о прикреплении вложений. */
const val ATTACH_PROCESS_LOG_TAG = "AttachProcess"

/** Записать в журнал шаг прикрепления вложений; имя потока показывает, где он выполнялся. */
internal fun logAttachProcess(message: String) {
    Timber.tag(ATTACH_PROCESS_LOG_TAG).d("${Thread.currentThread().name} $message")
}
