package ru.gardetra.sbis.mobile.docflow.generated

import androidx.annotation.Keep

/**
 * Интерфейс обратной связи для UI отслеживания процесса обработки операции отзыва
 */
@Keep
interface UiStatefulRollbackOperationListener {
    /**
     * Обновился прогресс выполнения операции
     */
    fun updateState(state: RollbackPhaseState)
}
