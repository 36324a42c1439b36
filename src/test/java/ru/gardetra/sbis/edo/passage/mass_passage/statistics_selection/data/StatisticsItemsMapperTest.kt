package ru.gardetra.sbis.edo.passage.mass_passage.statistics_selection.data

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.gardetra.sbis.list.view.utils.Sections
import ru.gardetra.sbis.mobile.docflow.generated.UiStatisticsItem
import ru.gardetra.sbis.mobile.docflow.generated.UiStatisticsSubItem

/**
 * Статистика массового прохождения: группы сворачиваются, когда строк больше одиннадцати;
 * заголовки групп и отступ подпунктов есть, только когда групп несколько.
 */
@RunWith(RobolectricTestRunner::class)
class StatisticsItemsMapperTest {

    private val mapper = StatisticsItemsMapper()

    private fun group(title: String, subItems: Int) = UiStatisticsItem(
        title,
        subItems.toLong(),
        ArrayList((1..subItems).map { UiStatisticsSubItem(it.toLong(), "$title $it", 1) })
    )

    private fun visibleTitles(groups: List<UiStatisticsItem>): List<String> {
        val listData = mapper.mapToListData(mapper.mapToBindingData(groups) { }) as Sections
        return listData.data.single().items.map { (it.data as StatisticsItemData).title }
    }

    @Test
    fun `groups start collapsed when their rows exceed eleven`() {
        // 3 headers + 4 + 4 rows (a single-item group adds none) = 11: expanded.
        assertEquals(11, visibleTitles(listOf(group("a", 4), group("b", 1), group("c", 4))).size)
        // 3 headers + 4 + 5 = 12: collapsed, only the headers stay.
        assertEquals(listOf("a", "b", "c"), visibleTitles(listOf(group("a", 4), group("b", 1), group("c", 5))))
    }

    @Test
    fun `a single group shows its sub-items without header or indent`() {
        val data = mapper.mapToBindingData(listOf(group("a", 3))) { }
        assertEquals(listOf("a 1", "a 2", "a 3"), visibleTitles(listOf(group("a", 3))))
        assertEquals(listOf(0, 0, 0), data.single().subBindingItems.map { it.data.level })

        val several = mapper.mapToBindingData(listOf(group("a", 2), group("b", 2))) { }
        assertEquals(listOf(1, 1), several.first().subBindingItems.map { it.data.level })
        assertEquals("(2)", several.first().groupBindingItem.data.formattedCounter)
    }

    @Test
    fun `a single group with more than eleven sub-items stays expanded`() {
        // Its header is hidden, so collapsing it would leave the list empty.
        assertEquals((1..12).map { "a $it" }, visibleTitles(listOf(group("a", 12))))
    }
}
