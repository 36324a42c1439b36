/*
 * Holds one titled group of violation strings, with optional url and keyword, and a level that
 * defaults to MANDATORY.
 */
package ru.gardetra.sbis.staffdoc.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ViolationsInfoDto(
    var title: String,
    var url: String? = null,
    var keyword: String? = null,
    var level: ViolationLevel = ViolationLevel.MANDATORY,
    var violations: ArrayList<String> = arrayListOf(),
) : Parcelable
