package ru.gardetra.sbis.design.message_panel.recorder_common.utils

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import ru.gardetra.sbis.common.util.date.DateFormatTemplate
import ru.gardetra.sbis.design.message_panel.decl.record.MediaFileContainer
import ru.gardetra.sbis.design.message_panel.decl.record.MediaFileFactory

import timber.log.Timber

/**
 * Реализация [MediaFileFactory] формирующая имена файлов согласно шаблону
 *
 * @param fileNameTemplate шаблон имени файла
 * @param cacheDir систменная директория где будет создаваться файл
 * @param fileFormat формат записи файла
 */
class DefaultMediaFileFactory(
    private val fileNameTemplate: String,
    private val cacheDir: String,
    private val fileFormat: String
) : MediaFileFactory {

    /**
     * One formatter per factory, so every file name from it uses the same digits-only date pattern
     * and the default locale.
     */
    private val dateFormatter: SimpleDateFormat = SimpleDateFormat(DateFormatTemplate.ONLY_DIGITS.template, Locale.getDefault())

    /**
     * Null when fileFormat matches no MediaFileContainer value.
     */
    override val mediaFileContainer: MediaFileContainer? =
        MediaFileContainer.entries.firstOrNull { it.value == fileFormat }

    /**
     * Получение имени файла согласно шаблона соответствующего типу контента
     *
     * @param template шаблон имени фалов
     *
     * @return имя файла
     */
    private fun getFileName(template: String): String {
        // Positional order is fixed: the current timestamp is the first argument and fileFormat
        // the second, so the template must consume them in that order, e.g. "%s.%s".
        return String.format(template, dateFormatter.format(Date()), fileFormat)
    }

    override fun createFile(): File {
        val filePath = cacheDir + "/" + getFileName(fileNameTemplate)
        val file = File(filePath)
        // A name repeats when two calls format the same timestamp, so the old file is removed
        // first. If deletion fails, it is only logged and the same File is still returned.
        if (file.exists() && !file.delete()) {
            Timber.e("Unable to delete file to record new one ($filePath)")
        }
        return file
    }

    constructor(fileNameTemplate: String, cacheDir: String, isAudio: Boolean) : this(
        fileNameTemplate,
        cacheDir,
        MediaFileContainer.getRecommended(isAudio).value
    )
}
