package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep

/**
 * Статистика по разрешению
 *
 * @param type Тип
 * @param status Статус разрешения
 */
@Keep
data class PermissionStatistic(
    var type: String = "",
    var status: String = ""
)
