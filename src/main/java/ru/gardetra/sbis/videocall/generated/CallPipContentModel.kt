package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep
import java.util.ArrayList

/**
 * Модель данных для режима "картинка в картинке" экрана звонка.
 */
@Keep
data class CallPipContentModel(
    var photoDataList: ArrayList<CallScreenParticipantPhotoData> = arrayListOf(),
    var videoTrackId: String? = null)
