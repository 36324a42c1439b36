package ru.gardetra.sbis.saby_maps.api.model.map

/**
 * Конфигурация карты: источник её стиля.
 */
sealed class SabyMapConfig {

    /** Стиль по адресу [uri]. */
    data class FromUri(val uri: String) : SabyMapConfig()

    /** Стиль из файла ассетов по пути [path]. */
    data class FromAsset(val path: String) : SabyMapConfig()

    /** Стиль из строки [json]. */
    data class FromJson(val json: String) : SabyMapConfig()
}
