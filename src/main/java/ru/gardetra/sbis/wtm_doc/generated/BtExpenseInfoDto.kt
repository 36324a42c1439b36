/*
 * Pairs an edit flag with an optional RpDocument as a parcelable value, the entry type of
 * BtExpenseDto's info map.
 */
package ru.gardetra.sbis.wtm_doc.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.docflow.generated.RpDocument

@Keep
@Parcelize
data class BtExpenseInfoDto(
        val canEdit: Boolean = true,
        var rpDocument: RpDocument? = null
) : Parcelable
