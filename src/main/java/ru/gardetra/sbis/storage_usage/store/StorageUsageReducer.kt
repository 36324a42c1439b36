/*
 * Turns each Store message into a new immutable State. Limit, statistic and selection changes go
 * through editData into the nested StorageUsageData, while the throbber is set on State itself.
 * Each reduction is logged with the state as it was before the change.
 */
package ru.gardetra.sbis.storage_usage.store

import com.arkivanov.mvikotlin.core.store.Reducer
import ru.gardetra.sbis.storage_usage.storageUsageLog

/**
 * Редьюсер Storage Usage Store.
 */
internal class StorageUsageReducer : Reducer<StorageUsageStore.State, StorageUsageStore.Message> {

    override fun StorageUsageStore.State.reduce(msg: StorageUsageStore.Message) =
        this@StorageUsageReducer.storageUsageLog("reduce | currentState $this | message $msg").run {
            // A new statistic resets the selection to all of its item ids; the LinkedHashSet keeps
            // statItems order and holds one entry per repeated id.
            when (msg) {
                is StorageUsageStore.Message.DeviceStorageLimitChanged ->
                    editData { copy(limit = msg.limitInfo) }

                is StorageUsageStore.Message.StatisticChanged ->
                    editData { copy(
                        statistic = msg.statistic,
                        selectedStatisticItemIds = msg.statistic.statItems.mapTo(LinkedHashSet()) { it.id }
                    ) }

                is StorageUsageStore.Message.ThrobberChanged ->
                    copy(throbber = msg.throbber)

                is StorageUsageStore.Message.SelectedStatisticItemIdsChanged ->
                    editData { copy(selectedStatisticItemIds = msg.ids) }
            }
        }

    /**
     * Applies editor to the current data and returns a State copy with only data replaced, so
     * fields such as throbber carry over unchanged.
     */
    private fun StorageUsageStore.State.editData(
        editor: StorageUsageData.() -> StorageUsageData
    ) = copy(data = data.editor())
}
