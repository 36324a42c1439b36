package ru.gardetra.sbis.edo.passage.mass_passage.domain

/**
 * Исполнитель массового прохождения документов.
 */
interface MassPassagesExecutor {

    /** Подписать [listener] на события массового прохождения. */
    suspend fun setup(listener: MassPassagesExecutionListener)

    /** Начать массовое прохождение. */
    suspend fun startMassPassages()

    /** Продолжить прохождение по выбранным позициям статистики [ids]. */
    suspend fun processSelectedStatistics(ids: List<Long>)

    /** Прервать операцию. */
    suspend fun interruptOperation()

    /** Отменить операцию. */
    suspend fun cancelOperation()

    /** Показать документы, прохождение которых не удалось. */
    suspend fun showFailedPassageDocuments()

    /** Пропустить документы, прохождение которых не удалось. */
    suspend fun skipFailedPassageDocuments()

    /** Освободить используемые ресурсы. */
    suspend fun release()
}
