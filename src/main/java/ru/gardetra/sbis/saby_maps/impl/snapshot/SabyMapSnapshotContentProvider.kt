/*
 * Serves map snapshot PNGs for read-only access. `openFile` checks the mode and the context, then
 * hands the URI to `SabyMapSnapshotComponent.openSnapshot`, which returns an existing file or
 * renders a new one. Queries, inserts, updates and deletes are accepted but do nothing.
 */
package ru.gardetra.sbis.saby_maps.impl.snapshot

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import android.os.ParcelFileDescriptor

import java.io.FileNotFoundException

import ru.gardetra.sbis.saby_maps.api.model.utils.createLogger

import timber.log.Timber

/**
 * [ContentProvider], отдающий только для чтения PNG-снапшоты карты,
 * зарегистрированные через [SabyMapSnapshotComponent].
 */
public class SabyMapSnapshotContentProvider : ContentProvider() {

    private val logger: Timber.Tree by lazy { createLogger() }
    /**
     * Nothing is set up here; the snapshot component builds its state lazily on the first open.
     */
    override fun onCreate(): Boolean = true

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor {
        // Any mode other than exactly "r" is rejected before a file is looked up, including "rw"
        // and "w".
        if (mode != "r") throw FileNotFoundException("Snapshot provider supports read-only access, got mode=$mode")
        val ctx = context ?: run {
            logger.e("ContentProvider context is null")
            throw FileNotFoundException("ContentProvider context is null")
        }
        return SabyMapSnapshotComponent.openSnapshot(ctx, uri)
    }

    /**
     * Every URI reports this type, even one that `openFile` would reject.
     */
    override fun getType(uri: Uri): String = "image/png"

    // Остальные операции не поддерживаются.
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?): Cursor? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?): Int = 0
}
