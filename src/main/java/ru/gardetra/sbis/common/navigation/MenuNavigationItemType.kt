package ru.gardetra.sbis.common.navigation

/**
 * Пункт навигационного меню, который открывает главный экран по интенту (extra "NAVIGATION_MENU_POSITION").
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
