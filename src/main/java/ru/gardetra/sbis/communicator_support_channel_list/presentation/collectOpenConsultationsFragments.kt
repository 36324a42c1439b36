package ru.gardetra.sbis.communicator_support_channel_list.presentation

/**
 * Начать прослушивание событий открытия фрагмента консультаций из списка каналов поддержки.
 */
internal suspend fun SupportChannelListDetailFragment.collectOpenConsultationsFragments() {
    // collect suspends the caller while the flow stays active, so run this in its own coroutine.
    viewModel.openConsultationsFragmentFromChannel.collect(
        OpenConsultationsCollector(this)
    )
}
