package ru.gardetra.sbis.motivation_decl.features.salary

/**
 * Вид суммы зарплаты: всего, без НДФЛ, с НДФЛ.
 */
enum class SalaryType {
    TOTAL,
    WITHOUT_NDFL,
    WITH_NDFL
}
