package ru.gardetra.sbis.employee.employees_declaration

/**
 * Режим отображения реестра сотрудников.
 */
enum class RegistryMode {
    /** Только список, верхнюю навигацию ведёт родительский агрегатор. */
    LIST,

    /** Своя верхняя навигация и список. */
    NAVIGATION_WITH_LIST
}
