package ru.gardetra.sbis.edo.common

import timber.log.Timber

/** Логирует сообщение [message] с тегом [tag], при [withThread] добавляет имя текущего потока. */
fun log(tag: String, message: String, withThread: Boolean = true) {
    // Debug level; the thread name is prepended only when withThread is set.
    Timber.tag(tag)
        .d("${if (withThread) "${Thread.currentThread().name} " else ""} ${message}")
}
