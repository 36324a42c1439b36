package ru.gardetra.sbis.crud4

/**
 * Компонент, данные которого можно загрузить заново с новым фильтром или обновить.
 */
interface ResetableRefreshable<FILTER> {

    /** Загрузить данные заново с фильтром [filter]; [clearCurrentData] - очистить показанные данные сразу. */
    fun reset(filter: FILTER, clearCurrentData: Boolean = true)

    /** Загрузить данные заново с фильтром [filter], даже если он не изменился. */
    fun resetForce(filter: FILTER, clearCurrentData: Boolean = true)

    /** Обновить данные. */
    fun refresh()
}
