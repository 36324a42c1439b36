/*
 * Feeds showViewStub emissions to StubViewContentCollector to toggle the stub.
 */
package ru.gardetra.sbis.communicator_support_channel_list.presentation

internal suspend fun SupportChannelListDetailFragment.showViewStub() =
    viewModel.showViewStub.collect(StubViewContentCollector(this))
