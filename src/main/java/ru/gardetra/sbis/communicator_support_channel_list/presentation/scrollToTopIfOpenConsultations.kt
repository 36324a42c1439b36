package ru.gardetra.sbis.communicator_support_channel_list.presentation

import ru.gardetra.sbis.common.util.scroll.ScrollEvent

/**
 * Проскроллить наверх и убрать отступ под нижнюю навигацию, если список консультаций открывается на старте
 * и в стеке дочерних фрагментов одна запись.
 * [SupportChannelListHostViewModel.isOpenConsultationListOnStart]
 */
internal suspend fun SupportChannelListDetailFragment.scrollToTopIfOpenConsultations() {
    // Same condition under which CreateConsultationCollector sets padding back to true, so the two
    // undo each other.
    if (viewModel.isOpenConsultationListOnStart()
        && childFragmentManager.backStackEntryCount == 1
    ) {
        scrollHelper.sendFakeScrollEvent(ScrollEvent.SCROLL_UP_FAKE)
        setPaddingForBottomNavigation(false)
    }
}
