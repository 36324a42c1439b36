package ru.gardetra.sbis.attachments.ui.action

/**
 * Чтение ссылки из файла-ярлыка (.url).
 */
interface UrlFileReader {

    /**
     * Прочитать ссылку из файла [path]; пустая строка, если ссылки нет.
     */
    fun readUrl(path: String): String
}
