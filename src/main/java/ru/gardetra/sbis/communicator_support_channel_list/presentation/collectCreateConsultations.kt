/*
 * Feeds the view model's createConsultation flow into a CreateConsultationCollector for this
 * fragment and view, suspending until the flow ends or is cancelled.
 */
package ru.gardetra.sbis.communicator_support_channel_list.presentation

import android.view.View

/**
 * Начать прослушивание событий создания новой консультации.
 * [SupportChannelListHostViewModel.createConsultation]
 */
internal suspend fun SupportChannelListDetailFragment.collectCreateConsultations(view: View) {
    viewModel.createConsultation.collect(
        CreateConsultationCollector(this, view)
    )
}
