package ru.gardetra.sbis.communicator.common.ui.hostfragment.contracts

import ru.gardetra.sbis.communicator.declaration.model.CommunicatorRegistryType

/**
 * Хост, переключающий показанный реестр по вкладкам.
 */
interface RegistryTabSwitcher {

    /** Показать реестр типа [type]. */
    fun switchTab(type: CommunicatorRegistryType)
}
