package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep

/**
 * Модель позвонившего
 */
@Keep
data class CallRecognizedModel(var title: String = "", var subtitle: String = "", var photoData: CallScreenParticipantPhotoData)
