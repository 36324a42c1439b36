/*
 * Sizes the FAB panel margin by whether consultations open on start.
 */
package ru.gardetra.sbis.communicator_support_channel_list.presentation

internal suspend fun SupportChannelListDetailFragment.setBottomMarginForFab() {
    setBottomMarginForFabSbisPanel(viewModel.isOpenConsultationListOnStart())
}
