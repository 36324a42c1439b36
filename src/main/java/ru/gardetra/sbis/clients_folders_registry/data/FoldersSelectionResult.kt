package ru.gardetra.sbis.clients_folders_registry.data

import java.util.UUID

/**
 * Выбранные папки в мульти-режиме.
 *
 * @property clientId клиент, для которого был открыт реестр.
 * @property folderIds выбранные папки.
 * @property reason тип действия, выполненный в реестре папок.
 */
data class FoldersSelectionResult(
    val clientId: UUID,
    val folderIds: Set<UUID>,
    val reason: String? = null
)
