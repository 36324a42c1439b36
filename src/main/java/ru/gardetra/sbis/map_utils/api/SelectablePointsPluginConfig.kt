package ru.gardetra.sbis.map_utils.api

/** Конфигурация [SelectablePointsPlugin]. */
data class SelectablePointsPluginConfig(
    /** Определяет поведение у невыделенных точек. См [UnselectedPointsBehavior]. */
    val unselectedBehavior: UnselectedPointsBehavior = UnselectedPointsBehavior.UNCHANGED
)
