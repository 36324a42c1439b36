/*
 * Describes a download so it can travel as a Parcelable: Attachments wraps a DownloadRequest,
 * while Files names a source file and a destination folder. Its two flags, removing the source and
 * Base64 decoding, default to false.
 */
package ru.gardetra.sbis.attachments.loading.content.presentation

import android.os.Parcelable

import java.io.File

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.attachments.loading.decl.request.DownloadRequest

sealed interface DownloadConfig : Parcelable{
    @Parcelize
    data class Attachments(val request: DownloadRequest ): DownloadConfig

    @Parcelize
    data class Files(
        val sourceFile : File,
        val destinationFolder : File,
        val removeSourceAfterSave : Boolean = false,
        val decodeSourceByBase64 : Boolean =false
    ): DownloadConfig
}
