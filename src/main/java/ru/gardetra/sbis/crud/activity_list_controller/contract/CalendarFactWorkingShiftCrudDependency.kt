package ru.gardetra.sbis.crud.activity_list_controller.contract

import io.reactivex.functions.Function
import ru.gardetra.sbis.calendar.generated.FactWorkingShiftDto
import ru.gardetra.sbis.calendar.generated.FactWorkingShiftMetadata
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.service.generated.ListResult

/**
 * Набор зависимостей для работы со списком фактических рабочих смен.
 *
 * @property listItemMapper   маппер результата списка в постраничный результат
 */
class CalendarFactWorkingShiftCrudDependency<ITEM_MODEL>(
    val listItemMapper: Function<ListResult<FactWorkingShiftDto, FactWorkingShiftMetadata>,
        PagedListResult<ITEM_MODEL>>
)
