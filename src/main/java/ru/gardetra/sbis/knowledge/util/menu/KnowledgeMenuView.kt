package ru.gardetra.sbis.knowledge.util.menu

import ru.gardetra.sbis.design.design_menu.api.MenuItem

/**
 * Контракт вью для работы с меню раздела/статьи.
 */
interface KnowledgeMenuView {

    /**
     * Отобразить контекстное Меню раздела/статьи.
     */
    fun showMenu(options: Iterable<MenuItem>)

}
