package ru.gardetra.sbis.communicator.common.data.model

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.communicator.declaration.model.CommunicatorRegistryType
import ru.gardetra.sbis.deeplink.DeeplinkAction
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Фабрика хост-фрагментов коммуникатора.
 */
interface CommunicatorHostFragmentFactory : Feature {

    /**
     * Создать хост-фрагмент с реестром [registryType], которому передаётся действие диплинка [action].
     */
    fun createCommunicatorHostFragment(registryType: CommunicatorRegistryType, action: DeeplinkAction?): Fragment
}
