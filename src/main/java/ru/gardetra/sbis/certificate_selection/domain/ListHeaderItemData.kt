/*
 * A list header whose identity and content are both just its text.
 */
package ru.gardetra.sbis.certificate_selection.domain

/**
 * Заголовок в списке сертификатов
 */
class ListHeaderItemData(val text: String) : ListedItemData {

    /**
     * Headers with equal text count as the same item, so "Active" matches any other "Active"
     * header.
     */
    override fun areTheSame(data: ListedItemData): Boolean = data is ListHeaderItemData && text == data.text

    override fun hasTheSameContent(data: ListedItemData): Boolean = data is ListHeaderItemData && text == data.text

}
