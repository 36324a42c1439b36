/*
 * Exposes host fragment creation through CommunicatorHostFragmentFactory; CommunicatorHostPlugin
 * registers this object as that feature.
 */
package ru.gardetra.sbis.communicator.communicator_host.host_fragment

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.communicator.common.data.model.CommunicatorHostFragmentFactory
import ru.gardetra.sbis.communicator.declaration.model.CommunicatorRegistryType
import ru.gardetra.sbis.deeplink.DeeplinkAction

/**
 * Реализация [CommunicatorHostFragmentFactory] модуля хоста коммуникатора.
 */
internal object CommunicatorHostFragmentFactoryImpl : CommunicatorHostFragmentFactory {

    /**
     * Delegates to newInstance, so the registry type and deeplink land in the fragment's
     * arguments.
     */
    override fun createCommunicatorHostFragment(registryType: CommunicatorRegistryType, action: DeeplinkAction?): Fragment =
        CommunicatorHostFragment.newInstance(registryType, action)
}
