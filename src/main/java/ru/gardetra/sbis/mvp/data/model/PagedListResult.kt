package ru.gardetra.sbis.mvp.data.model

import ru.gardetra.sbis.common.generated.CommandStatus

/**
 * Страница списка: данные [dataList], признак наличия следующей страницы и метаданные ответа контроллера.
 *
 * @param result данные страницы
 * @param haveMore есть ли ещё данные за этой страницей
 * @param metadata метаданные ответа контроллера
 */
open class PagedListResult<DATA> @JvmOverloads constructor(
    result: List<DATA> = emptyList(),
    haveMore: Boolean = false,
    metadata: HashMap<String, String>? = null
) {

    /**
     * Страница со статусом выполнения команды контроллера.
     */
    constructor(list: List<DATA>, status: CommandStatus, hasMore: Boolean) : this(list, hasMore) {
        commandStatus = status
    }

    /** Данные страницы. */
    var dataList: List<DATA> = result

    /** Метаданные ответа контроллера. */
    var metaData: HashMap<String, String>? = metadata

    /** Статус выполнения команды контроллера, если он был передан. */
    var commandStatus: CommandStatus? = null

    private var hasMore: Boolean = haveMore

    /** Есть ли ещё данные за этой страницей. */
    fun hasMore(): Boolean = hasMore

    /** @SelfDocumented */
    fun setHasMore(hasMore: Boolean) {
        this.hasMore = hasMore
    }
}
