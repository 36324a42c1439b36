package ru.gardetra.sbis.news.ui.newslist.reaction_menu

import java.util.UUID

/**
 * Модель для отображения меню новости [NewsReactionMenu]
 * @property canReport возможна ли пожаловаться
 */
internal data class NewsReactionMenuModel(
        val counterId: UUID,
        val canReact: Boolean,
        val canReport: Boolean,
        val anchorTag: String?
)
