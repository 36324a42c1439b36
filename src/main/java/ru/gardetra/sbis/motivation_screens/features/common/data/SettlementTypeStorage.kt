/*
 * Persists one SettlementType in the given SharedPreferences as the constant's name under a single
 * key, reads it back with a caller-supplied fallback and reports changes to it. Reads and the
 * change listener share one parsing helper, so both decode the stored value the same way. The
 * listener returned by registerSettlementTypeListener must be kept and later passed to
 * unregisterSettlementTypeListener.
 */
package ru.gardetra.sbis.motivation_screens.features.common.data

import android.content.SharedPreferences
import androidx.core.content.edit
import ru.gardetra.sbis.motivation_screens.features.payslip.content.data.model.SettlementType

/**
 * Хранилище типа настроек выплат
 *
 * @param sharedPreferences настройки.
 */
class SettlementTypeStorage(
    private val sharedPreferences: SharedPreferences
) {

    /**
     * Получить тип настроек
     * @param defaultValue Значение по умолчанию
     * @return Тип настроек
     */
    fun getSettlementType(defaultValue: SettlementType): SettlementType {
        return getTypeFromSharedPref(sharedPreferences, defaultValue)
    }

    /**
     * Задать тип настроек.
     */
    fun setSettlementType(newType: SettlementType) {
        // Saves the constant's name, so renaming a constant makes earlier saved values
        // unparseable.
        sharedPreferences.edit { putString(SAVED_SETTLEMENT_TYPE_KEY, newType.name) }
    }

    /**
     * Зарегистрировать контроллер изменения выбранного типа настроек
     */
    fun registerSettlementTypeListener(
        defaultValue: SettlementType,
        onTypeChanged: (SettlementType) -> Unit
    ):
        SharedPreferences.OnSharedPreferenceChangeListener {
        val sharedPreferenceListener = SharedPreferences.OnSharedPreferenceChangeListener { sharedPreferences, key ->
            when (key) {
                // Only this key triggers the callback, and writes to other keys in the same
                // preferences are ignored.
                SAVED_SETTLEMENT_TYPE_KEY -> {
                    val settlementType = getTypeFromSharedPref(sharedPreferences, defaultValue)
                    onTypeChanged(settlementType)
                }
            }
        }

        sharedPreferences.registerOnSharedPreferenceChangeListener(sharedPreferenceListener)
        // Returned so the caller holds the instance it needs to unregister later.
        return sharedPreferenceListener
    }

    /**
     * Удалить контроллер изменения типа настроек из sharedPreferences
     */
    fun unregisterSettlementTypeListener(sharedPreferenceListener: SharedPreferences.OnSharedPreferenceChangeListener) {
        sharedPreferences.unregisterOnSharedPreferenceChangeListener(sharedPreferenceListener)
    }

    private fun getTypeFromSharedPref(sharedPreferences: SharedPreferences, defaultValue: SettlementType): SettlementType {
        val settlementTypeString = sharedPreferences.getString(SAVED_SETTLEMENT_TYPE_KEY, defaultValue.name)
        // With nothing saved, getString returns defaultValue.name. A saved string that matches no
        // constant makes valueOf throw IllegalArgumentException.
        return SettlementType.valueOf(settlementTypeString ?: defaultValue.name)
    }

    private companion object {
        const val SAVED_SETTLEMENT_TYPE_KEY = "SAVED_SETTLEMENT_TYPE_KEY"
    }
}
