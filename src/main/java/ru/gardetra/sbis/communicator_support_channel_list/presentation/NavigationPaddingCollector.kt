/*
 * Reacts to each Boolean from the padding flow by toggling the fragment's bottom-navigation
 * padding and sending a matching fake scroll event.
 */
package ru.gardetra.sbis.communicator_support_channel_list.presentation

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.common.util.scroll.ScrollEvent

/**
 * Получатель признака отступа под нижнюю навигационную панель.
 */
internal class NavigationPaddingCollector(private val fragment: SupportChannelListDetailFragment) :
    FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        // True adds the padding with a fake scroll up, while false removes it with a fake scroll
        // down.
        if (value) {
            fragment.setPaddingForBottomNavigation(true)
            fragment.scrollHelper.sendFakeScrollEvent(ScrollEvent.SCROLL_UP_FAKE)

        } else {
            fragment.setPaddingForBottomNavigation(false)
            fragment.scrollHelper.sendFakeScrollEvent(ScrollEvent.SCROLL_DOWN_FAKE)
        }
    }

}
