package ru.gardetra.sbis.communicator_support_channel_list.presentation

/**
 * Наблюдатель за отступом под нижнюю навигационную панель.
 */
internal class NavigationPaddingObserver(private val fragment: SupportChannelListDetailFragment) {

    suspend fun observe() {
        // Suspends until the flow completes or the calling coroutine is cancelled.
        fragment.viewModel.shouldShowNavPadding.collect(NavigationPaddingCollector(fragment))
    }
}
