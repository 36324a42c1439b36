package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep

/**
 * Тип CallScreenParticipantLayoutListItem.
 */
@Keep
public data class CallScreenParticipantLayoutListItem(

    public var title: String = "",

    public var photoData: CallScreenParticipantPhotoData,

    public var isOnHold: Boolean = false,

    public var statusViewType: CallScreenParticipantStatusViewType? = null,

) {


}
