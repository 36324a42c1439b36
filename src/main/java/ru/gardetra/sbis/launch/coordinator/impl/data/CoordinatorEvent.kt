package ru.gardetra.sbis.launch.coordinator.impl.data

/**
 * События координатора запуска.
 */
internal enum class CoordinatorEvent {
    /** Нужно перезапустить приложение из-за logout. */
    RESTART_DUE_LOGOUT,
    /** Завершено прохождение всех шагов запуска. */
    FLOW_COMPLETED
}
