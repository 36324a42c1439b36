package ru.gardetra.sbis.client_contact_utils.swipe_menu

/**
 * Слушатель клика по элементу меню
 *
 * @see SwipeMenuItem
 */
interface SwipeMenuListener<MODEL> {
    /** Действие удаления */
    val deleteAction: (MODEL) -> Unit
    /** Действие редактирования */
    val editAction: (MODEL) -> Unit
}
