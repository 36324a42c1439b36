package ru.gardetra.sbis.crud.calendar_controller.contract

import io.reactivex.functions.Function

import java.util.HashMap

import ru.gardetra.sbis.calendar.generated.CalendarDto
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.service.generated.ListResult

/**
 * Зависимость для [CalendarCrud]. Описывает вспомогательные зависимости модуля.
 *
 * @param ITEM_MODEL тип модели списка данных, в которую конвертируется выходная модель контроллера.
 *
 * @constructor Конструктор зависимости для [CalendarCrud].
 *
 * @property itemMapper [Function], описывающий конвертацию основной модели в модель для таба (например в модель для списка).
 * @property listItemMapper [Function], описывающий конвертацию результирующей страницы списка данных в модель для списка.
 *
 */
class CalendarCrudDependency<ITEM_MODEL>(
    val itemMapper: Function<CalendarDto, ITEM_MODEL>,
    val listItemMapper: Function<ListResult<CalendarDto, HashMap<String, String>>, PagedListResult<ITEM_MODEL>>
)
