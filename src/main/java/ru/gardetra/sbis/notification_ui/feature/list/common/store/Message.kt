/*
 * Messages for an MVI list store, each turning the current BaseListStore.State into the next one
 * through its reduce method. PageLoaded merges or replaces the held list of UniversalBindingItem
 * and recomputes offset and the two paging flags from LoadingParams and PagedListResult. The read,
 * update and delete messages find an item by NotificationUUID and set positionForUpdate or
 * positionForDelete. OnNotificationUpdated and OnNotificationDeleted then set those positions back
 * to null. The remaining messages each overwrite a single field or the filter.
 */
package ru.gardetra.sbis.notification_ui.feature.list.common.store

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.info_decl.notification.NotificationUUID
import ru.gardetra.sbis.notification_ui.data.viewmodel.BaseNotificationVM
import ru.gardetra.sbis.notification_ui.feature.list.common.data.ListFilter
import ru.gardetra.sbis.notification_ui.feature.list.common.data.LoadingParams
import ru.gardetra.sbis.notification_ui.feature.list.common.data.PagedListResult

/**
 * Mvi messages
 */
internal sealed interface Message {
    /** @SelfDocumented */
    data class PageLoaded(private val listResult: PagedListResult, private val loadingParams: LoadingParams) : Message {
        override fun reduce(arg: BaseListStore.State): BaseListStore.State {
            // The list is computed first. needCloseEmptyScreen below depends on whether the merged
            // list came out empty.
            val updatedList = prepareList(arg, loadingParams, listResult)
            val updatedHasMoreNewer = prepareHasMoreNewer(arg)
            val updatedHasMoreOlder = prepareHasMoreOlder(arg)
            val updatedOffset = prepareOffset(arg)
            // The flag stays true only while the list is empty. An earlier true with an empty page
            // stays true, and any loaded item turns it false.
            val updatedNeedCloseEmptyScreen = arg.needCloseEmptyScreen && updatedList.isEmpty()

            return arg.copy(
                data = updatedList,
                offset = updatedOffset,
                hasMoreNewer = updatedHasMoreNewer,
                hasMoreOlder = updatedHasMoreOlder,
                needCloseEmptyScreen = updatedNeedCloseEmptyScreen
            )
        }

        private fun prepareList(
            arg: BaseListStore.State,
            loadingParams: LoadingParams,
            listResult: PagedListResult
        ) = if ((loadingParams.forceReload) || (loadingParams.isNewerPage)) {
            listResult.dataList
        } else {
            prepareResultList(arg, listResult, loadingParams)
        }

        /**
         * The offset counts loaded items and is used to cut the list on the next merge.
         */
        private fun prepareOffset(arg: BaseListStore.State) =
            if (loadingParams.forceReload || loadingParams.isNewerPage) {
                0
            } else {
                // A forced reload or a newer page gives offset 0. A remote older page of 20 items
                // gives offset 20, even if the list now holds 40. A local older page keeps the
                // previous offset.
                if (loadingParams.remote) listResult.dataList.size else arg.offset
            }

        private fun prepareHasMoreOlder(arg: BaseListStore.State): Boolean {
            // A newer page keeps the old hasMoreOlder, while older pages and forced reloads take
            // hasMore from the result.
            return if (loadingParams.isNewerPage) {
                arg.hasMoreOlder
            } else {
                listResult.hasMore
            }
        }

        private fun prepareHasMoreNewer(arg: BaseListStore.State): Boolean {
            // This mirrors prepareHasMoreOlder: only a newer page takes hasMore from the result
            // for the newer direction.
            return if (loadingParams.isNewerPage) {
                listResult.hasMore
            } else {
                arg.hasMoreNewer
            }
        }

        private fun prepareResultList(
            arg: BaseListStore.State,
            listResult: PagedListResult,
            loadingParams: LoadingParams
        ): List<UniversalBindingItem> {
            // A fresh mutable list is filled here, so the held list in arg is only read and
            // sublisted.
            val result = mutableListOf<UniversalBindingItem>()
            if (loadingParams.isNewerPage) {
                setNewerPage(arg, result, listResult.dataList)
            } else {
                setOlderPage(arg, result, listResult.dataList)
            }

            return result
        }

        private fun setNewerPage(
            arg: BaseListStore.State,
            result: MutableList<UniversalBindingItem>,
            newPageList: List<UniversalBindingItem>
        ) {
            // The new page goes in front of the held items. When offset is below the size, held
            // items before offset are dropped. For example, 30 held items, offset 10 and a page of
            // 5 give 5 + 20 = 25 items.
            if (arg.offset >= arg.data.size) {
                result.addAll(newPageList)
                result.addAll(arg.data)
            } else {
                result.addAll(newPageList)
                result.addAll(arg.data.subList(arg.offset, arg.data.size))
            }
        }

        /**
         * When offset reaches the list size, the whole list is kept. Otherwise only items before
         * offset survive. Worked example: 30 held items, offset 20 and a page of 20 give 20 + 20 =
         * 40 items.
         */
        private fun setOlderPage(
            arg: BaseListStore.State,
            result: MutableList<UniversalBindingItem>,
            newPageList: List<UniversalBindingItem>
        ) {
            if (arg.offset >= arg.data.size) {
                result.addAll(arg.data)
                result.addAll(newPageList)
            } else {
                result.addAll(arg.data.subList(0, arg.offset))
                result.addAll(newPageList)
            }
        }
    }

