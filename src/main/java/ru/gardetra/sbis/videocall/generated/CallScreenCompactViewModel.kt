/*
 * Holds the compact view's title and participant photo data; every field has a default, so a
 * no-argument constructor exists.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep
import java.util.ArrayList

@Keep
data class CallScreenCompactViewModel(
    var title: String = "",
    var photoDataList: ArrayList<CallScreenParticipantPhotoData> = arrayListOf(),
)
