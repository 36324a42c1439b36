package ru.gardetra.sbis.crud.statistics_controller

import io.reactivex.functions.Function

import ru.gardetra.sbis.calendar.generated.ListResultOfWorkingTimeStatisticsItemDtoStatisticsMetadata
import ru.gardetra.sbis.mvp.data.model.PagedListResult

/**
 * Зависимости для бизнес-логики контроллера
 */
class StatisticCrudDependency<ITEM_MODEL>(val listItemMapper: Function<ListResultOfWorkingTimeStatisticsItemDtoStatisticsMetadata, PagedListResult<ITEM_MODEL>>)
