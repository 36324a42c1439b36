package ru.gardetra.sbis.knowledge.util.pagination.view

/**
 * Обработчик нажатия на элемент списка.
 */
interface ItemClickHandler<VM> {

    /** Обработать нажатие на элемент [vm]. */
    fun onItemClick(vm: VM)
}
