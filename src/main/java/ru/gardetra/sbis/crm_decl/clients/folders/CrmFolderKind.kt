/*
 * Lists folder kinds, which include favorites and a black list.
 */
package ru.gardetra.sbis.crm_decl.clients.folders

/**
 * Вид папки.
 */
enum class CrmFolderKind {
    FAVORITES,
    CLIENTS,
    SUPPLIERS,
    BLACK_LIST,
}
