package ru.gardetra.sbis.map_utils.api

/**
 * Атрибуты точки
 */
data class SabyMapPointAttributes(
    val params: Map<String, Any?>
)
