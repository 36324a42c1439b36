package ru.gardetra.sbis.person_decl.motivation.money_provider

/**
 * Вид суммы зарплаты.
 */
enum class SalaryType {
    /** Чистыми. */
    PURE,

    /** Без налога. */
    WITHOUT_TAX,

    /** С налогом. */
    WITH_TAX
}
