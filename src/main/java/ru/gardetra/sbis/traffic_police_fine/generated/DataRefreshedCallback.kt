package ru.gardetra.sbis.traffic_police_fine.generated

import androidx.annotation.Keep

// Событие завершения процесса синхранизации данных
@Keep
abstract class DataRefreshedCallback(val name: String = "") {
    /**
     * Returns the name given at construction, the same value as the property.
     */
    fun name(): String = name
    // Метод, вызываемый при событии завершения синхранизации
    abstract fun onEvent(
            // Params
            params: CallbackParams)
}
