package ru.gardetra.sbis.info_decl.news.ui.config

/**
 * Настройки открытия вложений соцсети в просмотрщике.
 *
 * @property showToolbarOptions показывать ли действия над вложением в тулбаре просмотрщика.
 */
data class SocnetAttachmentOpenerConfiguration(
    val showToolbarOptions: Boolean = true
)
