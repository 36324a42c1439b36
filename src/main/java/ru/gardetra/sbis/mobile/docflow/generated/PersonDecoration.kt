/*
 * Parcelable pair of initials and a background colour hex string, both empty by default.
 */
package ru.gardetra.sbis.mobile.docflow.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class PersonDecoration(var initials: String = "", var backgroundColorHex: String = "") : Parcelable
