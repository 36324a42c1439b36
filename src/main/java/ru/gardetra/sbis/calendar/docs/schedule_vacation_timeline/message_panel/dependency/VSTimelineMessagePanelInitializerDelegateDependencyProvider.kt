package ru.gardetra.sbis.calendar.docs.schedule_vacation_timeline.message_panel.dependency

import java.util.UUID

import ru.gardetra.sbis.calendar.docs.schedule_vacation_timeline.message_panel.VSTimelineMessagePanelMode

/**
 * Провайдер зависимостей для [VSTimelineMessagePanelInitializerDelegate].
 */
interface VSTimelineMessagePanelInitializerDelegateDependencyProvider {

    /**
     * Создает зависимости для [VSTimelineMessagePanelInitializerDelegate].
     *
     * @param messagePanelModeProvider провайдер, позволяющий определить,
     * какой [VSTimelineMessagePanelMode] необходимо использовать.
     */
    fun create(
        messagePanelModeProvider: () -> VSTimelineMessagePanelMode,
        catalogIdProvider: () -> UUID
    ): VSTimelineMessagePanelInitializerDelegateDependency
}
