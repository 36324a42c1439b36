/*
 * Checks that a mapping function from DataChangeMapper, applied with map, converts each item of a
 * change through the lambda while keeping indices. With "#$it", the items 1, 5, 2 become "#1",
 * "#5", "#2".
 */
package ru.gardetra.sbis.crud3.view

import org.junit.Assert.assertEquals
import org.junit.Test
import ru.gardetra.sbis.crud3.view.datachange.ItemInserted
import ru.gardetra.sbis.crud3.view.datachange.SetItems

/**
 * Функция маппера ([DataChangeMapper.createDataChangeFunction]), применённая через [ru.gardetra.sbis.crud3.view.datachange.DataChange.map],
 * переводит изменения в элементы другого типа и копит их список.
 */
class DataChangeMapperFunctionTest {

    @Test
    fun `mapped changes keep the mapped item list`() {
        val mapper = DataChangeMapper<Int, String>()
        val function = mapper.createDataChangeFunction { "#$it" }

        val set = SetItems(listOf(1, 2)).map(function)
        val inserted = ItemInserted(listOf(1L to 5), listOf(1, 5, 2)).map(function)

        assertEquals(listOf("#1", "#2"), set.allItems)
        assertEquals(listOf("#1", "#5", "#2"), inserted.allItems)
        // The index 1L passes through unchanged; only the paired item is mapped.
        assertEquals(listOf(1L to "#5"), (inserted as ItemInserted).indexItemList)
    }
}
