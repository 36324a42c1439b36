/*
 * Parcelable record of one schedule violation. Every field except type, isMine, isFullyDetailed
 * and buttonList is nullable and defaults to null, so a record can be created empty and filled in
 * later. @Parcelize generates the Parcel reading and writing from the constructor properties.
 */
package ru.gardetra.sbis.schedule_control.generated

import android.os.Parcelable
import androidx.annotation.Keep
import java.util.Date
import java.util.UUID
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class Violation(

    var documentUuid: UUID? = null,

    var documentId: Long? = null,

    var personUuid: UUID? = null,

    var date: Date? = null,

    var comment: String? = null,

    var title: String? = null,

    var subtitle: String? = null,

    var type: ViolationType = ViolationType.INSUFFICIENT_WORKING_TIME,

    var regret: Boolean? = null,

    var forgive: Boolean? = null,

    var forgiveString: String? = null,

    var inspectorUuid: UUID? = null,

    var isMine: Boolean = false,

    var isFullyDetailed: Boolean = false,

    var buttonList: ArrayList<Button> = ArrayList(),

    var name: String? = null,

    var time: String? = null,

    ) : Parcelable
