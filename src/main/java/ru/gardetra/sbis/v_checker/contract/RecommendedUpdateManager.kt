package ru.gardetra.sbis.v_checker.contract

/**
 * Инструмент для управления отображением рекомендованных обновлений.
 *
 * Необходимо создать и активировать с помощью [RecommendedUpdateManagerFactory].
 */
interface RecommendedUpdateManager {
    /**
     * Инициировать проверку версии и при необходимости показать панель сообщения о рекомендованном обновении.
     */
    fun run()
}
