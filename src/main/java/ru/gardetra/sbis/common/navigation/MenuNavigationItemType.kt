package ru.gardetra.sbis.common.navigation

/**
 * Пункт навигационного меню, который открывает главный экран по интенту (extra "navigation_menu_position").
 */
enum class MenuNavigationItemType {
    MAIN_PAGE,
    MY_TASKS,
    TASKS_FROM_ME,
    CALENDAR,
    NOTIFICATIONS,
    EMPLOYEES,
    MY_DOCS,
    INSTRUCTIONS,
    KNOWLEDGE,
    NEWS,
    MEETINGS,
    DISK,
    SETTINGS
}
