package ru.gardetra.sbis.my_documents.host

/**
 * Интерфейс обработки коллбэка нажатия на активный таб.
 *
 * Реализуется актуальными дочерними фрагментами реестра.
 */
interface OnNavigationTabClickHandler {
    /**
     * При нажатии на активный таб реестра.
     */
    fun onActiveTabClicked()
}
