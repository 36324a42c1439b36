/*
 * Resolves string uris to files or bytes for UriWrapper. Files and snapshot uris go through
 * FileUriUtil; contents are read through the ContentResolver.
 */
package ru.gardetra.sbis.common.util.uri

import android.content.Context
import android.net.Uri
import java.io.File
import ru.gardetra.sbis.common.util.FileUriUtil

/**
 * Реализация [UriWrapper] на [FileUriUtil].
 */
class UriWrapperImpl(private val context: Context) : UriWrapper {

    /**
     * A resolved file that does not exist on disk gives null.
     */
    override fun getFileByUriString(uri: String): File? =
        FileUriUtil.getFile(context, FileUriUtil.parseUri(uri))?.takeIf { it.exists() }

    override fun generateSnapshotStringUri(): String = FileUriUtil.generateSnapshotUri(context).toString()

    /**
     * Any exception while opening or reading, and a null stream, give null. use closes the stream.
     */
    override fun getByteArrayForUrl(url: String): ByteArray? = try {
        context.contentResolver.openInputStream(Uri.parse(url))?.use { it.readBytes() }
    } catch (e: Exception) {
        null
    }
}
