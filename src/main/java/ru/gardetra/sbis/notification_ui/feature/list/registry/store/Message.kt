package ru.gardetra.sbis.notification_ui.feature.list.registry.store

import ru.gardetra.sbis.notification_ui.data.model.notification.NotificationFilterType

/**
 * Эффекты которые мутируют [NotificationListStore.State].
 */
internal sealed interface Message {

    /**
     * Returns a new state built by copy and never changes the state it is given.
     */
    fun reduce(state: NotificationListStore.State): NotificationListStore.State

    /**
     * Изменить открытую вкладку.
     *
     * @property newFilter новый фильтр дат.
     */
    data class ChangeFilter(
        private val newFilter: NotificationFilterType
    ) : Message {

        /**
         * Only filter changes; copy keeps every other field as it was.
         */
        override fun reduce(state: NotificationListStore.State) = state.copy(
            filter = newFilter
        )
    }

    /**
     * Выполняется ли в данный момент длительная операция.
     *
     * @property isWaitingMode в режиме ожидания.
     */
    data class WaitingLongOperation(
        private val isWaitingMode: Boolean
    ) : Message {

        override fun reduce(state: NotificationListStore.State) = state.copy(
            isWaitingMode = isWaitingMode
        )
    }

    /**
     * Выполняется ли загрузка хотя бы одного уведомления ниже по ленте.
     *
     * @property isWaiting в режиме ожидания.
     */
    data class WaitingForReadBelowItem(
        private val isWaiting: Boolean
    ) : Message {

        /**
         * This sets isWaitingForReadBelowItem, which is separate from isWaitingMode, so the two
         * waiting flags can differ.
         */
        override fun reduce(state: NotificationListStore.State) = state.copy(
            isWaitingForReadBelowItem = isWaiting
        )
    }
}
