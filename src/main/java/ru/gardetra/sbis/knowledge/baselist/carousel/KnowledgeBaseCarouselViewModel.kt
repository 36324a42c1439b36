/*
 * Handles clicks in the quick-access carousel. It wraps a Crud3 component view model for the list
 * data. Each click first hides the keyboard and then sends one navigation command to the router.
 */
package ru.gardetra.sbis.knowledge.baselist.carousel

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.crud3.ComponentViewModel
import ru.gardetra.sbis.knowledge.baselist.carousel.adapter.KnowledgeBaseCarouselActionHandler
import ru.gardetra.sbis.knowledge.baselist.carousel.viewmodel.KnowledgeBaseCarouselListVM
import ru.gardetra.sbis.knowledge.baselist.carousel.viewmodel.SpecialFolderType
import ru.gardetra.sbis.knowledge.baselist.router.KnowledgeBaseListRouter
import ru.gardetra.sbis.knowledge.util.crud3.Crud3ViewModel
import ru.gardetra.sbis.wiki.generated.CarouselOfFavoritedFilter
import ru.gardetra.sbis.wiki.generated.CarouselOfFavoritedViewModel

/**
 * Вью-модель секции базы знаний "Быстрый доступ".
 *
 */
class KnowledgeBaseCarouselViewModel(
    private val router: KnowledgeBaseListRouter,
    viewModel: ComponentViewModel<
            UniversalBindingItem,
            CarouselOfFavoritedFilter,
            CarouselOfFavoritedViewModel
            >
):
    Crud3ViewModel<
            UniversalBindingItem,
            CarouselOfFavoritedFilter,
            CarouselOfFavoritedViewModel
            >(viewModel),
    KnowledgeBaseCarouselActionHandler
{

    // The "all" button opens the folder of recent and favourite items.
    override fun onAllButtonClick() {
        hideKeyboard()
        router.openLastAndFavoriteAccessFolder()
    }

    override fun onItemClick(item: KnowledgeBaseCarouselListVM) {
        hideKeyboard()
        // Fields are checked in the order folderType, knowledgeUuid, articleUuid, and a later one
        // is tried only when the earlier let yields null. For example, with folderType null and
        // knowledgeUuid set, the knowledge base opens. If all three are null, nothing is opened.
        item.folderType?.let { folderType ->
            when (folderType) {
                SpecialFolderType.LAST -> router.openLastAccessFolder()
                SpecialFolderType.FAST_ACCESS -> router.openLastAndFavoriteAccessFolder()
            }
        } ?: item.knowledgeUuid?.let { knowledgeUuid ->
            router.openKnowledgeBase(knowledgeUuid)
        } ?: item.articleUuid?.let { articleUuid ->
            router.openArticle(articleUuid)
        }
    }
}
