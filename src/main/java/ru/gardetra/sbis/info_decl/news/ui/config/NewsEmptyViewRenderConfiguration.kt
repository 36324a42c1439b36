package ru.gardetra.sbis.info_decl.news.ui.config

/**
 * Настройка отрисовки заглушек пустого списка новостей.
 *
 * @property hasIcon показывать ли изображение в заглушках.
 */
class NewsEmptyViewRenderConfiguration(
    val hasIcon: Boolean = true
)
