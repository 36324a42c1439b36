package ru.gardetra.sbis.signature.authority.list.presentation.data

import ru.gardetra.sbis.list.view.item.comparator.ComparableItem

/**
 * Данные для сообщения, что список активных МЧД отсутствует.
 */
class NoActiveAuthoritiesData(
    /** Заголовок сообщения. */
    val title: String,
    /** Описание сообщения. */
    val description: String
) : ComparableItem<NoActiveAuthoritiesData> {

    /**
     * Any two instances count as the same list item; title and description are not compared here.
     */
    override fun areTheSame(data: NoActiveAuthoritiesData): Boolean = true

}
