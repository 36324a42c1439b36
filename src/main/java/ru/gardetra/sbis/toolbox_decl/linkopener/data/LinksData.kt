package ru.gardetra.sbis.toolbox_decl.linkopener.data

/**
 * Ссылки, которые умеет открывать приложение.
 *
 * @property hosts домены
 * @property paths пути
 */
data class LinksData(
    val hosts: List<String>,
    val paths: List<String>
)
