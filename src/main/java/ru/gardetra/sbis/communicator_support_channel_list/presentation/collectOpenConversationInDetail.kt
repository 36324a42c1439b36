package ru.gardetra.sbis.communicator_support_channel_list.presentation

/**
 * Начать прослушивание событий открытия переписки в детальной части.
 * [SupportChannelListHostViewModel.openConversationInDetail]
 */
internal suspend fun SupportChannelListDetailFragment.collectOpenConversationInDetail() {
    // Suspends while collecting, so it must not share a coroutine with later sequential work.
    viewModel.openConversationInDetail.collect(
        OpenConversationCollector(this)
    )
}
