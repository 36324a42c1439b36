package ru.gardetra.sbis.list.base.domain.entity

import ru.gardetra.sbis.list.view.utils.ListData

/**
 * Преобразует результаты сервиса по всем загруженным страницам в данные списка.
 */
interface Mapper<SERVICE_RESULT> {

    fun map(data: List<SERVICE_RESULT>): ListData
}
