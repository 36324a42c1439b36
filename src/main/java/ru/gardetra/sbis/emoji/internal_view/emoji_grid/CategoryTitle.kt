package ru.gardetra.sbis.emoji.internal_view.emoji_grid

/**
 * Заголовок категории в сетке пикера.
 *
 * @property title название категории.
 * @property id идентификатор категории.
 */
internal data class CategoryTitle(
    val title: String,
    val id: String
) : EmojiGridItem
