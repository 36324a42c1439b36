/*
 * Pairs an icon name with a color string, parcelled inside event entries.
 */
package ru.gardetra.sbis.mobile.docflow.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class TlIcon(
    var sbisMobileIcon: String = "",
    var iconColor: String = ""
) : Parcelable
