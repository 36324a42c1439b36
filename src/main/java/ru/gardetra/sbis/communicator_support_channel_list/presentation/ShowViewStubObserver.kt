package ru.gardetra.sbis.communicator_support_channel_list.presentation

/**
 * Наблюдатель за событием показа контента в стаб-вью.
 */
internal class ShowViewStubObserver(private val fragment: SupportChannelListDetailFragment) {

    suspend fun observe() {
        // Suspends until the flow completes or the calling coroutine is cancelled.
        fragment.viewModel.showViewStub.collect(StubViewContentCollector(fragment))
    }
}
