package ru.gardetra.sbis.signature.authority.list.presentation.data

import ru.gardetra.sbis.list.view.item.comparator.ComparableItem

/**
 * Данные для шапки активных МЧД.
 */
class ActiveAuthoritiesHeaderData(
    /** Информация о шапке. */
    val title: String,
    /** Признак, что все доверенности можно отозвать. */
    val canRevokeAll: Boolean,
    /** Обработчик нажатия на отзыв всех МЧД. */
    val revokeAllClickHandler: () -> Unit
) : ComparableItem<ActiveAuthoritiesHeaderData> {

    /**
     * Any two headers count as the same list item, whatever their title.
     */
    override fun areTheSame(data: ActiveAuthoritiesHeaderData): Boolean = true

    /**
     * The click handler is left out, so a new handler alone is not a content change.
     */
    override fun hasTheSameContent(data: ActiveAuthoritiesHeaderData): Boolean =
        title == data.title && canRevokeAll == data.canRevokeAll

}
