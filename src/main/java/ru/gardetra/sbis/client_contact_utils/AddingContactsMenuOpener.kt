package ru.gardetra.sbis.client_contact_utils

import androidx.fragment.app.Fragment

/**
 * Сущность открытия панели меню для добавления контакта для некоторого КД.
 */
interface AddingContactsMenuOpener {

    /**
     * Открыть панель выбора создания контакта.
     *
     * @param fragment фрагмент, ведущий к созданию контакта.
     * @param items список контактов или других опций, которые можно добавить
     */
    fun openAddingContactsPanel(fragment: Fragment, items: List<CreationAction>)
}
