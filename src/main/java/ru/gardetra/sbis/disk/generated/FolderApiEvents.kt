/*
 * Groups event name strings as constants; its instances carry nothing but a nullable Unit.
 */
package ru.gardetra.sbis.disk.generated

import androidx.annotation.Keep

/**
 * Events list
 */
@Keep
public data class FolderApiEvents (
    val dummy: Unit? = null
) {
    companion object {

        /**
         * Folder details changed
         */
        public const val FOLDER_DETAILS_CHANGED: String = "FolderDetailsChanged"
    }
}
