/*
 * Drives StorageUsageReducer directly through a local reduce extension, with no store around it. A
 * StatisticChanged message with two items must select both ids and set allSelected. A following
 * SelectedStatisticItemIdsChanged with only the image id must leave selectedItems as just the
 * image and clear allSelected.
 */
package ru.gardetra.sbis.storage_usage.store

import org.junit.Assert.assertEquals
import org.junit.Test
import ru.gardetra.sbis.app_settings.storage.generated.ContentType
import ru.gardetra.sbis.app_settings.storage.generated.StorageUsageItem
import ru.gardetra.sbis.app_settings.storage.generated.StorageUsageStat
import ru.gardetra.sbis.storage_usage.store.StorageUsageStore.Message
import ru.gardetra.sbis.storage_usage.store.StorageUsageStore.State

/**
 * Выбор данных для очистки: новая статистика выбирает всё, выбор пользователя сужает очищаемое.
 */
class StorageUsageReducerTest {

    /**
     * Two items of different ContentType, so their ids differ and a selection can keep one without
     * the other.
     */
    private val video = StorageUsageItem(type = ContentType.VIDEO, usageAmountMb = 10.0)
    private val image = StorageUsageItem(type = ContentType.IMAGE, usageAmountMb = 5.0)

    /**
     * Calls the reducer's reduce with this State as receiver, so each call returns the next State.
     */
    private fun State.reduce(msg: Message) = with(StorageUsageReducer()) { reduce(msg) }

    @Test
    fun `new statistic selects every item and a narrowed selection keeps only the chosen ones`() {
        val withStat = State().reduce(Message.StatisticChanged(StorageUsageStat(arrayListOf(video, image))))
        assertEquals(setOf(video.id, image.id), withStat.data.selectedStatisticItemIds)
        assertEquals(true, withStat.data.allSelected)

        // The narrowing message is applied to withStat, so the statistic still holds both items
        // and only the selection changes.
        val narrowed = withStat.reduce(Message.SelectedStatisticItemIdsChanged(setOf(image.id)))
        // selectedItems resolves the selected ids back to items, giving just the image.
        assertEquals(listOf(image), narrowed.data.selectedItems)
        assertEquals(false, narrowed.data.allSelected)
    }
}
