package ru.gardetra.sbis.emoji.internal_view.category_list

import ru.gardetra.sbis.sabyfonts.SabyFontIcon

/**
 * Элемент, представляющий категорию эмодзи в списке на выбор.
 */
internal data class CategoryListItem(
    val id: String,
    val icon: SabyFontIcon,
    var isSelected: Boolean = false
)
