/*
 * Collects nav padding flow through NavigationPaddingCollector; the call never returns normally.
 */
package ru.gardetra.sbis.communicator_support_channel_list.presentation

internal suspend fun SupportChannelListDetailFragment.collectShouldShowNavPadding(): Nothing =
    viewModel.shouldShowNavPadding.collect(NavigationPaddingCollector(this))
