package ru.gardetra.sbis.power_save.manager

import ru.gardetra.sbis.power_save.battery_state.BatteryState
import ru.gardetra.sbis.power_save.battery_state.BatteryStateDataSource
import ru.gardetra.sbis.power_save_decl.PowerDataSource
import ru.gardetra.sbis.power_save_decl.PowerSavingMode

/**
 * Класс для проксирования и обработки событий из [BatteryStateDataSource] для изменения режима энергосбережения (powerMode).
 * Режим энергосбережения включается, если он разрешён локальной настройкой и при этом включен системный
 * режим энергосбережения либо заряд батареи низкий, а зарядка отключена.
 */
class BasePowerSaveDataSource : PowerDataSource.Host {
    /**Возвращает признак критического заряда батареи. Заряд считается критическим, если уровень заряда батареи известен и <= [CRITICAL_BATTERY_LEVEL]*/
    private val BatteryState.isBatteryCritical: Boolean
        get() {
            // -1 означает, что уровень заряда неизвестен
            return batteryLevel != -1 && batteryLevel <= CRITICAL_BATTERY_LEVEL
        }

    /** Низкий заряд устройства. Заряд считается низким, если уровень заряда батареи <= [CRITICAL_BATTERY_LEVEL] или если включен признак "уровень заряда батареи низок"
     * (от системы). */
    private val BatteryState.isBatteryLow: Boolean
        get() {
            // Level 20 counts as low even without the system flag; with level -1, only the flag
            // decides.
            return batteryLow || isBatteryCritical
        }

    /** Признак необходимости включения режима энергосбережения. */
    private val BatteryState.needEnabledSaveMode: Boolean
        get() {
            // The system power-save flag turns the mode on even while charging. Low charge counts
            // only when not charging, so level 15 while charging gives false.
            return (isBatteryLow && !this.isCharging) || powerSaveMode
        }

    /** Метод обработки событий из [BatteryStateDataSource] для дальнейшего проксирования в [PowerDataSource]. */
    private suspend fun BatteryState.resolve() {
        // With the local setting off, the emitted mode is always off, whatever the battery state.
        PowerDataSource.getUpdatableFlow(this@BasePowerSaveDataSource).emit(PowerSavingMode(needEnabledSaveMode && this.localPowerMode))
    }

    /**Инициализация и подписка на [BatteryStateDataSource.batteryFlow].*/
    suspend fun init() {
        // Suspends the caller for as long as the flow keeps emitting.
        BatteryStateDataSource.batteryFlow.collect {
            it.resolve()
        }
    }

    private companion object {
        /**Критический уровень заряда батареи.*/
        @Deprecated("зависит от уровня заряда")
        const val CRITICAL_BATTERY_LEVEL: Int = 20
    }
}
