package ru.gardetra.sbis.toolbox_decl.dashboard

/**
 * Размер дашборда.
 */
enum class DashboardSize {
    /** Наименьший размер, по умолчанию для всех запросов [DashboardRequest]. */
    XS
}
