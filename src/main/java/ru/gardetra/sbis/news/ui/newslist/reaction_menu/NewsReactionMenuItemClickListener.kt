package ru.gardetra.sbis.news.ui.newslist.reaction_menu

/**
 * Слушатель выбора пункта меню реакций новости.
 */
fun interface NewsReactionMenuItemClickListener {

    /** Выбран пункт [item]. */
    fun onItemClicked(item: NewsReactionMenuItem)
}
