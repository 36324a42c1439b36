/*
 * Collects the repost settings a user picks in the constructor attached to a feed card and submits
 * them as one repost. The view and view models arrive through attachView and setViewModel, and the
 * channel through setPublicationChannel. onVisibilityScopeClick and setRepostVisibilityScope read
 * and update the visibility item in the card's repost data. onApplyButtonClick gathers recipients,
 * caption, channel and visibility into a single interactor call, whose subscription is kept in
 * eventDisposables until onDestroy.
 */
package ru.gardetra.sbis.news.ui.repost.repostconstructor

import io.reactivex.disposables.CompositeDisposable

import java.util.UUID

import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.communication_decl.employeeselection.result.RecipientSelectionResultDataForRepostContract
import ru.gardetra.sbis.news.data.interactor.repost.NewsRepostConstructorInteractor
import ru.gardetra.sbis.news.data.model.RepostPublicationChannel
import ru.gardetra.sbis.news.ui.WaitDialogContainer
import ru.gardetra.sbis.news.ui.newscard.adapter.NewsCardViewModel
import ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.repostconstructor.NewsRepostConstructorVisibilityScopeVM
import ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.repostconstructor.RepostCreationVM
import ru.gardetra.sbis.news.util.NewsActionPerformer
import ru.gardetra.sbis.socnet.generated.Visibility

/**
 * Презентер для отображения прилинкованного к фиду конструктора репоста.
 */
class NewsRepostConstructorPresenterImpl(
    private var newsUuid: String,
    private val networkUtils: NetworkUtils,
    private val newsRepostConstructorInteractor: NewsRepostConstructorInteractor
) : NewsRepostConstructorContract.Presenter {

    /** См. [NewsRepostConstructorContract.View]. */
    private var view: NewsRepostConstructorContract.View? = null

    /**
     * Its repostData supplies the visibility menu, caption and visibility view models; while it is
     * null, the visibility steps do nothing and applying falls back to no caption and EVERYONE.
     */
    private var viewModel: NewsCardViewModel? = null

    private var repostCreationVM: RepostCreationVM? = null
    /**
     * Null until setPublicationChannel is called; if RepostPublicationChannel.fromValue yields
     * null for this value, applying stops without sending anything.
     */
    private var repostPublicationChannel: Int? = null

    private val eventDisposables = CompositeDisposable()

    /**
     * Wait dialogs go to whichever view is attached when the action asks for its container, so
     * after detachView there is none.
     */
    private val actionPerformer = object : NewsActionPerformer(null, networkUtils) {
        override fun getDialogContainer(): WaitDialogContainer? = this@NewsRepostConstructorPresenterImpl.view
    }

    override fun attachView(view: NewsRepostConstructorContract.View) {
        this.view = view
    }

    override fun detachView() {
        view = null
    }

    override fun setViewModel(newsCardViewModel: NewsCardViewModel?, repostBuilderViewModel: RepostCreationVM?) {
        this.viewModel = newsCardViewModel
        this.repostCreationVM = repostBuilderViewModel
    }

    override fun setPublicationChannel(channel: Int) {
        repostPublicationChannel = channel
    }

    /**
     * Matches the scope against each menu item's Visibility ordinal; for example, scope 0 picks
     * the item whose visibility is the first enum constant. The visibility view model is changed
     * only when it exists and the picked item differs from the current one.
     */
    override fun setRepostVisibilityScope(visibilityScope: Int) {
        viewModel?.let { viewDataModel ->
            val repostVisibilityItem =
                    viewDataModel.repostData?.run {
                        repostVisibilityMenu?.firstOrNull { item ->
                            item.visibility.ordinal == visibilityScope
                        }
                    }
            viewDataModel.repostData?.run {
                if (visibilityVM != null && visibilityVM?.controllerVisibility != repostVisibilityItem) {
                    visibilityVM?.controllerVisibility = repostVisibilityItem
                    visibilityVM?.rightText?.set(repostVisibilityItem?.name!!)
                }
            }
        }
    }

    override fun onVisibilityScopeClick(vm: NewsRepostConstructorVisibilityScopeVM) {
        // Elvis binds tighter than inequality, so an unset channel compares as -1; any channel
        // other than MY_WALL, unset included, opens recipient selection instead of the visibility
        // dialog.
        val notSelectedPublicationChannel = RepostPublicationChannel.MY_WALL.ordinal != repostPublicationChannel ?: -1
        if (notSelectedPublicationChannel) {
            view?.showRecipientSelectionWindow()
        } else {
            viewModel?.repostData?.run {
                repostVisibilityMenu?.let { menu -> view?.showRepostVisibilityDialog(menu) }
            }
        }
    }

    /**
     * Nothing happens while no view is attached. The recipient limit is checked first, so 51
     * recipients shows the limit message and sends no request.
     */
    override fun onApplyButtonClick() {
        view?.run {
            repostCreationVM?.recipients?.let { recipients ->
                // максимально допустимое число получателей репоста
                if (recipients.size > 50) {
                    showExcessOfLimitMessage()
                    return
                }
            }

            val channel = RepostPublicationChannel.fromValue(repostPublicationChannel) ?: return
            // An empty or blank caption becomes null, so no message text is sent.
            val message = viewModel?.repostData?.captionVM?.text?.get().run { if (this.isNullOrBlank()) null else this }
            val visibility = viewModel?.repostData?.visibilityVM?.controllerVisibility?.visibility ?: Visibility.EVERYONE
            // A missing recipient list is sent as an empty list.
            val recipients: ArrayList<RecipientSelectionResultDataForRepostContract> = repostCreationVM?.recipients ?: ArrayList(0)
            // UUID.fromString throws IllegalArgumentException if newsUuid is not a valid UUID
            // string.
            val createRepostSource =
                    newsRepostConstructorInteractor.createRepost(
                        UUID.fromString(newsUuid),
                        recipients,
                        message,
                        channel,
                        visibility)
            // The callback closes the constructor on the view attached when it runs, not on the
            // one captured at click time.
            eventDisposables.add(actionPerformer.performAction(createRepostSource) {
                this@NewsRepostConstructorPresenterImpl.view?.closeRepost()
            })
        }
    }

    /**
     * Disposing cancels a pending repost request; the CompositeDisposable then disposes anything
     * added later at once.
     */
    override fun onDestroy() {
        eventDisposables.dispose()
    }
}
