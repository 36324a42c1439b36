/*
 * Holds a brief, a link and an optional date, made Parcelable through Parcelize for passing in
 * bundles.
 */
package ru.gardetra.sbis.mobile.docflow.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class TlLinkedDoc (
    var brief: String = "",

    var link: String = "",

    var date: String? = null
) : Parcelable
