package ru.gardetra.sbis.list.base.domain.boundary

import io.reactivex.Observable
import ru.gardetra.sbis.list.base.data.filter.FilterAndPageProvider

/**
 * Источник данных экрана списка.
 */
interface Repository<ENTITY, FILTER> {

    /**
     * Загрузить страницу по [filterProvider] в [entity]. Поток выдаёт сущность после загрузки
     * и снова при каждом обновлении данных сервиса.
     */
    fun update(entity: ENTITY, filterProvider: FilterAndPageProvider<FILTER>): Observable<ENTITY>

    /** Освободить ресурсы. */
    fun destroy()
}
