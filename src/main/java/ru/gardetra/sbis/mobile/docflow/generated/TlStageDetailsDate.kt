/*
 * Parcelable pair of title and date strings, both empty by default.
 */
package ru.gardetra.sbis.mobile.docflow.generated

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class TlStageDetailsDate(
    var title: String = "",
    var date: String = ""
) : Parcelable
