package ru.gardetra.sbis.design.hello_screen.domain

/**
 * Менеджер для работы с прогревом
 */
interface HelloScreenWarmupManager {

    /**
     * Запускает прогрев вебконтента
     */
    suspend fun warmup()

    /**
     * Последний прогретый урл
     */
    fun getLastWarmedUpUrl(): String?
}
