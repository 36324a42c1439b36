package ru.gardetra.sbis.communicator_support_channel_list.presentation

/**
 * Обновить отступ снизу для плавающих кнопок в зависимости от [SupportChannelListHostViewModel.isOpenConsultationListOnStart].
 */
internal suspend fun SupportChannelListDetailFragment.updateFabBottomMargin() {
    // The margin depends on the same start-up check that controls bottom navigation padding.
    setBottomMarginForFabSbisPanel(viewModel.isOpenConsultationListOnStart())
}
