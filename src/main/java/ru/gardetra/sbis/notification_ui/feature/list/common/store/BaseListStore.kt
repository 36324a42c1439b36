/*
 * Holds the MVI store contract for a list of notifications, whose State carries the displayed
 * items along with paging flags, progress, stub case, deeplink selection and pending delete or
 * update positions. The edit helpers never touch data in place: they copy it, run the
 * package-level list extensions on the copy and return the new list together with the affected
 * position, or null when no notification matched. toModel projects State onto BaseListView.Model;
 * filter, hasMoreNewer, hasMoreOlder, supportEmptyState and needCloseEmptyScreen are not passed to
 * the view.
 */
package ru.gardetra.sbis.notification_ui.feature.list.common.store

import com.arkivanov.mvikotlin.core.store.Store
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.info_decl.notification.NotificationUUID
import ru.gardetra.sbis.notification_ui.data.viewmodel.BaseNotificationVM
import ru.gardetra.sbis.notification_ui.feature.list.common.data.ListFilter
import ru.gardetra.sbis.notification_ui.feature.list.common.presentation.view.BaseListView

/**
 * Стор базового списка уведомлений.
 */
internal interface BaseListStore : Store<Intent, BaseListStore.State, Label> {

    /** Стейт */
    data class State(
        val filter: ListFilter,
        val data: List<UniversalBindingItem> = emptyList(),
        val offset: Int = 0,
        val hasMoreNewer: Boolean = false,
        val hasMoreOlder: Boolean = false,
        val inProgress: Boolean = false,
        val emptyData: StubViewCase? = null,
        val selectedDeeplinkNotification: NotificationUUID? = null,
        val positionForDelete: Int? = null,
        val positionForUpdate: Int? = null,
        val inForeground: Boolean = true,
        val supportEmptyState: Boolean = true,
        val needCloseEmptyScreen: Boolean = false,
        val isNetworkConnected: Boolean = true
    ) {
        /** @SelfDocumented */
        val isEmpty: Boolean
            get() = data.isEmpty()

        /**
         * @SelfDocumented
         *
         * Для фридов, где не поддерживается отображение информации об отсутсвии новых уведомлений.
         */
        val isUnsupportedEmptyState: Boolean
            get() = isEmpty && !supportEmptyState

        /** Удаляет уведомление с идентификатором [targetUUID] из списка. */
        fun removeNotification(targetUUID: NotificationUUID): Pair<List<UniversalBindingItem>, Int?> {
            // Copying keeps this State's list unchanged, so the caller receives a separate list.
            val list = data.toMutableList()
            // Only the first item whose notification UUID matches is dropped; with data [header,
            // A, B] and target B the result is [header, A] and position 2.
            val position = list.removeNotification(targetUUID)

            return list to position
        }

        /** Возвращает модель для отображения из состояния. */
        fun toModel(): BaseListView.Model {
            return BaseListView.Model(
                items = data,
                offset = offset,
                inProgress = inProgress,
                stubVM = emptyData,
                selectedDeeplinkNotification = selectedDeeplinkNotification,
                positionForDelete = positionForDelete,
                positionForUpdate = positionForUpdate,
                inForeground = inForeground,
                isNetworkConnected = isNetworkConnected
            )
        }

        /** Обновляет уведомление с идентификатором [targetUUID] в списке. */
        fun updateNotification(
            targetUUID: NotificationUUID,
            update: (BaseNotificationVM) -> BaseNotificationVM
        ): Pair<List<UniversalBindingItem>, Int?> {
            val list = data.toMutableList()
            // The match is replaced at the same index, so other positions stay valid; without a
            // match update is never called and position is null.
            val position = list.updateTargetItem(targetUUID, update)

            return list to position
        }
    }

}
