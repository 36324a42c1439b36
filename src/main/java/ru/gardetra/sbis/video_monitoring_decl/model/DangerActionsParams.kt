package ru.gardetra.sbis.video_monitoring_decl.model

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.common.util.dateperiod.DatePeriod

/**
 * Набор параметров для настройки плеера
 *
 * @property cameraId Идентификатор камеры
 * @property existingDangerActionTypes Типы действий опасности
 * @property resetPeriod Нужно ли сбрасывать свойства периода в фильтре действий
 * @property period Выбранное значение периода
 */
@Parcelize
data class DangerActionsParams(
    val cameraId: Long,
    val existingDangerActionTypes: List<DangerActionTypeModel>,
    val resetPeriod: Boolean,
    val period: DatePeriod?,
    val isCompact: Boolean,
    val isFullscreen: Boolean,
    val isTablet: Boolean,
) : Parcelable, Serializable
