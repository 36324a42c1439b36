/*
 * Flattens the loaded pages into one plain list. Each page's result profiles become rows through
 * WebinarParticipantItemMapper, kept in page order and then in their order within each page.
 */
package ru.gardetra.sbis.meeting.participants_list.domain.mapper

import androidx.recyclerview.widget.RecyclerView

import javax.inject.Inject

import ru.gardetra.sbis.list.base.domain.entity.Mapper
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.utils.Plain
import ru.gardetra.sbis.meeting.participants_list.presentation.di.ParticipantsListScope
import ru.gardetra.sbis.meetings.generated.ListResultOfEmployeeProfileMapOfStringString

/**
 * Маппер списка участников вебинара.
 *
 * @property itemMapper Маппер элемента списка участников вебинара.
 */
@ParticipantsListScope
internal class WebinarParticipantsListMapper @Inject constructor(
    private val itemMapper: WebinarParticipantItemMapper
) : Mapper<ListResultOfEmployeeProfileMapOfStringString> {

    private fun ListResultOfEmployeeProfileMapOfStringString.toListData(): List<Item<out Any, out RecyclerView.ViewHolder>> =
        result.map { itemMapper.apply(it) }

    /**
     * For example, pages holding 3 and 2 profiles give one Plain list of 5 rows. An empty source
     * gives an empty list.
     */
    override fun map(source: List<ListResultOfEmployeeProfileMapOfStringString>) =
        Plain(source.flatMap { it.toListData() })
}
