/*
 * Stores power-save data in two places. Battery level and the charging, power-save, low-battery
 * and debug flags live in a private SharedPreferences file and are read synchronously. The local
 * power-mode flag lives in the auth-dependent storage and is reached through suspend calls. That
 * local flag also feeds the shared updatable battery-state flow: the current state is copied with
 * the new flag and emitted.
 */
package ru.gardetra.sbis.power_save.battery_state

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import ru.gardetra.sbis.verification_decl.auth.auth_dependant.AuthDependantStorage

internal class StaticPrefs(
        private val appContext: Context,
        private val authDependantStorage: AuthDependantStorage
) : BatteryStateDataSource.Host {

    /**
     * Opened lazily on first property access, so construction does not touch the preferences file.
     */
    private val prefs: SharedPreferences by lazy { appContext.getSharedPreferences(POWER_SAVE_PREFS, Context.MODE_PRIVATE) }

    suspend fun emitInitialLocalPowerMode() {
        val localPowerMode = getLocalPowerMode()
        // Only localPowerMode is replaced, so the other fields keep their current values.
        BatteryStateDataSource.getUpdatableFlow(this).emit(BatteryStateDataSource.getBatteryState().copy(localPowerMode = localPowerMode))
    }

    suspend fun getLocalPowerMode(): Boolean {
        return authDependantStorage.getBoolean(LOCAL_POWER_MODE, false)
    }

    suspend fun emitLocalPowerMode(localPowerMode: Boolean) {
        // Emitting before saving means collectors observe the new mode before the storage write
        // runs.
        BatteryStateDataSource.getUpdatableFlow(this).emit(BatteryStateDataSource.getBatteryState().copy(localPowerMode = localPowerMode))

        setLocalPowerMode(localPowerMode)
    }

    private suspend fun setLocalPowerMode(localPowerMode: Boolean) {
        authDependantStorage.putBoolean(LOCAL_POWER_MODE, localPowerMode)
    }

    /**
     * Reads -1 when no level has been saved, while the boolean properties read false when absent.
     */
    var batteryLevel: Int
        get() = prefs.getInt(BATTERY_LEVEL, -1)
        set(value) = prefs.edit {
            // The KTX edit block applies changes asynchronously by default.
            putInt(BATTERY_LEVEL, value)
        }

    var batteryLow: Boolean
        get() = prefs.getBoolean(BATTERY_LOW, false)
        set(value) = prefs.edit {
            putBoolean(BATTERY_LOW, value)
        }

    var isCharging: Boolean
        get() = prefs.getBoolean(IS_CHARGING, false)
        set(value) = prefs.edit {
            putBoolean(IS_CHARGING, value)
        }

    var powerSaveMode: Boolean
        get() = prefs.getBoolean(POWER_SAVE_MODE, false)
        set(value) = prefs.edit {
            putBoolean(POWER_SAVE_MODE, value)
        }

    var debugMode: Boolean
        get() = prefs.getBoolean(DEBUG_MODE, false)
        set(value) = prefs.edit {
            putBoolean(DEBUG_MODE, value)
        }

    companion object {
        const val POWER_SAVE_PREFS = "POWER_SAVE_PREFS"
        const val LOCAL_POWER_MODE = "LOCAL_POWER_MODE"
        const val BATTERY_LEVEL = "BATTERY_LEVEL"
        const val POWER_SAVE_MODE = "POWER_SAVE_MODE"
        const val IS_CHARGING = "IS_CHARGING"
        const val DEBUG_MODE = "DEBUG_MODE"
        const val BATTERY_LOW = "BATTERY_LOW"
    }
}
