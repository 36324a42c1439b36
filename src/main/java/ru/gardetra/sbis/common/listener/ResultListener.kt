package ru.gardetra.sbis.common.listener

/**
 * Слушатель результата, который возвращает вызванный экран.
 */
interface ResultListener<T> {

    /** Экран вернул результат [result]. */
    fun onResultOk(result: T)

    /** Экран закрыт без результата. */
    fun onResultCancel()
}
