package ru.gardetra.sbis.crypto_operation.features.selection2.features.enter.utils.picker

/**
 * Результат системного выбора файла.
 */
sealed interface FilePickerResult {

    /**
     * Выбран.
     *
     * @param uri путь к файлу.
     * @param bytes тело файла.
     */
    data class Picked(val uri: String, val bytes: ByteArray): FilePickerResult

    /**
     * Произошла ошибка во время выбора.
     */
    data class Failed(val throwable: Throwable): FilePickerResult
}
