/*
 * Applies bottom navigation padding, preceded by a fake scroll-up event, when the conditions below
 * hold.
 */
package ru.gardetra.sbis.communicator_support_channel_list.presentation

import ru.gardetra.sbis.common.util.scroll.ScrollEvent

internal suspend fun SupportChannelListDetailFragment.updateNavPadding() {
    val isOpenConsultationListOnStart = viewModel.isOpenConsultationListOnStart()
    val shouldShowNavPaddingValue = viewModel.shouldShowNavPadding.value
    val fragmentCount = childFragmentManager.backStackEntryCount
    // Only exactly one back stack entry qualifies; with both flags false, nothing changes.
    if (fragmentCount == 1 && (isOpenConsultationListOnStart || shouldShowNavPaddingValue)) {
        scrollHelper.sendFakeScrollEvent(ScrollEvent.SCROLL_UP_FAKE)
        setPaddingForBottomNavigation(true)
    }
}
