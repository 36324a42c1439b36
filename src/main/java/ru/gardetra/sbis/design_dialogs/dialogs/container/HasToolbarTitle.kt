package ru.gardetra.sbis.design_dialogs.dialogs.container

/**
 * Контейнер с заголовком тулбара, который задаёт содержимое.
 */
interface HasToolbarTitle {

    /** Установить заголовок [title]. */
    fun changeToolbarTitle(title: String?)
}
