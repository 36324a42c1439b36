/*
 * Collects the view model's selectConsultationForDetail flow into a SelectConsultationCollector;
 * observe returns only when that collection ends.
 */
package ru.gardetra.sbis.communicator_support_channel_list.presentation

/**
 * Наблюдатель за консультацией, выбранной для детального просмотра.
 */
internal class SelectConsultationForDetailObserver(private val fragment: SupportChannelListDetailFragment) {

    suspend fun observe() {
        fragment.viewModel.selectConsultationForDetail.collect(SelectConsultationCollector(fragment))
    }
}
