package ru.gardetra.sbis.communication_decl.meeting

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.deeplink.OpenEventCardDeeplinkAction
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Компонент для получения лент event-ов.
 *
 */
interface EventsFeedProvider : Feature {

    /**
     * Получить фрагмент ленты event-ов виде встреч и онлайн-трансляций.
     *
     * @param displayMode режим отображения (показывать все типы или только онлайн-трансляции).
     * @param deepLinkAction действие диплинка, в рамках которого открыта лента. Опциональный параметр
     *        (необходимо использовать, только если лента открыта по диплинку).
     */
    fun getEventsRegistryFragment(
        displayMode: MeetingsDisplayMode,
        deepLinkAction: OpenEventCardDeeplinkAction? = null
    ): Fragment
}
