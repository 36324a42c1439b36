/*
 * Describes a directory, its optional content type and excluded file names, plus a callback on
 * content removal.
 */
package ru.gardetra.sbis.app_settings.storage.generated

import androidx.annotation.Keep

import java.util.HashSet

@Keep
interface StorageUsageParticipant {
    val directory : String

    val contentType : ContentType?

    val excludedFileNames : HashSet<String>

    fun onContentRemoved()
}
