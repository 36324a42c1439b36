/*
 * Presenter for the article options menu. On attach it requests the options for model.fileId and
 * turns each ArticleOption into an SbisMenuItem, with a handler picked by the option's type. It
 * then passes the list to view.showMenu. Handlers either toggle favourite status through the
 * interactor, send model.link through the share-link router, or call back into the view. The share
 * router's component follows the view's attach and detach.
 */
package ru.gardetra.sbis.knowledge.articleoptions.ui

import io.reactivex.disposables.CompositeDisposable
import ru.gardetra.sbis.design.design_menu.SbisMenuItem
import ru.gardetra.sbis.design.design_menu.model.MenuItemSettings
import ru.gardetra.sbis.knowledge.articleoptions.data.ArticleOption
import ru.gardetra.sbis.knowledge.articleoptions.data.ArticleOptionsInteractor
import ru.gardetra.sbis.knowledge.articleoptions.data.ArticleOptionsTransferModel
import ru.gardetra.sbis.knowledge.contract.review.KnowledgeReviewEvent
import ru.gardetra.sbis.knowledge.util.menu.BaseKnowledgeMenuPresenter
import ru.gardetra.sbis.knowledge.util.menu.ShareLinkRouter
import ru.gardetra.sbis.review.decl.ReviewFeature

/**
 * Реализация презентера меню опций для файла базы знаний
 *
 * @param model      модель опций для файла.
 * @param interactor интерактор для работы списка с данными.
 */
internal class ArticleMenuPresenter(
        private val model: ArticleOptionsTransferModel,
        private val interactor: ArticleOptionsInteractor,
        private val shareLinkRouter: ShareLinkRouter,
        private val reviewFeature: ReviewFeature?
) : BaseKnowledgeMenuPresenter<ArticleMenuContract.View>(), ArticleMenuContract.Presenter {

    /**
     * Holds the options subscription. clear() on detach keeps the container reusable for the next
     * attach. dispose() on destroy makes any later add be disposed at once.
     */
    private val compositeDisposable = CompositeDisposable()

    override fun attachView(view: ArticleMenuContract.View) {
        super.attachView(view)
        // The router gets the view as its RouterComponent for share and copy actions until
        // detachView detaches it.
        shareLinkRouter.attachComponent(view)
        // Options are requested anew on every attach.
        prepareOptions()
    }

    override fun detachView() {
        super.detachView()
        shareLinkRouter.detachComponent()
        // Clearing here stops a pending options result from reaching a view that has been
        // detached.
        compositeDisposable.clear()
    }

    override fun onDestroy() {
        super.onDestroy()
        compositeDisposable.dispose()
    }

    private fun prepareOptions() {
        compositeDisposable.add(
                interactor.getActions(model.fileId).subscribe({ options ->
                    val page = view ?: return@subscribe
                    page.showMenu(options.map { option ->
                        SbisMenuItem(option.title, icon = option.icon, settings = MenuItemSettings(option.iconColor))
                                .also {
                                    setOptionHandler(it, option.type)
                                }
                    })
                }, { })
        )
    }

    /**
     * DOWNLOAD, OPEN and DISCUSS act through view, so they reach the listener only while a view is
     * attached. ADD_TO_FAVORITE, REMOVE_FROM_FAVORITE, SHARE and GET_LINK act through the
     * interactor or the router instead.
     */
    private fun setOptionHandler(option: SbisMenuItem, type: ArticleOption.Type) {
        when (type) {
            ArticleOption.Type.ADD_TO_FAVORITE -> option.handler = { changeFavorite(true) }
            ArticleOption.Type.REMOVE_FROM_FAVORITE -> option.handler = { changeFavorite(false) }
            ArticleOption.Type.SHARE -> {
                option.handler = {
                    shareLinkRouter.openShareLinkDialog(model.link)
                }
            }
            ArticleOption.Type.GET_LINK -> {
                option.handler = {
                    shareLinkRouter.copyLink(model.link)
                }
            }
            ArticleOption.Type.DOWNLOAD -> option.handler = { view?.onDownloadOptionClick(model) }
            ArticleOption.Type.OPEN -> option.handler = { view?.onOpenOptionClick(model) }
            ArticleOption.Type.DISCUSS -> option.handler = { view?.onDiscussOptionClick(model) }
        }
    }

    /**
     * The ADD_TO_FAVORITE handler calls this with true, so after the change completes a
     * BASE_ARTICLE_FAVORITE event goes to reviewFeature. REMOVE_FROM_FAVORITE passes false and
     * reports nothing. A null reviewFeature also reports nothing.
     */
    private fun changeFavorite(newState: Boolean) {
        interactor.changeFavorite(model.fileId, newState)
                .doOnComplete {
                    if (newState) {
                        reviewFeature?.onEvent(KnowledgeReviewEvent.BASE_ARTICLE_FAVORITE, 300)
                    }
                }
                .subscribe({ }, { })
    }
}
