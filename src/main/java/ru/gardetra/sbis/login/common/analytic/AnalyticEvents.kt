/*
 * Holds the string labels for registration and authorization analytics events.
 */
package ru.gardetra.sbis.login.common.analytic

/** События для аналитики. */
object AnalyticEvents {
    internal const val REGISTRATION = "Регистрация"
    internal const val AUTH = "Авторизация"
}
