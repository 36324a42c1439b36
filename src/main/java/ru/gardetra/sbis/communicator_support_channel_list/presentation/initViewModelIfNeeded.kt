package ru.gardetra.sbis.communicator_support_channel_list.presentation

import android.os.Bundle

/**
 * Инициализировать [SupportChannelListHostViewModel.initViewModel].
 *
 * @param savedInstanceState сохраненное состояние, при null - значит первая инициализация.
 */
internal suspend fun SupportChannelListDetailFragment.initViewModelIfNeeded(savedInstanceState: Bundle?) {
    // Skipped on restored state, so initViewModel runs only on first creation, not after
    // recreation.
    if (savedInstanceState == null) {
        viewModel.initViewModel()
    }
}
