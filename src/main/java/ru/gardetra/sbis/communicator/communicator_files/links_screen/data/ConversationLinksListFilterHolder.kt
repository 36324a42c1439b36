package ru.gardetra.sbis.communicator.communicator_files.links_screen.data

import ru.gardetra.sbis.communicator.generated.LinkFilter

/**
 * Держатель фильтра списка ссылок чата.
 *
 * @param filter  фильтр списка ссылок чата.
 */
internal class ConversationLinksListFilterHolder(private val filter: LinkFilter)
    : Function0<LinkFilter> {

    /**
     * Обновить текущий фильтр.
     *
     * @param query   текущий поисковый запрос.
     */
    fun setSearchQuery(query: String) {
        filter.searchQuery = query
    }

    /**
     * Returns the same mutable instance each time, so a later setSearchQuery reaches every caller.
     */
    override fun invoke(): LinkFilter = filter
}
