package ru.gardetra.sbis.communicator.sbis_conversation.ui.messagelistsection

import androidx.fragment.app.Fragment
import java.util.UUID
import ru.gardetra.sbis.base_components.adapter.sectioned.content.ListItem
import ru.gardetra.sbis.base_components.adapter.sectioned.content.ListSection
import ru.gardetra.sbis.base_components.adapter.sectioned.content.ListSectionHolder
import ru.gardetra.sbis.communicator.declaration.MessageListController
import ru.gardetra.sbis.design.list_header.ListDateViewUpdater
import ru.gardetra.sbis.mvp.presenter.DisplayErrorDelegate

/**
 * Фабрика для создания экземпляра секции списка сообщений
 */
class MessageListSectionFactory {

    /**
     * Thin entry point over MessageListSection.create. It adds no logic and keeps create's default
     * of 0 initial new messages.
     */
    companion object {
        /**
         * Создать экземпляр экрана компонента списка сообщений
         *
         * @param fragment фрагмент, в котором создается экран чата
         * @param holder контейнер секции
         * @param uuid uuid диалога
         * @param delegate делегат показа диалогов ошибок
         * @param onUuidSelected функция, вызывается при нажатии на ссылку на пользователь или чат
         * @param onEventSelected функция, вызывается при нажатии на карточку события
         * @param configureDateViewUpdater функция конфигурации компонента дат
         * @return секция
         */
        fun createMessageListSection(
            fragment: Fragment,
            uuid: UUID,
            holder: ListSectionHolder,
            delegate: DisplayErrorDelegate,
            onUuidSelected: ((UUID) -> Unit)?,
            onEventSelected: ((UUID, UUID, UUID?, Boolean) -> Unit)?,
            initialNewMessagesCount: Int = 0,
            configureDateViewUpdater: (listDateViewUpdater: ListDateViewUpdater) -> Unit
        ): ListSection<in ListItem, MessageListController, *> {
            // onEventSelected is declared here with a nullable third UUID, but create expects a
            // non-null one. Function types take their parameters contravariantly, so the call
            // compiles, and on this path the callback is invoked with a non-null third UUID.
            return MessageListSection.create(
                fragment,
                uuid,
                holder,
                delegate,
                onUuidSelected,
                onEventSelected,
                initialNewMessagesCount,
                configureDateViewUpdater
            )
        }
    }
}
