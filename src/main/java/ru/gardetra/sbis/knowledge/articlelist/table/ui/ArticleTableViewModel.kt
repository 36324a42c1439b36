/*
 * Turns clicks on article table rows into router navigation: folders open by folderUuid, items
 * with an extDocId open as instructions, and the rest open as articles by uuid.
 */
package ru.gardetra.sbis.knowledge.articlelist.table.ui

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.crud3.ComponentViewModel
import ru.gardetra.sbis.knowledge.articlelist.table.ui.adapter.ArticleTableActionHandler
import ru.gardetra.sbis.knowledge.articlelist.table.ui.router.ArticleTableRouter
import ru.gardetra.sbis.knowledge.articlelist.table.ui.viewmodel.ArticleTableVM
import ru.gardetra.sbis.knowledge.util.crud3.Crud3ViewModel
import ru.gardetra.sbis.wiki.generated.ArticlesTableViewFilter
import ru.gardetra.sbis.wiki.generated.ArticlesTableViewViewModel

class ArticleTableViewModel(
    private val router: ArticleTableRouter,
    componentViewModel: ComponentViewModel<UniversalBindingItem, ArticlesTableViewFilter, ArticlesTableViewViewModel>
) : Crud3ViewModel<UniversalBindingItem, ArticlesTableViewFilter, ArticlesTableViewViewModel>(componentViewModel), ArticleTableActionHandler {

    override fun onItemClick(item: ArticleTableVM) {
        // The keyboard is hidden before any navigation, even when the click ends up opening
        // nothing.
        hideKeyboard()
        if (item.isFolder)
            // A folder with a null folderUuid does nothing; for other items a null extDocId falls
            // through to openArticle.
            item.folderUuid?.let(router::openFolder)
        else
            item.extDocId?.let(router::openInstruction) ?: router.openArticle(item.uuid)
    }
}
