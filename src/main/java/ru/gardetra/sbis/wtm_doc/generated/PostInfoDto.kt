/*
 * Parcelable record of a post name, with an optional chainId and department name.
 */
package ru.gardetra.sbis.wtm_doc.generated

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

/**
 * Only postName is non-null, and it defaults to an empty string.
 */
@Keep
@Parcelize data class PostInfoDto(
    var chainId: Long? = null,
    var postName: String = "",
    var departmentName: String? = null
) : Parcelable
