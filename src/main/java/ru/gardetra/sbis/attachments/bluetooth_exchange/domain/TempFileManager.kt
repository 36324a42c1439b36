package ru.gardetra.sbis.attachments.bluetooth_exchange.domain

/**
 * Работа с временными файлами приложения
 */
interface TempFileManager {

    /**
     * Создание временного файла.
     */
    suspend fun writeTemp(data: ByteArray, fileName: String): String

    /**
     * Удаление временного файла.
     */
    suspend fun deleteTemp(fileUri: String)
}
