package ru.gardetra.sbis.knowledge.articlelist.list.ui.viewmodel

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.wiki.generated.ArticleAnchor

/**
 * Базовая модель элемента списка статей с якорем пагинации.
 *
 * @param id идентификатор элемента.
 * @property anchor якорь статьи в списке.
 */
abstract class ArticlePaginationVM(
    id: String,
    val anchor: ArticleAnchor
) : UniversalBindingItem(id) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ArticlePaginationVM

        return itemTypeId == other.itemTypeId && anchor == other.anchor
    }

    override fun hashCode(): Int = 31 * itemTypeId.hashCode() + anchor.hashCode()
}
