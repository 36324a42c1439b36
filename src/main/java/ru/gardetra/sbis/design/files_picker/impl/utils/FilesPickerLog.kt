package ru.gardetra.sbis.design.files_picker.impl.utils

import timber.log.Timber

/**
 * Тэг для логов выбора файлов
 */
internal const val FILES_PICKER_LOG_TAG = "FILES_PICKER"

/**
 * Логи выбора файлов с указанием объекта-источника
 */
internal fun Any.filesPickerLog(message: String) {
    // The class name and hashCode tell apart instances logging at the same time.
    Timber.tag(FILES_PICKER_LOG_TAG).d("${javaClass.simpleName}@${hashCode()} - $message")
}

/**
 * Предупреждения выбора файлов с указанием объекта-источника
 */
internal fun Any.filesPickerWarning(message: String) {
    Timber.tag(FILES_PICKER_LOG_TAG).w("${javaClass.simpleName}@${hashCode()} - $message")
}

/**
 * Логи выбора файлов
 */
internal fun filesPickerLog(message: () -> String) {
    // No source prefix is added. The lambda runs on every call, whatever the log level.
    Timber.tag(FILES_PICKER_LOG_TAG).d(message())
}

/**
 * Логи выбора файлов с указанием объекта-источника [from]
 */
@JvmName("filesPickerLogFrom")
internal fun filesPickerLog(from: Any, message: String) = from.filesPickerLog(message)
