/*
 * Builds list rows from statistics groups in two stages. mapToBindingData creates every group and
 * sub-item row once, with its click handler, and mapToListData picks which of them to show from
 * each group's current state. Rows get random UUIDs, so their identity holds only while the same
 * binding data is reused; this is why the view model keeps it and filters it again instead of
 * mapping anew. Counters are the document count in parentheses, so 7 becomes "(7)".
 */
package ru.gardetra.sbis.edo.passage.mass_passage.statistics_selection.data

import java.util.UUID
import ru.gardetra.sbis.edo.passage.R
import ru.gardetra.sbis.list.view.binding.BindingItem
import ru.gardetra.sbis.list.view.item.Options
import ru.gardetra.sbis.list.view.section.Section
import ru.gardetra.sbis.list.view.utils.ListData
import ru.gardetra.sbis.list.view.utils.Sections
import ru.gardetra.sbis.mobile.docflow.generated.UiStatisticsItem
import ru.gardetra.sbis.list.view.section.Options as SectionOptions

class StatisticsItemsMapper {

    private fun createItem(
        data: StatisticsItemData,
        onClick: (StatisticsItemData) -> Unit
    ): BindingItem<StatisticsItemData> {
        return BindingItem(
            item = data,
            layoutId = R.layout.edopas_statistics_item,
            options = Options(
                clickAction = { onClick(data) },
                isClickable = true
            )
        )
    }

    // Groups start collapsed when headers are shown and the number of visible rows would exceed 11
    private fun getInitState(list: List<UiStatisticsItem>): GroupState {
        // Headers are shown only when there are several groups, and each header counts as a row;
        // single-item groups add no sub-rows. For example, groups of 4, 1 and 5 items give
        // 3 + 4 + 5 = 12 > 11, so all groups start collapsed.
        val showGroups = list.size > 1
        var totalItemsCount = 0
        list.forEach { group ->
            totalItemsCount++
            if (group.items.size > 1) {
                totalItemsCount += group.items.size
            }
        }
        return when {
            showGroups && totalItemsCount > 11 -> GroupState.COLLAPSED
            else -> GroupState.EXPANDED
        }
    }

    private fun mapToGroupsData(list: List<UiStatisticsItem>): List<StatisticsGroupData> {
        // Every group gets this same state, computed from the whole list.
        val initState = getInitState(list)
        return list.map {
            StatisticsGroupData(
                id = UUID.randomUUID(),
                title = it.title,
                formattedCounter = "(${it.documentsCount})",
                subItems = it.items.map { item ->
                    StatisticsSubItemData(
                        id = UUID.randomUUID(),
                        title = item.title,
                        formattedCounter = "(${item.documentsCount})",
                        selectableId = item.id
                    )
                },
                state = initState
            )
        }
    }


    fun mapToBindingData(
        list: List<UiStatisticsItem>,
        onClick: (StatisticsItemData) -> Unit
    ): List<StatisticsBindingData> {
        val groupsData = mapToGroupsData(list)
        return buildList {
            groupsData.forEach { group ->
                val groupBindingItem = createItem(group, onClick)
                val subItems = buildList {
                    // Sub-item rows exist only for multi-item groups; a single-item group is shown
                    // by its header alone. Level 1 is set only when there are several groups, that
                    // is, when headers are shown.
                    if (group.isManyItems) addAll(group.subItems.map { item ->
                        item.also { if (groupsData.size > 1) item.level = 1 }
                            .let { createItem(it, onClick) }
                    })
                }
                // The casts hold because createItem wraps the group or sub-item it is given; they
                // are unchecked since generic types are erased.
                @Suppress("UNCHECKED_CAST")
                add(
                    StatisticsBindingData(
                        groupBindingItem as BindingItem<StatisticsGroupData>,
                        subItems as List<BindingItem<StatisticsSubItemData>>
                    )
                )
            }
        }
    }

    // Group headers are shown only when there is more than one group
    fun mapToListData(list: List<StatisticsBindingData>): ListData {
        val showGroups = list.size > 1

        val filteredList = buildList {
            list.forEach { data ->
                val group = data.groupBindingItem.data
                @Suppress("UNCHECKED_CAST")
                if (showGroups) add(data.groupBindingItem as BindingItem<StatisticsItemData>)
                // Collapsed groups and single-item groups contribute no sub-rows.
                if (group.state.value == GroupState.EXPANDED && group.isManyItems) {
                    @Suppress("UNCHECKED_CAST")
                    addAll(data.subBindingItems as List<BindingItem<StatisticsItemData>>)
                }
            }
        }

        // All rows go into one section with dividers and no bottom margin.
        return Sections(
            sections = listOf(
                Section(
                    items = filteredList,
                    options = SectionOptions(hasDividers = true, hasBottomMargin = false)
                )
            )
        )
    }

}
