package ru.gardetra.sbis.design.message_panel.decl.record

import java.io.File

/**
 * Фабрика файлов для сохранения записи аудио/видео сообщений.
 */
interface MediaFileFactory {

    /**
     * Формат контейнера создаваемых файлов, null – формат не задан фабрикой.
     */
    val mediaFileContainer: MediaFileContainer?
        get() = null

    /**
     * Создать файл для новой записи.
     */
    fun createFile(): File
}
