package ru.gardetra.sbis.saby_maps.impl.sabymap.utils

/**
 * Статистика вызовов методов API карты.
 */
internal interface ApiAnalytics {

    /** Трекер, который выполняет операции без учёта статистики. */
    fun createEmptyMethodTracker(): MethodTracker

    /** Трекер методов API [api]. */
    fun createMethodTracker(api: String): MethodTracker

    /** Выполнить [operation] в безопасной обёртке, учитывая статистику. */
    fun safeCall(method: String, operation: () -> Unit)

    /** Выполнить [operation] в безопасной обёртке, учитывая статистику; null при ошибке. */
    fun <T> safeFunc(method: String, operation: () -> T): T?

    /** Записать собранную статистику в лог. */
    fun dumpStat()
}

/**
 * Создаёт статистику вызовов методов API карты.
 */
internal fun createApiAnalytics(): ApiAnalytics = ApiAnalyticsImpl()
