package ru.gardetra.sbis.meeting.participants_list.domain.entity

import java.util.UUID

import javax.inject.Inject
import javax.inject.Named

import ru.gardetra.sbis.meeting.participants_list.presentation.di.ParticipantsListScope
import ru.gardetra.sbis.meetings.generated.ParticipantFilter
import ru.gardetra.sbis.meetings.generated.ParticipationStatus

/**
 * Сущность фильтров для списка участников вебинарной записи.
 *
 * @property webinarId UUID записи вебинара.
 */
@ParticipantsListScope
class FilterEntity @Inject constructor(
    @Named(value = "EventUuid") private val webinarId: UUID
) {

    /**
     * Поисковый запрос.
     */
    var searchQuery: String = ""

    /**
     * Создаёт фильтр.
     *
     * @param page Страница в пейджинговом запросе.
     * @param pageSize Размер страницы пейджингового запроса.
     * @return Сконфигурированный фильтр списка участников вебинара.
     */
    fun createFilter(page: Int, pageSize: Int) = ParticipantFilter(
        webinarId = webinarId,
        page = page,
        pageSize = pageSize,
        searchString = searchQuery,
        statuses = arrayListOf(ParticipationStatus.ACCEPTED)
    )
}
