/*
 * Routes taps on the article contents list to the presenter: a load-more button hands its action
 * to loadMoreInNode, an article tap goes to onArticleClick, and a folder tap opens or closes that
 * node. The presenter is fetched from the provider on every call instead of being kept in a field.
 */
package ru.gardetra.sbis.knowledge.articlecontents.ui.handler

import javax.inject.Provider
import ru.gardetra.sbis.knowledge.articlecontents.data.vm.ArticleContentsVM
import ru.gardetra.sbis.knowledge.articlecontents.data.vm.ArticleLoadMoreButtomVM
import ru.gardetra.sbis.knowledge.articlecontents.ui.ArticleContentsContract
import ru.gardetra.sbis.wiki.generated.ContentItemKind

/**
 * Делегат взаимодействия с пользователем на экране списка разделов БЗ.
 *
 * @param handlerDelegate f-интерфейс, позволяющий получить текущий [ArticleContentsContract.Presenter].
 */
class ArticleContentsActionHandlerDelegate(
        private val handlerDelegate: Provider<ArticleContentsContract.Presenter>
) : ArticleContentsActionHandler {

    override fun onLoadMoreButtonClick(vm: ArticleLoadMoreButtomVM) {
        handlerDelegate.get().loadMoreInNode(vm.loadMoreAction)
    }

    /**
     * Kinds other than ARTICLE and FOLDER do nothing.
     */
    override fun onItemClick(vm: ArticleContentsVM) {
        when (vm.kind) {
            ContentItemKind.ARTICLE -> handlerDelegate.get().onArticleClick(vm.uuid)
            ContentItemKind.FOLDER -> {
                // An open folder is closed and a closed one is opened, so repeated taps alternate.
                if (vm.opened) {
                    handlerDelegate.get().closeNode(vm.uuid)
                } else {
                    handlerDelegate.get().openNode(vm.uuid)
                }
            }
            else -> {}
        }
    }
}
