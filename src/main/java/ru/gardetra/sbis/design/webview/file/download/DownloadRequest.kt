package ru.gardetra.sbis.design.webview.file.download

/**
 * Модель данных запроса стандартного скачивания файла.
 *
 * @param url url к файлу
 * @param fileName имя файла для скачивания
 * @param mimeType mime-тип файла
 * @param contentLength размер файла
 */
class DownloadRequest(
    val url: String,
    val fileName: String,
    val mimeType: String,
    val contentLength: Long
)
