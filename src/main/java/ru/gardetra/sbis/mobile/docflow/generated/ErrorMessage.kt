/*
 * Wraps a single text string, empty by default, in a Parcelable value.
 */
package ru.gardetra.sbis.mobile.docflow.generated

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ErrorMessage @JvmOverloads constructor(
    var text: String = ""
):Parcelable
