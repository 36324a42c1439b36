/*
 * Declares the calls for listing background images as Uri lists or sets (cloud-cached personal,
 * not yet loaded, personal, general), downloading cloud backgrounds and copying a file into
 * personal backgrounds.
 */
package ru.gardetra.sbis.videocall.virtual_background.domain.interactor

import android.net.Uri

import androidx.annotation.WorkerThread

import java.io.IOException

interface BackgroundsLoader {

    @WorkerThread
    @Throws(IOException::class)
    fun getCloudPersonalCacheBackgroundsUri(): List<Uri>

    @WorkerThread
    fun getNotLoadedBackgrounds(): List<Uri>

    @WorkerThread
    @Throws(IOException::class)
    fun getPersonalBackgroundsUri(): List<Uri>

    @WorkerThread
    @Throws(IOException::class)
    fun getGeneralBackgroundsUri(): List<Uri>

    @WorkerThread
    fun allCloudUrlsForLoading(): Set<Uri>

    @WorkerThread
    @Throws(IOException::class)
    suspend fun downloadBackgrounds(cloudBackgroundsUrls: List<Uri>)

    @WorkerThread
    @Throws(IOException::class)
    suspend fun downloadPersonalBackgrounds(cloudPersonalBackgroundsUrls: List<Uri>)

    @Throws(IOException::class)
    fun copyToPersonalBackgrounds(srcFileUri: Uri)

}
