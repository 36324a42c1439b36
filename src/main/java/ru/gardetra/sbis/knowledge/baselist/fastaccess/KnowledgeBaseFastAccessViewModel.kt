/*
 * View model for the fast-access list, built on Crud3ViewModel with FastAccessFilter and the
 * generated FastAccessViewModel. It exposes a click handler that the section adapter receives. The
 * handler hides the keyboard and routes each click to either an article or a knowledge base.
 */
package ru.gardetra.sbis.knowledge.baselist.fastaccess

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.crud3.ComponentViewModel
import ru.gardetra.sbis.knowledge.baselist.list.adapter.KnowledgeBaseListActionHandler
import ru.gardetra.sbis.knowledge.baselist.list.viewmodel.KnowledgeBaseVM
import ru.gardetra.sbis.knowledge.baselist.router.KnowledgeBaseListRouter
import ru.gardetra.sbis.knowledge.util.crud3.Crud3ViewModel
import ru.gardetra.sbis.wiki.generated.FastAccessFilter
import ru.gardetra.sbis.wiki.generated.FastAccessViewModel

class KnowledgeBaseFastAccessViewModel(private val router: KnowledgeBaseListRouter,
                                       componentViewModel: ComponentViewModel<UniversalBindingItem, FastAccessFilter, FastAccessViewModel>)
    : Crud3ViewModel<UniversalBindingItem, FastAccessFilter, FastAccessViewModel>(componentViewModel) {

    val baseActionHandler: KnowledgeBaseListActionHandler = object : KnowledgeBaseListActionHandler {
        override fun onItemClick(item: KnowledgeBaseVM) {
            // The qualified this is needed because the call sits inside an anonymous object.
            this@KnowledgeBaseFastAccessViewModel.hideKeyboard()
            val articlePreview = item.articleSnippetPreview
            // Items with a snippet preview open the article by the preview's uuid; all others open
            // the knowledge base by the item's own uuid.
            if (articlePreview != null) {
                router.openArticle(articlePreview.uuid)
            } else {
                router.openKnowledgeBase(item.uuid)
            }
        }
    }

}
