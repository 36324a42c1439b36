package ru.gardetra.sbis.motivation_common.common

/**
 * Интерфейс для обработчика интентов
 */
interface IntentHandler<INTENT : Any> {

    /**
     * Обработать интент
     */
    fun accept(intent: INTENT)

}
