package ru.gardetra.sbis.calendar.data.activity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.Date

/**
 * Параметры камеры
 * @property cameraId идентификатор камеры
 * @property time время
 * @property cctvType тип
 */
@Parcelize
data class CameraParams(
    val cameraId: Long,
    val time: Date,
    val cctvType: CctvType
): Parcelable
