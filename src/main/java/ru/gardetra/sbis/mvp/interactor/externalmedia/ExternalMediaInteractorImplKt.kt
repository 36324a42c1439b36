/*
 * Helpers that query media store content URIs and turn the rows into existing files grouped by
 * last-modified time.
 */
@file:JvmName("ExternalMediaInteractorImplKt")

package ru.gardetra.sbis.mvp.interactor.externalmedia

import android.content.ContentResolver
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import java.io.File
import java.util.TreeMap
import ru.gardetra.sbis.common.util.FileUtil

/**
 * Asks for at most count rows ordered by DATE_MODIFIED descending, so the newest entries come
 * first. A null cursor is returned as is and dropped by the caller's mapNotNull.
 */
internal fun getMediaCursor(resolver: ContentResolver, uri: Uri, count: Int): Cursor? =
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            val queryArgs = Bundle()
            queryArgs.putInt(ContentResolver.QUERY_ARG_LIMIT, count)
            queryArgs.putStringArray(ContentResolver.QUERY_ARG_SORT_COLUMNS, arrayOf(MediaStore.Images.ImageColumns.DATE_MODIFIED))
            queryArgs.putInt(ContentResolver.QUERY_ARG_SORT_DIRECTION, ContentResolver.QUERY_SORT_DIRECTION_DESCENDING)
            resolver.query(uri, arrayOf(MediaStore.Images.ImageColumns.DATA, MediaStore.Images.ImageColumns.MIME_TYPE), queryArgs, null)
        } else {
            // Before API 26 the limit can only be passed through the sort order clause
            val sortOrder = "${MediaStore.Images.ImageColumns.DATE_MODIFIED} DESC LIMIT $count OFFSET 0"
            resolver.query(uri, arrayOf(MediaStore.Images.ImageColumns.DATA), null, null, sortOrder)
        }

internal fun readFiles(cursor: Cursor, count: Int, targetExtensions: Set<String>?): TreeMap<Long, MutableList<File>> {
    val files: TreeMap<Long, MutableList<File>> = TreeMap()
    var filesCount = 0
    // Only existing files that pass the extension filter count toward the limit. Rows with a null
    // path, the wrong extension or no file on disk are skipped without counting.
    while (cursor.moveToNext() && (filesCount < count)) {
        val path = cursor.getString(0) ?: continue
        val extension = FileUtil.getFileExtension(path).substringAfter('.')
        if (targetExtensions != null && !targetExtensions.contains(extension)) {
            continue
        }

        val file = File(path)
        if (file.exists()) {
            // Keys come from the file system's lastModified time, not the DATE_MODIFIED column, so
            // files with equal timestamps share one list.
            files.getOrPut(file.lastModified()) {
                mutableListOf()
            }.also { it.add(File(path)) }
            filesCount++
        }
    }
    cursor.close()
    return files
}

/**
 * Flattening walks keys in ascending order, so reversing puts the newest first. For example,
 * {100:[a], 200:[b,c]} with count 2 gives [c, b].
 */
internal fun getLastFiles(files: TreeMap<Long, out List<File>>, count: Int): List<File> =
        files.values.flatten()
                .reversed()
                .take(count)
