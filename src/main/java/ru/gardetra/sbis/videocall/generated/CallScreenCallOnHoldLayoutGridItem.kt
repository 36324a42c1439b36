/*
 * Gives one grid item of the on-hold layout a title and participant photo data.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep
import java.util.ArrayList

@Keep
data class CallScreenCallOnHoldLayoutGridItem(
    var title: String = "",
    var photoDataList: ArrayList<CallScreenParticipantPhotoData> = arrayListOf(),
)
