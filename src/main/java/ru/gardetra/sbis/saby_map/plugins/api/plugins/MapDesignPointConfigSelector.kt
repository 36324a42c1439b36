package ru.gardetra.sbis.saby_map.plugins.api.plugins

/**
 * Класс, содержащий полную конфигурацию визуального отображения точки.
 * В зависимости от [MapDesignPointState] для точки необходимо устанавливать соответсвующий показываемый [MapDesignPointConfig]
 *
 * @property default Конфигурация отображения точки по умолчанию. Используется, если не найдено отображение для заданного состояния.
 * @property states Набор [MapDesignPointConfig], один из которых задан для каждой из существующих [MapDesignPointState].
 *
 * @see MapDesignPointConfig
 */
data class MapDesignPointConfigSelector(
    val default: MapDesignPointConfig,
    val states: Map<MapDesignPointState, MapDesignPointConfig>,
) {

    /**
     * The same config serves as the fallback and as the only entry in states, under
     * mapDesignPointStateDefaultKey.
     */
    constructor(
        config: MapDesignPointConfig,
    ) : this(config, mapOf(mapDesignPointStateDefaultKey to config))

    /**
     * Only the default and selected keys get entries. Any other state falls back to config through
     * default.
     */
    constructor(
        config: MapDesignPointConfig,
        selected: MapDesignPointConfig,
    ) : this(
        default = config,
        states = mapOf(
            mapDesignPointStateDefaultKey to config,
            mapDesignPointStateSelectedKey to selected,
        ),
    )
}