    /**@SelfDocumented*/
    data class SelectDeeplinkNotification(private val selectedNotification: NotificationUUID) : Message {
        override fun reduce(arg: BaseListStore.State) =
            arg.copy(selectedDeeplinkNotification = selectedNotification)
    }

    /** @SelfDocumented */
    data class ReadNotification(private val notificationUUID: NotificationUUID) : Message {
        override fun reduce(arg: BaseListStore.State): BaseListStore.State =
            run {
                // The lambda gets the matched item and returns its replacement. Here the same
                // object is marked read in place and returned.
                val (updatedList, updatedIndex) = arg.updateNotification(notificationUUID) { item ->
                    item.readed = true
                    item
                }
                // When the UUID is not in the list, the same state instance is returned and
                // positionForUpdate is not touched.
                if (updatedIndex != null) arg.copy(
                    data = updatedList,
                    positionForUpdate = updatedIndex
                ) else arg
            }
    }

    /** @SelfDocumented */
    data class UpdateNotification(private val notificationUUID: NotificationUUID, private val item: BaseNotificationVM) : Message {
        override fun reduce(arg: BaseListStore.State): BaseListStore.State =
            run {
                val (updatedList, updatedIndex) = arg.updateNotification(notificationUUID) {
                    // The found item is replaced by the message's item whatever its current
                    // contents, and positionForUpdate is set only when the UUID was found.
                    item
                }
                if (updatedIndex != null) arg.copy(data = updatedList, positionForUpdate = updatedIndex) else arg
            }
    }

    /**@SelfDocumented*/
    data class DeleteNotification(private val notificationUUID: NotificationUUID) : Message {
        override fun reduce(arg: BaseListStore.State): BaseListStore.State =
            run {
                // When the UUID is not found, the state stays unchanged and no positionForDelete is
                // emitted.
                val (updatedList, updatedIndex) = arg.removeNotification(notificationUUID)
                if (updatedIndex != null) {
                    arg.copy(
                        data = updatedList,
                        positionForDelete = updatedIndex
                    )
                } else arg
            }
    }

    /**@SelfDocumented*/
    data object Cleared : Message {
        /**
         * Only the items are emptied. Offset, the paging flags, the filter and pending positions
         * keep their values.
         */
        override fun reduce(arg: BaseListStore.State) = arg.copy(
            data = arrayListOf()
        )
    }

    /**@SelfDocumented*/
    data object OnNotificationUpdated : Message {
        /**
         * This resets the positionForUpdate set by ReadNotification or UpdateNotification, so the same
         * index is not reported twice.
         */
        override fun reduce(arg: BaseListStore.State) = arg.copy(
            positionForUpdate = null
        )
    }

    /**@SelfDocumented*/
    data object OnNotificationDeleted : Message {
        /**
         * This resets the positionForDelete set by DeleteNotification.
         */
        override fun reduce(arg: BaseListStore.State) = arg.copy(
            positionForDelete = null
        )
    }

    /**@SelfDocumented*/
    data class Progress(private val isProgress: Boolean) : Message {
        /**
         * This toggles inProgress directly, so a true must be followed by a Progress(false) for
         * the indicator to clear.
         */
        override fun reduce(arg: BaseListStore.State): BaseListStore.State = arg.copy(
            inProgress = isProgress
        )
    }

    /**@SelfDocumented*/
    data class Empty(private val stubViewCase: StubViewCase) : Message {
        /**
         * This stores which stub case to show for empty data without touching the list itself.
         */
        override fun reduce(arg: BaseListStore.State) = arg.copy(
            emptyData = stubViewCase
        )
    }

    /**@SelfDocumented*/
    data class ForegroundStateChanged(private val inForeground: Boolean) : Message {
        override fun reduce(arg: BaseListStore.State): BaseListStore.State {
            return arg.copy(inForeground = inForeground)
        }
    }

    /**@SelfDocumented*/
    data class ChangeNeedShowRead(private val needShowRead: Boolean) : Message {
        override fun reduce(arg: BaseListStore.State): BaseListStore.State {
            // Only needShowRead changes, and the other fields of the current filter are kept.
            return arg.copy(filter = arg.filter.copy(needShowRead = needShowRead))
        }
    }

    /**@SelfDocumented*/
    data class ChangeNetworkState(private val isConnected: Boolean) : Message {
        override fun reduce(arg: BaseListStore.State): BaseListStore.State {
            // This records connectivity as reported, with no effect on the list or paging fields.
            return arg.copy(isNetworkConnected = isConnected)
        }
    }

    /**@SelfDocumented*/
    data object NeedCloseEmptyScreen : Message {
        /**
         * The flag stays true until a PageLoaded produces a non-empty list, which turns it off.
         */
        override fun reduce(arg: BaseListStore.State) = arg.copy(
            needCloseEmptyScreen = true
        )
    }

    /**@SelfDocumented*/
    data class UpdateFilter(private val filter: ListFilter) : Message {
        /**
         * Unlike ChangeNeedShowRead, the whole filter is replaced by the given one.
         */
        override fun reduce(arg: BaseListStore.State) = arg.copy(
            filter = filter
        )
    }

    /**
     * Each implementation returns either a copy of arg with some fields changed or arg itself.
     */
    fun reduce(arg: BaseListStore.State): BaseListStore.State
}
