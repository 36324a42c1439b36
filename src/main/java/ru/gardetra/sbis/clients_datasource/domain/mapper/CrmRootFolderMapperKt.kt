/*
 * Maps root folder variants and system folder keys to the string keys used for root folder
 * lookups. Both functions return the same key for matching variants, and ALL returns null, which
 * callers treat as having no folder id.
 */
package ru.gardetra.sbis.clients_datasource.domain.mapper

import ru.gardetra.sbis.clients_registry.CrmRootFolder
import ru.gardetra.sbis.crm_decl.clients.folders.CrmFolder
import ru.gardetra.sbis.crm_decl.clients.folders.CrmFolderKey

fun CrmRootFolder.getKey(): String? {
    return when(this) {
        CrmRootFolder.All -> null
        CrmRootFolder.Clients -> "CrmClients"
        CrmRootFolder.Suppliers -> "FavSuppliers"
    }
}

fun CrmFolder.System.getKey(): String? {
    return when(key) {
        CrmFolderKey.ALL -> null
        CrmFolderKey.CLIENTS -> "CrmClients"
        CrmFolderKey.SUPPLIERS -> "FavSuppliers"
    }
}
