package ru.gardetra.sbis.clients_decl.groups

import ru.gardetra.sbis.crm_decl.clients.folders.CrmFolderKind
import java.util.UUID

/**
 * Конфиг, использующийся при инициализации клиентских групп
 */
class ClientGroupsRequestConfig(
    val clientId: UUID,
    val context: ClientGroupsDisplayContext,
    val excludeFolders: Set<UUID> = setOf(),
    val foldersKinds: Set<CrmFolderKind> = setOf()
)
