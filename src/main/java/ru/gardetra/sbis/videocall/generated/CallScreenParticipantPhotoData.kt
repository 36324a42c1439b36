package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep

/**
 * Тип CallScreenParticipantPhotoData.
 */
@Keep
public data class CallScreenParticipantPhotoData(

    public var photoUrl: String? = null,

    public var initials: String = "",

    public var initialsColor: String = "",

) {


}
