/*
 * Creates small text files in the internal storage cache directory. The public methods choose the
 * extension (url shortcut or plain txt) and the content. Both then go through one private writer,
 * which creates the file, writes through a stream writer and returns the file, or returns null
 * after logging an IOException. A file that already exists under the same name is overwritten.
 */
package ru.gardetra.sbis.disk.common

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStreamWriter
import javax.inject.Inject
import ru.gardetra.sbis.storage.internal.SbisInternalStorage
import timber.log.Timber

private const val EXT_TXT = "txt"
private const val EXT_URL = "url"

class TextFileWriter @Inject constructor(
    private val sbisInternalStorage: SbisInternalStorage
) {

    /**
     * Записывает ярлык со ссылкой [url] в файл [fileName]
     *
     * @param fileName имя создаваемого файла
     * @param url      ссылка, записываемая в файл
     * @return [File] созданный файл или null если не удалось создать файл
     */
    fun writeTextFileWithUrl(
        fileName: String,
        url: CharSequence
    ): File? = writeTextFile(
        fileName = fileName,
        fileExt = EXT_URL,
        fileContent = "[DEFAULT]\nBASEURL=$url\nTARGET='_blank'\n[InternetShortcut]\nURL=$url"
    )

    /**
     * Записывает [fileContent] в текстовый файл [fileName]
     */
    fun writeTextFile(
        fileName: String,
        fileContent: CharSequence
    ): File? = writeTextFile(
        fileName = fileName,
        fileExt = EXT_TXT,
        fileContent = fileContent
    )

    /**
     * The name is fileName plus "." plus fileExt, so "report" with EXT_TXT becomes "report.txt". A
     * fileName that already ends in the extension becomes "report.txt.txt".
     */
    private fun writeTextFile(
        fileName: String,
        fileExt: String,
        fileContent: CharSequence
    ): File? {

        return try {
            val file = File(sbisInternalStorage.cacheDir(), "$fileName.$fileExt")
            // The result of createNewFile is ignored. If the file exists, the FileOutputStream
            // below opens it in non-append mode and truncates it.
            file.createNewFile()
            FileOutputStream(file)
                .run {
                    val w = OutputStreamWriter(this)
                    try {
                        w.write(fileContent.toString())
                        w.flush()
                    } catch (e: IOException) {
                        Timber.d(e)
                        // This is a non-local return out of run: writeTextFile returns null, and
                        // the finally block still closes the writer and the stream.
                        return null
                    } finally {
                        // The writer is closed first, then the stream via the run receiver.
                        // Closing an already closed FileOutputStream has no effect.
                        w.close()
                        close()
                    }
                }
            file
        } catch (e: IOException) {
            // Catches IOExceptions from creating or opening the file, and from the close calls in
            // the finally block.
            Timber.d(e)
            null
        }
    }
}
