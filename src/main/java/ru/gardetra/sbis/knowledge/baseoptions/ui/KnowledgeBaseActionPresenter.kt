/*
 * Drives the knowledge base options menu. On attach it connects the share router to the view, asks
 * the mapper for the options that match the transfer model, binds a click handler to each item and
 * hands the items to the view. A click either toggles the favorite flag through the interactor or
 * passes the model's link to the share router, and detaching disconnects the router again.
 */
package ru.gardetra.sbis.knowledge.baseoptions.ui

import android.annotation.SuppressLint
import java.util.UUID
import ru.gardetra.sbis.design.design_menu.SbisMenuItem
import ru.gardetra.sbis.knowledge.baseoptions.data.KnowledgeBaseOption
import ru.gardetra.sbis.knowledge.baseoptions.data.KnowledgeBaseOption.ADD_TO_FAVORITE
import ru.gardetra.sbis.knowledge.baseoptions.data.KnowledgeBaseOption.GET_LINK
import ru.gardetra.sbis.knowledge.baseoptions.data.KnowledgeBaseOption.REMOVE_FROM_FAVORITE
import ru.gardetra.sbis.knowledge.baseoptions.data.KnowledgeBaseOption.SHARE
import ru.gardetra.sbis.knowledge.baseoptions.data.KnowledgeBaseOptionsInteractor
import ru.gardetra.sbis.knowledge.baseoptions.data.KnowledgeBaseOptionsMapper
import ru.gardetra.sbis.knowledge.baseoptions.data.KnowledgeBaseOptionsTransferModel
import ru.gardetra.sbis.knowledge.contract.review.KnowledgeReviewEvent
import ru.gardetra.sbis.knowledge.util.menu.BaseKnowledgeMenuPresenter
import ru.gardetra.sbis.knowledge.util.menu.ShareLinkRouter
import ru.gardetra.sbis.review.decl.ReviewFeature

/**
 * Реализация [KnowledgeBaseMenuContract.Presenter].
 */
internal class KnowledgeBaseActionPresenter(
    private val model: KnowledgeBaseOptionsTransferModel,
    private val mapper: KnowledgeBaseOptionsMapper,
    private val interactor: KnowledgeBaseOptionsInteractor,
    private val shareLinkRouter: ShareLinkRouter,
    private val reviewFeature: ReviewFeature?
) : BaseKnowledgeMenuPresenter<KnowledgeBaseMenuContract.View>(), KnowledgeBaseMenuContract.Presenter {

    @SuppressLint("CheckResult")
    private fun changeFavorite(favorite: Boolean) {
        // UUID.fromString throws for a malformed uuid string before anything is subscribed. The
        // subscription is not stored, and the review event goes out only after the change
        // completes and only when favorite is true.
        interactor.changeFavorite(UUID.fromString(model.uuid), favorite)
            .doOnComplete {
                if (favorite) {
                    reviewFeature?.onEvent(KnowledgeReviewEvent.BASE_ARTICLE_FAVORITE, 300L)
                }
            }
            .subscribe({}, {})
    }

    /** @SelfDocumented */
    private fun prepareOptions() {
        val options = mapper.apply(model)
        // Handlers are written into the same SbisMenuItem objects that are then passed to
        // showMenu.
        options.forEach { it.setOptionHandler() }
        view?.showMenu(options.values)
    }

    /** @SelfDocumented */
    private fun Map.Entry<KnowledgeBaseOption, SbisMenuItem>.setOptionHandler() {
        @Suppress("USELESS_CAST")
        (when (key) {
            ADD_TO_FAVORITE -> {
                { changeFavorite(favorite = true) }
            }
            REMOVE_FROM_FAVORITE -> {
                { changeFavorite(favorite = false) }
            }
            SHARE -> {
                @Suppress("DEPRECATION")
                { shareLinkRouter.openShareLinkDialog(model.link) }
            }
            GET_LINK -> {
                @Suppress("DEPRECATION")
                { shareLinkRouter.copyLink(model.link) }
            }
        } as (() -> Unit)).let { handler ->
            value.handler = handler
        }
    }

    public override fun detachView() {
        super.detachView()
        // The router is detached after the base presenter so it stops referring to the view that
        // is going away.
        shareLinkRouter.detachComponent()
    }

    /**
     * The order matters: the view and the router must be attached before prepareOptions calls
     * showMenu on the view.
     */
    override fun attachView(view: KnowledgeBaseMenuContract.View) {
        super.attachView(view)
        shareLinkRouter.attachComponent(view)
        prepareOptions()
    }
}
