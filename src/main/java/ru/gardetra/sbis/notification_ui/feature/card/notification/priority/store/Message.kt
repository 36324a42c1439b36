package ru.gardetra.sbis.notification_ui.feature.card.notification.priority.store

/**
 * Сообщения для [PriorityCardStore]
 */
internal sealed interface Message {

    /**
     * Изменить состояние текущей store
     */
    fun reduce(arg: PriorityCardStore.State): PriorityCardStore.State

    /**
     * Закрыть приоритетную карточку
     */
    data object Cancel : Message {
        /**
         * Only the flag is set; the view closes the card when it sees the change. A repeated
         * Cancel keeps it true.
         */
        override fun reduce(arg: PriorityCardStore.State): PriorityCardStore.State =
            arg.copy(needClose = true)
    }

}
