package ru.gardetra.sbis.certificate_selection_decl.domain

/**
 * Данные выбранного элемента в выборе сертификата.
 */
interface SelectedItemData {

    /** Это тот же элемент, что [data]. */
    fun areTheSame(data: SelectedItemData): Boolean

    /** Содержимое совпадает с [data]. */
    fun hasTheSameContent(data: SelectedItemData): Boolean
}
