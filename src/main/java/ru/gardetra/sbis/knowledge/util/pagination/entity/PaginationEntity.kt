package ru.gardetra.sbis.knowledge.util.pagination.entity

import ru.gardetra.sbis.list.base.data.filter.FilterProvider
import ru.gardetra.sbis.list.base.domain.entity.EntityFactory
import ru.gardetra.sbis.list.base.domain.entity.PagingListScreenEntity

/**
 * Интерфейс доменной сущности для постраничного отображения данных.
 *
 * @param ENTITY           тип доменной сущности
 * @param SERVICE_RESULT   тип ответа сервиса с данными
 * @param FILTER           тип условия фильтрации, с помощью которого запрашиваются данные
 */
interface PaginationEntity<ENTITY, SERVICE_RESULT, FILTER> :
    PagingListScreenEntity<FILTER>,
    EntityFactory<ENTITY, SERVICE_RESULT>,
    FilterProvider<FILTER> {

    /**
     * Items requested per page. AbstractPaginationEntity narrows it to Int when building older and
     * newer filters.
     */
    val pageSize: Long
}
