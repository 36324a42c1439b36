package ru.gardetra.sbis.attachments.ui.view.register.adapter

import timber.log.Timber

/**
 * Записать в отладочный лог сообщение [message] о превью вложения от имени [this].
 */
internal fun Any.logPreview(message: String) {
    Timber.tag("ATTACHMENT PREVIEW").d("${javaClass.simpleName}: $message")
}
