package ru.gardetra.sbis.communicator.common.navigation.contract

import ru.gardetra.sbis.communicator.declaration.model.CommunicatorRegistryType

/** Сохраняет раздел реестра хоста. */
interface CommunicatorHostRegistrySaver {

    /** Сохранить раздел реестра. */
    fun saveRegistry(
        registryType: CommunicatorRegistryType
    )
}
