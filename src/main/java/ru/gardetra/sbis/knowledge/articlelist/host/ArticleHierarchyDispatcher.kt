/*
 * Lists what a child screen can ask of the article hierarchy host: snippet clicks, closing
 * folders, toolbar and FAB state, and expanding search.
 */
package ru.gardetra.sbis.knowledge.articlelist.host

import ru.gardetra.sbis.knowledge.articlelist.host.ui.delegate.ToolbarButtonState
import ru.gardetra.sbis.wiki.generated.ArticleAnchor

interface ArticleHierarchyDispatcher {

    fun snippetClick(articleAnchor: ArticleAnchor)
    fun closeFolders(articleAnchor: ArticleAnchor?)
    fun setToolbarButtonState(state: ToolbarButtonState)
    fun setFabVisibility(visible: Boolean)
    fun expandSearchPanel()
}
