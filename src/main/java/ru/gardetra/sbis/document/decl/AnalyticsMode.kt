package ru.gardetra.sbis.document.decl

/**
 * Возможные варианты работы аналитики.
 * * [FIREBASE] Отсылать данные только в Firebase
 * * [DEBUG] Выводить данные в лог
 * * [ALL] Отсылать данные во все системы аналитики
 * * [NONE] Не собирать аналитику
 */
enum class AnalyticsMode {
    FIREBASE,
    DEBUG,
    ALL,
    NONE
}
