package ru.gardetra.sbis.notification_ui.feature.list.registry.store

import com.arkivanov.mvikotlin.core.store.Store
import ru.gardetra.sbis.notification_ui.data.model.notification.NotificationFilterType
import ru.gardetra.sbis.notification_ui.feature.list.registry.presentation.view.NotificationListView

/**
 * Стор для общей логики работы списка с уведомлениями.
 */
internal interface NotificationListStore : Store<Intent, NotificationListStore.State, Label> {

    /**
     * Состояние списка.
     * @property filter выбранный фильтр.
     * @property isWaitingMode находится ли список в режиме ожидания.
     * @property isWaitingForReadBelowItem находится ли список в ожидании прочтения элемента ниже.
     */
    data class State(
        val filter: NotificationFilterType? = null,
        val isWaitingMode: Boolean = false,
        val isWaitingForReadBelowItem: Boolean = false,
    ) {

        /**
         * Copies every field one-to-one into the view model; a new State field reaches the view
         * only if it is also mapped here.
         */
        fun toModel(): NotificationListView.Model =
            NotificationListView.Model(
                filter = filter,
                needShowWaitingDialog = isWaitingMode,
                isWaitingForReadBelowItem = isWaitingForReadBelowItem,
            )
    }
}
