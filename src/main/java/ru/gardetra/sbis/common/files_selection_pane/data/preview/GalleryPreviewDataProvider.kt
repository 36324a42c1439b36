/*
 * Collects the most recently modified gallery images, and videos unless disabled, as local file
 * entries for the selection pane preview. items() first checks a storage permission, then queries
 * MediaStore once per media collection for file paths, newest first, limited to MAX_ITEMS. It
 * keeps only paths that still exist on disk and groups them by their filesystem modification time
 * in a TreeMap. It then returns the newest MAX_ITEMS across all collections. appContext and
 * contentResolver come from FilesSelectionPanePlugin, so the plugin must be initialized and its
 * dependencies resolved before items() is called.
 */
package ru.gardetra.sbis.common.files_selection_pane.data.preview

import android.Manifest
import android.annotation.SuppressLint
import android.content.ContentResolver
import android.content.Context
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import androidx.core.content.ContextCompat
import ru.gardetra.sbis.common.files_selection_pane.di.FilesSelectionPanePlugin
import ru.gardetra.sbis.files_selection_pane_decl.FilesSelectionPreviewDataProvider
import ru.gardetra.sbis.files_selection_pane_decl.data.LocalFile
import ru.gardetra.sbis.files_selection_pane_decl.data.SbisFile
import java.io.File
import java.util.TreeMap

/**
 * Провайдер последних фотографий галереи
 *
 * @param videoEnabled показывать ли видеофайлы
 *
 * @see FilesSelectionPreviewDataProvider
 */
internal class GalleryPreviewDataProvider(private val videoEnabled: Boolean = true) :
    FilesSelectionPreviewDataProvider {

    /**
     * Passes if any one permission in the list is granted. WRITE_EXTERNAL_STORAGE is added on
     * every API level, so that grant alone is enough.
     */
    private fun checkStoragePermission(context: Context): Boolean {
        val permissions: MutableList<String> = mutableListOf()
        if (Build.VERSION.SDK_INT >= 33) {
            permissions.add(Manifest.permission.READ_MEDIA_IMAGES)
        } else {
            permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE)
        }
        permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)

        return permissions.any { ContextCompat.checkSelfPermission(context, it) == PERMISSION_GRANTED }
    }

    /**
     * Requests only the DATA column, so the path is always at column index 0 in the returned
     * cursor.
     */
    private fun getMediaCursor(uri: Uri): Cursor? {
        // From API 26 the limit and sort order go in a Bundle of query arguments. Older versions
        // take them in the sortOrder string.
        val query = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val queryArgs = Bundle().apply {
                putInt(
                    ContentResolver.QUERY_ARG_LIMIT,
                    MAX_ITEMS
                )
                putStringArray(
                    ContentResolver.QUERY_ARG_SORT_COLUMNS,
                    arrayOf(MediaStore.Images.Media.DATE_MODIFIED)
                )
                putInt(
                    ContentResolver.QUERY_ARG_SORT_DIRECTION,
                    ContentResolver.QUERY_SORT_DIRECTION_DESCENDING
                )
            }
            FilesSelectionPanePlugin.contentResolver.query(uri, arrayOf(MediaStore.Images.ImageColumns.DATA), queryArgs, null)
        } else {
            // The limit is appended to the ORDER BY clause, for example "… DESC LIMIT 50 OFFSET
            // 0".
            val sortOrder = "${MediaStore.Images.Media.DATE_MODIFIED} DESC LIMIT $MAX_ITEMS OFFSET 0"
            FilesSelectionPanePlugin.contentResolver.query(
                uri,
                arrayOf(MediaStore.Images.ImageColumns.DATA),
                null,
                null,
                sortOrder
            )
        }
        return query
    }

    /**
     * Each cursor is closed by hand in the loop below.
     */
    @SuppressLint("Recycle")
    override fun items(): List<SbisFile> {
        val context = FilesSelectionPanePlugin.appContext
        if (!checkStoragePermission(context)) return emptyList()

        // Keys are sorted ascending by lastModified in milliseconds. Files with the same timestamp
        // share one list, in the order they were read.
        val filesByModificationTime = TreeMap<Long, ArrayList<SbisFile>>()

        val cursors = arrayListOf(
            getMediaCursor(MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        )
        if (videoEnabled) {
            cursors += getMediaCursor(MediaStore.Video.Media.EXTERNAL_CONTENT_URI)
        }
        cursors.filterNotNull().forEach { cursor ->
            var counter = 0
            // counter counts only files that exist, so each cursor adds at most MAX_ITEMS entries.
            // Rows with missing files do not use up that quota.
            while (cursor.moveToNext() && counter < MAX_ITEMS) {
                // Rows with a null path are skipped without counting.
                val path = cursor.getString(0) ?: continue
                val file = File(path)
                if (file.exists()) {
                    val modifiedDate = file.lastModified()
                    filesByModificationTime.getOrPut(modifiedDate) { arrayListOf() } += LocalFile(
                        "file://" + path
                    )
                    counter++
                }
            }
            cursor.close()
        }

        // Flattening gives oldest first, and reversing gives newest first. take then caps the
        // merged images and videos, so 50 images plus 30 videos keep only the newest 50 of the 80.
        return filesByModificationTime.values.flatten().reversed().take(MAX_ITEMS)
    }

    private companion object {
        /**
         * Used as the query limit, the per-cursor cap and the cap on the final list.
         */
        const val MAX_ITEMS = 50
    }
}
