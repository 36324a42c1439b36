/*
 * Parcelable wrapper around an optional RpDocument, so it can be passed between Android
 * components.
 */
package ru.gardetra.sbis.wtm_doc.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.docflow.generated.RpDocument

@Keep
@Parcelize
data class VacationScheduleFilter(
    var rpDoc: RpDocument? = null
) : Parcelable
