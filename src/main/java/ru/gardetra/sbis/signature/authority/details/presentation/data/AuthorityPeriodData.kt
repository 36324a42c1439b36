package ru.gardetra.sbis.signature.authority.details.presentation.data

import ru.gardetra.sbis.list.view.item.comparator.ComparableItem

/**
 * Данные для отображения строки периода действия доверенности.
 *
 * @param value строка-период
 */
data class AuthorityPeriodData(val value: String) : ComparableItem<AuthorityPeriodData> {

    /**
     * The whole string is the identity, so any text change gives a new item.
     */
    override fun areTheSame(data: AuthorityPeriodData): Boolean = hasTheSameContent(data)

    override fun hasTheSameContent(data: AuthorityPeriodData): Boolean = this == data
}
