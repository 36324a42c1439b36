/*
 * Collects recent files from the device's media store, newest first, on a background scheduler.
 * Requested MIME types are split into two sets: media types, which choose the MediaTypes entries
 * to query, and subtypes, which filter files by extension. A null mimeTypes means no filtering.
 * readFiles reads each entry's cursor, the per-cursor results are merged by modification time, and
 * getLastFiles trims the merged set to count.
 */
package ru.gardetra.sbis.mvp.interactor.externalmedia

import android.annotation.SuppressLint
import android.content.ContentResolver
import io.reactivex.Observable
import java.io.File
import java.util.TreeMap
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.mvp.interactor.BaseInteractor

/** @SelfDocumented */
internal class ExternalMediaInteractorImpl(private val contentResolver: ContentResolver)
    : BaseInteractor(), ExternalMediaInteractor {

    /**
     * {@inheritDoc}
     */
    @SuppressLint("Recycle")
    override fun getExternalMedia(page: Int, count: Int, mimeTypes: Array<out String>?): Observable<PagedListResult<File>> {
        return Observable.fromCallable {
            val filesByModified: TreeMap<Long, MutableList<File>> = TreeMap()
            // For "image/jpeg" this yields "jpeg". The two sets are kept independent, so any
            // listed extension passes for any queried media type.
            val targetExtensions = mimeTypes?.map { it.substringAfter('/') }
                    ?.toSet()
            val mediaTypes = mimeTypes?.map { it.substringBefore('/') }
                    ?.toSet()

            val targetMediaTypes = MediaTypes.values()
                    .filter { mediaTypes?.contains(it.name.lowercase()) ?: true }
            val mediaCursors = targetMediaTypes
                    .mapNotNull { getMediaCursor(contentResolver, it.contentUri, count) }
            for (cursor in mediaCursors) {
                for ((modified, files) in readFiles(cursor, count, targetExtensions)) {
                    filesByModified.getOrPut(modified) { mutableListOf() }.addAll(files)
                }
            }
            return@fromCallable PagedListResult(getLastFiles(filesByModified, count), false)
        }.compose(getObservableBackgroundSchedulers())
    }
}
