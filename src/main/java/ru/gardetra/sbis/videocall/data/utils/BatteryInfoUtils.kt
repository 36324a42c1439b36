package ru.gardetra.sbis.videocall.data.utils

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager

/**
 * Утилиты для получения информации по батарее.
 */
object BatteryInfoUtils {

    /**
     * Значение прогресса в процентах, когда батарея заряжена полностью.
     */
    private const val PERCENTAGE_MAX = 100

    /**
     * Значение, когда невозможно получить актуальную информацию.
     */
    private const val UNKNOWN = -1

    /**
     * Информация по батарее.
     *
     * @param level         текущий заряд батареи.
     * @param isCharging    состояние зарядки.
     */
    data class Info(val level: Int, val isCharging: Boolean)

    /**
     * Получить информацию по батарее.
     *
     * @param context [Context].
     * @return информация по батарее.
     */
    fun getInfo(context: Context): Info {
        /**
         * A null receiver on the sticky battery broadcast just returns its last intent and
         * subscribes nothing, so there is nothing to unregister.
         */
        val batteryStatus: Intent? = IntentFilter(Intent.ACTION_BATTERY_CHANGED).let { filter ->
            context.registerReceiver(null, filter)
        }

        val level: Int = batteryStatus?.getIntExtra(BatteryManager.EXTRA_LEVEL, UNKNOWN) ?: UNKNOWN
        val maxLevel: Int = batteryStatus?.getIntExtra(BatteryManager.EXTRA_SCALE, UNKNOWN) ?: UNKNOWN
        val levelNorm: Int = when {
            // A negative level or non-positive scale yields -1. Otherwise, e.g. level 45 of scale
            // 50 gives 45 * 100 / 50 = 90; integer division truncates.
            level < 0 || maxLevel <= 0 -> UNKNOWN
            else -> level * PERCENTAGE_MAX / maxLevel
        }

        val batteryStateValue: Int = batteryStatus?.getIntExtra(BatteryManager.EXTRA_STATUS, UNKNOWN) ?: UNKNOWN
        /**
         * FULL counts as charging. A missing status (-1) counts as not charging.
         */
        val isCharging = listOf(BatteryManager.BATTERY_STATUS_CHARGING, BatteryManager.BATTERY_STATUS_FULL)
            .contains(batteryStateValue)

        return Info(levelNorm, isCharging)
    }

}
