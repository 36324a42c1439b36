@file:JvmName("FileInfoExtensionsKt")

package ru.gardetra.sbis.attachments.base.data

import android.net.Uri

import ru.gardetra.sbis.attachments.decl.extension
import ru.gardetra.sbis.attachments.generated.FileInfo
import ru.gardetra.sbis.common.util.FileUtil
import ru.gardetra.sbis.network_native.httpclient.Server

/** Предоставить URL для скачивания конвертированного видео. */
fun FileInfo.getConvertedVideoUrl(): String? = data.downloadUrl?.takeIf { it.contains("videofiletype") }

/** Получить тип вложения исходя из [FileInfo.getFileName]. */
val FileInfo.fileType: FileUtil.FileType get() = FileUtil.detectFileType(data.fileName)

/**
 * Получить URL по [FileInfo.getRelativeUrl].
 *
 * @return url или null если [FileInfo.getRelativeUrl] вернул null
 * @see [FileInfo.getRelativeUrl]
 */
fun FileInfo.getOriginalUrl(): String? = data.relativeUrl?.let { url ->
    val uri = Uri.parse(Server.getInstance().host.fullHostUrl + url)
    // Path is replaced while scheme, host and query from the parsed URI are kept.
    val builder = uri.buildUpon()
    // The extension is appended only when non-empty. For example, path "/f/12" with extension
    // "pdf" becomes "/f/12.pdf", and an empty extension leaves "/f/12".
    extension.takeIf { ext -> ext.isNotEmpty() }?.let { ext ->
        builder.path(uri.path + "." + ext)
    }
    builder.toString()
}
