/*
 * Parcelable header whose fields are all nullable and default to null; type holds one of the
 * RpMainInfoHeaderType kinds.
 */
package ru.gardetra.sbis.docflow.generated

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class RpMainInfoHeader(
    var title: String? = null,
    var id: Long? = null,
    var type: RpMainInfoHeaderType? = null,
    var address: String? = null,
    var geotag: String? = null
) : Parcelable
