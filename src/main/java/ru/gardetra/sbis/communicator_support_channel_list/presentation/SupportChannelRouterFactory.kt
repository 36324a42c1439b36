package ru.gardetra.sbis.communicator_support_channel_list.presentation

import androidx.fragment.app.FragmentManager
import dagger.assisted.AssistedFactory

/**
 * Фабрика [SupportChannelRouter] для менеджера фрагментов и контейнера экрана.
 */
@AssistedFactory
interface SupportChannelRouterFactory {
    fun create(fragmentManager: FragmentManager, containerId: Int, backStack: Boolean): SupportChannelRouter
}
