package ru.gardetra.sbis.certificate_copying.utils

import android.content.ContentResolver
import android.net.Uri
import android.provider.DocumentsContract
import java.io.ByteArrayOutputStream
import java.util.concurrent.CancellationException
import ru.gardetra.sbis.certificate_copying_decl.domain.FileType
import ru.gardetra.sbis.crypto_common.log_utils.log

/**
 * Попытка удалить файл по [Uri].
 *
 * @param uri Ссылка на файл.
 */
internal fun ContentResolver.deleteFile(uri: Uri) {
    try {
        DocumentsContract.deleteDocument(this, uri).also {
            if (it) log("$uri") else log("$uri")
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        log(e)
    }
}

/**
 * Получение типа файла по [Uri].
 *
 * @param uri Ссылка на файл.
 */
internal fun ContentResolver.getFileType(uri: Uri?): FileType? = if (uri == null) null
else try {
    listOf(FileType.Pfx, FileType.Sabykey, FileType.Zip).firstOrNull { it.mime == getType(uri) }
} catch (e: CancellationException) {
    throw e
} catch (e: Exception) {
    log(e)
    null
}

/**
 * Чтение содержимого файла по [Uri].
 *
 * @param uri   Ссылка на файл.
 * @param event Метод, принимающий данные.
 */
internal fun ContentResolver.readFile(uri: Uri, event: (ByteArray) -> Unit) {
    val bytes = try {
        val buffer = ByteArray(8192)
        openInputStream(uri)?.use { inputStream ->
            ByteArrayOutputStream().use { output ->
                while (true) {
                    val read = inputStream.read(buffer)
                    if (read == -1) break
                    output.write(buffer, 0, read)
                }
                output.toByteArray()
            }
        } ?: ByteArray(0)
    } catch (e: Exception) {
        this.log(e)
        ByteArray(0)
    }
    event(bytes)
}

/**
 * Запись в файл по [Uri].
 *
 * @param bytes Содержимое, которое нужно записать.
 * @param uri   Ссылка на файл, в который будет выполнена запись.
 * @param event Метод, принимающий результат записи: при значении false требуется информирование
 * пользователя.
 */
internal fun ContentResolver.writeFile(bytes: ByteArray, uri: Uri, event: (Boolean) -> Unit) {
    var sucsess = false
    var writerCreated = false
    try {
        openOutputStream(uri)?.let { writer ->
            writerCreated = true
            writer.use { output ->
                output.write(bytes)
            }
            sucsess = true
        }
    } catch (e: Exception) {
        this.log(e)
        if (writerCreated) {
            deleteFile(uri)
        }
    }
    event(sucsess)
}
