package ru.gardetra.sbis.disk.diskmain.list_component.crud3

import timber.log.Timber

/**
 * Функция для логирования событий crud3.
 *
 * @param message лямбда для формирования текста сообщения
 */
internal inline fun logDiskCrud3(message: () -> String) {
    // message() runs before Timber is reached, so the text is built on every call.
    Timber.tag("CRUD3_DISK").d(message())
}
