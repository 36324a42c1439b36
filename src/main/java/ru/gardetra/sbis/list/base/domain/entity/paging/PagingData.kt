package ru.gardetra.sbis.list.base.domain.entity.paging

import java.util.TreeMap
import ru.gardetra.sbis.list.base.data.ResultHelper

/**
 * Загруженные страницы списка (номер страницы -> результат сервиса).
 *
 * @property resultHelper помощник, который знает, пуст ли результат страницы.
 */
class PagingData<SERVICE_RESULT>(private val resultHelper: ResultHelper<*, SERVICE_RESULT>) {

    private val pages = TreeMap<Int, SERVICE_RESULT>()

    /** Запомнить результат страницы [page]. */
    @Synchronized
    fun update(page: Int, result: SERVICE_RESULT) {
        pages[page] = result
    }

    /** Забыть все страницы. */
    @Synchronized
    fun clear() = pages.clear()

    /** Нет ни одной страницы с данными. */
    val isEmpty: Boolean
        @Synchronized get() = pages.values.all(resultHelper::isEmpty)
}
