@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ru.gardetra.sbis.notification_settings.ui.main_screen.section.type.ui

import com.arkivanov.mvikotlin.core.utils.DiffBuilder
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.notification_settings.ui.main_screen.section.type.adapter.NotificationSettingsTypeSectionAdapter
import ru.gardetra.sbis.notification_settings.ui.notifyinterval.common.ui.ViewEventsDispatcher

/**
 * Создает команды для рендеринга адаптера настроек уведомлений для типа разделов.
 *
 * @param adapter                адаптер для рендера.
 * @param stubContentHandler     обработчик для контента заглушек.
 * @param contentHandler         обработчик количества элементов после загрузки данных.
 * @param eventsDispatcher       диспетчер событий представления.
 */
internal fun diffCommands(
    adapter: NotificationSettingsTypeSectionAdapter,
    stubContentHandler: (StubViewContent) -> Unit,
    contentHandler: (Int) -> Unit,
    eventsDispatcher: ViewEventsDispatcher<NotificationSettingsTypeSectionView.Model, NotificationSettingsTypeSectionView.Event>
):
        DiffBuilder<NotificationSettingsTypeSectionView.Model>.() -> Unit = {
    with(binders) {
        // Renderers are added in this order, so the adapter receives a change before the count and
        // stub handlers process the same model.
        add(
            AdapterDataChangeRenderer(
                adapter = adapter,
                dispatcher = eventsDispatcher
            )
        )
        // Each renderer keeps its own last value, so each handler fires only when its own part of
        // the model changes.
        add(ContentCountRenderer(contentHandler))
        add(StubContentRenderer(stubContentHandler))
    }
}
