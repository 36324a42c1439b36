package ru.gardetra.sbis.my_documents.feature.host

/**
 * Интерфейс, который должен имплементировать таб навигации.
 */
interface OnNavigationTabClickHandler {

    /**
     * Вызовется при нажатии на активный таб.
     */
    fun onActiveTabClicked()
}
