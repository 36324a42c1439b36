/*
 * Parcelable holder for optional preview settings; each field is null when unset, and @Parcelize
 * supplies the parcel code.
 */
package ru.gardetra.sbis.attachments_mobile.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
data class PreviewExtendedParams (

    var clipEmpty: Boolean? = null,

    var mobileFirst: Boolean? = null,

    var toWidth: Boolean? = null,

    var contentScale: Int? = null,

    var noStandart: Boolean? = null

) : Parcelable
