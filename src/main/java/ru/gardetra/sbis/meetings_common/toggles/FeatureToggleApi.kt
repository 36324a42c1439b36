package ru.gardetra.sbis.meetings_common.toggles

/**
 * Интерфейс определения фича-тоггла
 */
interface FeatureToggleApi {
    /**
     * Идентификатор облачного фича-тоггла.
     */
    val cloud: String?

    /**
     * Идентификатор локального фича-тоггла.
     */
    val local: String
}
