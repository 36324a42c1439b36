/*
 * Carries a record keyed by numeric id, docId and cloudId, plus optional descriptive fields, as a
 * Parcelable that can be passed between Android components.
 */
package ru.gardetra.sbis.docflow.generated

import android.os.Parcelable
import androidx.annotation.Keep
import java.math.BigDecimal
import java.util.Date
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class RpAddInfo(var id: Long = 0,
                     var docId: Long = 0,
                     var cloudId: String = "",
                     var title: String? = null,
                     var note: String? = null,
                     var sum: BigDecimal? = null,
                     var date: Date? = null,
                     var number: String? = null,
                     var iD: String? = null,
                     var iDRedaction: String? = null,
                     var version: String? = null,
                     var faceCloudId: Long? = null,
                     var folder: Long? = null) : Parcelable
