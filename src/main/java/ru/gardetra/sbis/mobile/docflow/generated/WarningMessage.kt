package ru.gardetra.sbis.mobile.docflow.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Предупреждение.
 */
@Keep
@Parcelize
data class WarningMessage(
        var text: String = ""
) : Parcelable
