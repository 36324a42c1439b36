/*
 * Suspending action that forwards to the fragment's view model to create a consultation.
 */
package ru.gardetra.sbis.communicator_support_channel_list.presentation

/**
 * Действие для создания консультации
 */
internal class CreateConsultationAction(private val fragment: SupportChannelListDetailFragment) {

    suspend operator fun invoke() {
        fragment.viewModel.createConsultation()
    }
}
