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

    ) : Parcelable
