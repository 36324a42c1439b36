/*
 * Lets the user pick one document through the system picker and delivers its contents as
 * FilePickerResult values. open() launches OpenDocument filtered by the MIME types. A picked URI
 * is read through io inside the fragment's lifecycleScope, capped in size, and the result is sent
 * to a buffered channel exposed as results. A dismissed picker yields a null URI and sends
 * nothing.
 */
package ru.gardetra.sbis.crypto_operation.features.selection2.features.enter.utils.picker

import android.net.Uri

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.util.concurrent.CancellationException

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

import ru.gardetra.sbis.crypto_common.data_utils.coroutines.io
import ru.gardetra.sbis.crypto_common.exception_utils.getIse

/**
 * [ActivityResultLauncher] для выбора файла.
 */
internal class FilePicker internal constructor(
    private val fragment: Fragment,
    private val mimeTypes: Set<String>
) {

    /**
     * Buffered so results wait until a collector reads them. Because receiveAsFlow is used, each
     * result reaches only one collector.
     */
    private val resultChannel = Channel<FilePickerResult>(Channel.BUFFERED)

    private val launcher = fragment.registerForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
        if (uri != null) {
            // The read is cancelled together with the fragment's lifecycle.
            fragment.lifecycleScope.launch { resultChannel.send(read(uri)) }
        }
    }

    /**
     * Результаты выбора файла.
     */
    val results: Flow<FilePickerResult>
        get() = resultChannel.receiveAsFlow()

    private suspend fun read(uri: Uri): FilePickerResult {
        return try {
            io {
                (fragment.context?.contentResolver?.openInputStream(uri)
                    ?: throw getIse("Не удалось открыть выбранный файл"))
                    .use { it.readBytes(MAX_FILE_SIZE_BYTES) }
                    .let { FilePickerResult.Picked(uri.toString(), it) }
            }
        } catch (e: CancellationException) {
            // Rethrown so that cancellation propagates instead of being reported as Failed.
            throw e
        } catch (e: Exception) {
            // A null context, an unopenable stream, an oversized file or any I/O error all become
            // Failed.
            FilePickerResult.Failed(e)
        }
    }

    private fun InputStream.readBytes(max: Int): ByteArray {
        val output = ByteArrayOutputStream()
        var total = 0
        val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
        while (true) {
            val readCount = read(buffer)
            if (readCount < 0) break
            total += readCount
            // The check uses the running total before writing, so a file of exactly max bytes
            // passes, while one byte more fails on the last chunk.
            if (total > max) throw getIse("Слишком большой файл")
            output.write(buffer, 0, readCount)
        }
        return output.toByteArray()
    }

    /**
     * Открыть проводник системный.
     */
    fun open() {
        launcher.launch(mimeTypes.toTypedArray())
    }

    private companion object {
        /**
         * 10 × 1024 × 1024 = 10485760 bytes.
         */
        const val MAX_FILE_SIZE_BYTES = 10 * 1024 * 1024
    }
}
