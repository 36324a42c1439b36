package ru.gardetra.sbis.clients_decl.registry

import ru.gardetra.sbis.clients_registry.CrmRootFolder
import ru.gardetra.sbis.crm_decl.clients.folders.CrmFolderKind
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Предоставляет корневую папку фреймворка клиентов.
 */
interface ClientsRootFolderProvider : Feature {

    /** Типы папок, доступные в корне фреймворка клиентов. */
    val foldersKinds: Set<CrmFolderKind>

    /** Получить корневую папку для фреймворка клиентов. */
    fun get(): CrmRootFolder
}
