package ru.gardetra.sbis.mobile.docflow.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import java.util.Date

/**
 * Only title is required. Begin stays null when no start time is given.
 */
@Keep
@Parcelize
data class ActivePhaseInfo(
    /**
     * Name of an active phase.
     */
    var title: String,
    /**
     * Time of an active phase start.
     */
    var begin: Date? = null
) : Parcelable {

}
