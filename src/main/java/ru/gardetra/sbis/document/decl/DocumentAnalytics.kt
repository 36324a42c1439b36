package ru.gardetra.sbis.document.decl

import java.util.UUID
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Фича с функциями для аналитики для документов
 */
interface DocumentAnalytics : Feature {

    /**
     * Ключи для аналитики
     */
    companion object {
        /**
         * Ключ события открытия карточки задачи
         */
        const val TASK_CARD_IS_OPENING = "task_card_is_opening"
    }

    /**
     * Способ аналитики [AnalyticsMode].
     */
    fun getMode(): AnalyticsMode

    /**
     * Запустить событие измерения.
     *
     * @param id дополнительный id для работы в замерах
     * @param firebaseTraceKey ключ события
     */
    fun startMeasure(id: UUID, firebaseTraceKey: String? = null)

    /**
     * Остановить событие измерения.
     *
     * @param id дополнительный id для работы в замерах
     * @param firebaseTraceKey ключ события
     */
    fun stopMeasure(id: UUID, firebaseTraceKey: String? = null)

    /**
     * Измерить времяю между [startMeasure] и [stopMeasure]
     *
     * @param id дополнительный id для работы в замерах
     * @param firebaseTraceKey ключ события
     * @param event ключ триггера
     * @param timeOut максимально допустимое время обработки [event] в мс
     * @param currentTime время, которое считается временем стоп события
     */
    fun sendMeasure(
        id: UUID,
        firebaseTraceKey: String? = null,
        event: String,
        timeOut: Long = 0,
        currentTime: Long = System.currentTimeMillis()
    )
}
