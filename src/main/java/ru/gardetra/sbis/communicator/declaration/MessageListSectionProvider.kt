package ru.gardetra.sbis.communicator.declaration

import androidx.fragment.app.Fragment
import java.util.UUID
import ru.gardetra.sbis.base_components.adapter.sectioned.content.ListItem
import ru.gardetra.sbis.base_components.adapter.sectioned.content.ListSection
import ru.gardetra.sbis.base_components.adapter.sectioned.content.ListSectionHolder
import ru.gardetra.sbis.design.list_header.ListDateViewUpdater
import ru.gardetra.sbis.mvp.presenter.DisplayErrorDelegate
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Фичадекларация для получения секции списка сообщений.
 */
interface MessageListSectionProvider : Feature {

    /**
     * Получить инстанс секции списка сообщений.
     *
     * @param fragment слушатель и наблюдатель прокрутки списка сообщений.
     * @param conversationUuid идентификатор диалога
     * @param sectionHolder секция, в которой необходимо разместить список cообщений.
     * @param errorDelegate - обработчик пользовательских ошибок, для показа шторки.
     * @param relevantMessageUuidProcessor обработчик выбранного сообщения.
     * @param filterSelectedUuidProcessor обработчик выбранного фильтра.
     * @param messageListController идентификатор контейнера экрана для вложенных экранов секции (подтверждения телефона).
     * @param alphaChanged обработчик изменения прозрачности видимости даты.
     */
    fun getMessageListSection(
        fragment: Fragment,
        conversationUuid: UUID,
        sectionHolder: ListSectionHolder,
        errorDelegate: DisplayErrorDelegate,
        relevantMessageUuidProcessor: ((UUID?) -> Unit)?,
        filterSelectedUuidProcessor: ((UUID?, UUID?, UUID?, Boolean) -> Unit)?,
        messageListController: Int = 0,
        alphaChanged: (ListDateViewUpdater) -> Unit
    ): ListSection<in ListItem, MessageListController, *>
}
