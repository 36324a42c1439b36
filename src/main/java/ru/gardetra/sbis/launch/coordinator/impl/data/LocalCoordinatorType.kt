package ru.gardetra.sbis.launch.coordinator.impl.data

/**
 * Тип локального координатора.
 */
enum class LocalCoordinatorType {
    /** Координатор для шагов при переходе приложения из фона на передний план. */
    ON_FOREGROUND,

    /**
     * Координатор для шагов при авторизации в приложении.
     */
    ON_AUTH,
}
