package ru.gardetra.sbis.motivation_screens.features.ratings.detail.presentation.list.show_more

import ru.gardetra.sbis.design.theme.res.PlatformSbisString

/**
 * Модель ячейки показать всех участников.
 *
 * @param title заголовок.
 */
@JvmInline
internal value class RatingShowMoreModel(val title: PlatformSbisString)
