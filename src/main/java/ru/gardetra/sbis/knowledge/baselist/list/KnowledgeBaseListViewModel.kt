/*
 * List ViewModel that inherits CRUD3 data handling from Crud3ViewModel and handles item clicks by
 * routing to a folder or a knowledge base based on the clicked item.
 */
package ru.gardetra.sbis.knowledge.baselist.list

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.crud3.ComponentViewModel
import ru.gardetra.sbis.knowledge.baselist.list.adapter.KnowledgeBaseListActionHandler
import ru.gardetra.sbis.knowledge.baselist.list.viewmodel.KnowledgeBaseVM
import ru.gardetra.sbis.knowledge.baselist.router.KnowledgeBaseListRouter
import ru.gardetra.sbis.knowledge.util.crud3.Crud3ViewModel
import ru.gardetra.sbis.wiki.generated.KnowledgeBaseHierarchyFilter
import ru.gardetra.sbis.wiki.generated.KnowledgeBaseHierarchyViewModel

/**
 * ViewModel ленты Базы знаний.
 *
 * @param router Роутер ленты Базы знаний.
 * @param componentViewModel Компонентная ViewModel.
 */
internal class KnowledgeBaseListViewModel(
    private val router: KnowledgeBaseListRouter,
    componentViewModel: ComponentViewModel<UniversalBindingItem, KnowledgeBaseHierarchyFilter, KnowledgeBaseHierarchyViewModel>
) : Crud3ViewModel<UniversalBindingItem, KnowledgeBaseHierarchyFilter, KnowledgeBaseHierarchyViewModel>(
    componentViewModel
), KnowledgeBaseListActionHandler {

    /**
     * Invoked as KnowledgeBaseListActionHandler, the role in which the delegate passes this
     * ViewModel to the adapter.
     */
    override fun onItemClick(item: KnowledgeBaseVM) {
        // The keyboard is hidden before navigation so the next screen does not open with it still
        // shown.
        hideKeyboard()

        // isFolder alone selects the route, and both branches pass the same item uuid.
        if (item.isFolder) {
            router.openFolder(item.uuid)
        }
        else {
            // Every non-folder item goes here.
            router.openKnowledgeBase(item.uuid)
        }
    }
}
