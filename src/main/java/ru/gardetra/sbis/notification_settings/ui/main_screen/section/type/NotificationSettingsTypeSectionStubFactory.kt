/*
 * Maps a stub type to the content shown when the notification-type section fails: no network gives
 * the no-connection stub, server trouble the error stub, and a bad filter or any other type the
 * no-notifications stub.
 */
package ru.gardetra.sbis.notification_settings.ui.main_screen.section.type

import ru.gardetra.sbis.crud3.view.StubFactory
import ru.gardetra.sbis.crud3.view.StubType
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.design.stubview.StubViewContent

/**
 * Стаб фабрика когда ошибка в разделе с типом уведомлений
 */
internal class NotificationSettingsTypeSectionStubFactory: StubFactory {

    override fun create(type: StubType): StubViewContent {
        return when (type) {
            StubType.NO_NETWORK -> StubViewCase.NO_CONNECTION.content
            StubType.BAD_FILTER -> StubViewCase.NO_NOTIFICATIONS.content
            StubType.SERVER_TROUBLE -> StubViewCase.SBIS_ERROR.content
            else -> StubViewCase.NO_NOTIFICATIONS.content
        }
    }
}
