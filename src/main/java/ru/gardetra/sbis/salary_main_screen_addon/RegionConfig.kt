package ru.gardetra.sbis.salary_main_screen_addon

/**
 * Контракт для фиксации состояния фичи отображения пункта зарплаты, в зависимости от региона пользователя.
 * Реализация обязана указывать state фичи, в зависимости от региона.
 */
internal interface RegionConfig {
    /**
     * State фичи.
     */
    val isEnabled: Boolean
}
