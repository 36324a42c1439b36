/*
 * Parcelable wrapper around an optional RpDocument, so the filter can be passed through Android
 * Bundles and Intents.
 */
package ru.gardetra.sbis.wtm_doc.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.docflow.generated.RpDocument

@Keep
@Parcelize
data class OvertimeUpdateFilter(
    var rpDoc: RpDocument? = null
) : Parcelable
