package ru.gardetra.sbis.saby_maps.api.model.map

/**
 * Интерфейс, предоставляющий API для конфигурации карты.
 */
interface SabyMapConfigApi {

    /** Применить конфигурацию [config]. */
    fun configureMap(config: SabyMapConfig)
}
