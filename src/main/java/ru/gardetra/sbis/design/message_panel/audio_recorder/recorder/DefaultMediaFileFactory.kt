package ru.gardetra.sbis.design.message_panel.audio_recorder.recorder

import ru.gardetra.sbis.common.util.date.DateFormatTemplate
import ru.gardetra.sbis.design.message_panel.decl.record.MediaFileFactory
import timber.log.Timber
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Класс для формирования файлов записи аудио сообщений с заданным форматом имени на основе текущего времени записи
 *
 * @property fileNameTemplate шаблон имени файла, в который подставляется текущая дата
 * @property cacheDir путь к директории для хранения файлов(например, context.cacheDir.absolutePath)
 *
 * @constructor Конструктор создания пользовательской фабрики для создания файлов
 *
 * @see [MediaFileFactory]
 */
class DefaultMediaFileFactory(
    private val fileNameTemplate: String,
    private val cacheDir: String
) : MediaFileFactory {
    /**
     * One formatter per factory. SimpleDateFormat keeps internal state, so createFile should not
     * run concurrently on the same instance.
     */
    private val dateFormatter =
        SimpleDateFormat(DateFormatTemplate.ONLY_DIGITS.template, Locale.getDefault())

    /**
     * Создаем имя файла с текущим временем на основе формата указанного в поле fileNameTemplate
     */
    private fun getFileName(format: String): String {
        // The template needs exactly one string placeholder. Without one, every call yields the
        // same name; with more, String.format throws.
        return String.format(format, dateFormatter.format(Date()))
    }

    /**
     * Создает файл для записи по указанному пути.
     * Если файл с таким именем уже существует, он удаляется.
     */
    override fun createFile(): File {
        val fileName = "$cacheDir/${getFileName(fileNameTemplate)}"
        val file = File(fileName)
        // A failed delete is only logged. The existing file is still returned and gets
        // overwritten.
        if (file.exists() && !file.delete()) {
            Timber.e("Unable to delete file to record new one ($fileName)")
        }
        return file
    }
}
