/*
 * Turns carousel clicks into navigation. It extends Crud3ViewModel over the carousel filter and
 * carousel view model, wrapping the given crud view model. As ArticleCarouselActionHandler it
 * sends each click to ArticleCarouselRouter after hiding the keyboard.
 */
package ru.gardetra.sbis.knowledge.articlelist.carousel.ui

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.crud3.ComponentViewModel
import ru.gardetra.sbis.knowledge.articlelist.carousel.ui.adapter.ArticleCarouselActionHandler
import ru.gardetra.sbis.knowledge.articlelist.carousel.ui.router.ArticleCarouselRouter
import ru.gardetra.sbis.knowledge.articlelist.carousel.ui.viewmodel.ArticleCarouselListVM
import ru.gardetra.sbis.knowledge.util.crud3.Crud3ViewModel
import ru.gardetra.sbis.wiki.generated.KnowledgeBaseFastAccessCarouselFilter
import ru.gardetra.sbis.wiki.generated.KnowledgeBaseFastAccessCarouselViewModel

/**
 * Вью-модель карусели статей: список статей и инструкций и переходы по нажатиям.
 */
class ArticleCarouselViewModel(
    private val router: ArticleCarouselRouter,
    crudViewModel: ComponentViewModel<
            UniversalBindingItem,
            KnowledgeBaseFastAccessCarouselFilter,
            KnowledgeBaseFastAccessCarouselViewModel
            >
) :
    Crud3ViewModel<
            UniversalBindingItem,
            KnowledgeBaseFastAccessCarouselFilter,
            KnowledgeBaseFastAccessCarouselViewModel
            >(crudViewModel),
    ArticleCarouselActionHandler {

    override fun onAllButtonClick() {
        hideKeyboard()
        router.openUnreadArticleList()
    }

    /** Элемент с документом инструкции открывает инструкцию, иначе - статью. */
    override fun onItemClick(item: ArticleCarouselListVM) {
        hideKeyboard()
        // A non-null extDocId is passed to openInstruction; when it is null, the elvis branch
        // opens the article by its uuid.
        item.extDocId?.let(router::openInstruction) ?: router.openArticle(item.uuid)
    }
}
