/*
 * Parcelable error holding a title and an optional message that is null by default.
 */
package ru.gardetra.sbis.mobile.docflow.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class RollbackError(
    var title: String = "",
    var message: String? = null
) : Parcelable
