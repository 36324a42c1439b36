package ru.gardetra.sbis.my_documents_archs.domain

/**
 * Separate from View, so it has no entity type parameter.
 */
interface FoldersView {

    /**
     * Отображение новых данных в списке папок
     */
    fun showFoldersData(show: Boolean)
}
