package ru.gardetra.sbis.design.webview.file

import android.net.Uri

/**
 * Общие методы работы с выбором файлов в webview
 */
interface FilesChooserCompatApi {

    /**
     * Подписка на команду об открытии пикера файлов
     */
    fun setShowFilesChooserListener(listener: ShowFilesChooserListener?)

    /**
     * Обработка результата выбора файлов в пикере
     */
    fun sendSelectedFiles(files: List<Uri>)

    /**
     * Обработка отмены выбора файла
     */
    fun cancelSelectFiles()

}
