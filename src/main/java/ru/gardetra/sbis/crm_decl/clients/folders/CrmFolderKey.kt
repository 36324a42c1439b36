package ru.gardetra.sbis.crm_decl.clients.folders

/**
 * Ключ системной папки.
 */
enum class CrmFolderKey {
    /**
     * Each key backs one predefined CrmFolder constant.
     */
    ALL,
    CLIENTS,
    SUPPLIERS,
}
