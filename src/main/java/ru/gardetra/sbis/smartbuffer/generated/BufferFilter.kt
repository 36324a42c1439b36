package ru.gardetra.sbis.smartbuffer.generated

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

/**
 * Smart buffer filter
 */
@Keep
@Parcelize
data class BufferFilter (
    /**
     * Filter newest
     */
    var recentlyAdded: Boolean = false,
    /**
     * Filter folder
     */
    var isFolder: Boolean? = null,
    /**
     * Filter uploading
     */
    var isUploading: Boolean? = null
): Parcelable
