/*
 * Adapts a java.io.InputStream to the generated InputStreamWrapper interface. IOExceptions are
 * logged and turned into a null result instead of being thrown. The size is not measured here; it
 * is the value the caller passed in.
 */
package ru.gardetra.sbis.attachments.loading

import ru.gardetra.sbis.diskmobile.generated.InputStreamWrapper
import timber.log.Timber
import java.io.IOException
import java.io.InputStream
import kotlin.math.min

/**
 * Обертка над [InputStream].
 * Ошибки ввода/вывода логируются.
 *
 * @see [InputStream.available]
 * @see IOException
 * @see InputStreamWrapper
 *
 * @param inputStream инпут стрим файла.
 * @param size размер файла.
 */
internal class InputStreamWrapperImpl(
    private val inputStream: InputStream,
    private val size: Long
) : InputStreamWrapper {

    override fun close() {
        try {
            inputStream.close()
        } catch (e: IOException) {
            Timber.e(e)
        }
    }

    /**
     * Reads at most the bytes that are currently available. With 10 available and a length of 4 it
     * returns 4 bytes, and with 0 available it returns an empty array. A read shorter than
     * requested is raised as an IOException, caught below, and yields null.
     */
    override fun read(length: Int): ByteArray? {
        return try {
            val inputStreamLeftSize = min(inputStream.available(), length)

            if (inputStreamLeftSize == 0) {
                ByteArray(0)
            } else {
                ByteArray(inputStreamLeftSize).also {
                    val readBytesCount = inputStream.read(it, 0, inputStreamLeftSize)

                    if (inputStreamLeftSize != readBytesCount)
                        throw IOException("The readed bytes number does not equal the requested bytes number")
                }
            }
        } catch (e: IOException) {
            Timber.e(e)
            null
        }
    }

    override fun size() = size
}
