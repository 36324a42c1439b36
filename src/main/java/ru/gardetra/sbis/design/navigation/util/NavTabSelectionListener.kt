package ru.gardetra.sbis.design.navigation.util

/**
 * Слушатель выбора вкладки навигации, в которой находится экран.
 */
interface NavTabSelectionListener {

    /** Вкладка выбрана ([isSelected] = true) или выбор снят. */
    fun changeSelection(isSelected: Boolean)
}
