package ru.gardetra.sbis.videocall.v2.data.services

import android.content.Context

import javax.inject.Inject

import ru.gardetra.sbis.videocall.data.utils.BatteryInfoUtils
import ru.gardetra.sbis.videocall.generated.BatteryInfo

/**
 * Сервис предоставления информации об уровне заряда батареи на устройстве
 *
 * @param appContext контекст приложения [Context]
 */
class BatteryInfoService @Inject constructor(
    private val appContext: Context
) {

    /**
     * Получить информацию о заряде батареи.
     */
    fun getInfo(): BatteryInfo = BatteryInfoUtils.getInfo(appContext).run {
        // Only the level and the charging flag are copied from the utility result into the
        // generated BatteryInfo.
        BatteryInfo(level.toFloat(), isCharging)
    }
}
