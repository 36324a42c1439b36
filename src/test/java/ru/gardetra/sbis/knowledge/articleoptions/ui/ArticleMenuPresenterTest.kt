/*
 * Drives ArticleMenuPresenter with an interactor whose favourite change always fails with an
 * IOException, then checks that invoking the single menu item's handler does not send that error
 * to the RxJavaPlugins global handler. RecordingView collects the items the presenter shows after
 * attachView. The global error handler is swapped for a collecting one only around the invocation
 * and is restored afterwards.
 */
package ru.gardetra.sbis.knowledge.articleoptions.ui

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.plugins.RxJavaPlugins
import java.io.IOException
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Test
import ru.gardetra.sbis.design.design_menu.SbisMenuItem
import ru.gardetra.sbis.design.design_menu.api.MenuItem
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.knowledge.articleoptions.data.ArticleOption
import ru.gardetra.sbis.knowledge.articleoptions.data.ArticleOptionsInteractor
import ru.gardetra.sbis.knowledge.articleoptions.data.ArticleOptionsTransferModel
import ru.gardetra.sbis.knowledge.util.menu.ShareLinkRouter
import ru.gardetra.sbis.plugin_manager.FeatureStandIns.Companion.standIn
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Меню статьи базы знаний: неудачная смена избранного без сети не роняет приложение.
 */
class ArticleMenuPresenterTest {

    /** Интерактор с одним действием «в избранное», смена избранного падает без сети. */
    private val interactor = object : ArticleOptionsInteractor {
        // There is only one option, so the view receives exactly one item, and single() in the
        // test can pick it.
        override fun getActions(fileId: UUID) = Single.just(
            listOf(ArticleOption("В избранное", ArticleOption.Type.ADD_TO_FAVORITE, SbisColor.NotSpecified, SabyIcon.Icon.love))
        )
        // Completable.error signals the failure as soon as it is subscribed. The presenter's
        // subscription therefore needs its own error callback, or RxJava hands the error to
        // RxJavaPlugins.
        override fun changeFavorite(uuid: UUID, favorite: Boolean) = Completable.error(IOException("нет сети"))
    }

    /** Вью, запоминающее показанные пункты меню. */
    private class RecordingView : ArticleMenuContract.View {
        val items = mutableListOf<MenuItem>()

        override fun showMenu(options: Iterable<MenuItem>) {
            items += options
        }
        override fun onOpenOptionClick(model: ArticleOptionsTransferModel) = Unit
        override fun onDownloadOptionClick(model: ArticleOptionsTransferModel) = Unit
        override fun onDiscussOptionClick(model: ArticleOptionsTransferModel) = Unit
    }

    @Test
    fun `a failed favourite change is handled and does not reach RxJavaPlugins`() {
        val model = ArticleOptionsTransferModel("article", null, UUID.randomUUID(), null, null, null)
        val presenter = ArticleMenuPresenter(model, interactor, standIn(ShareLinkRouter::class.java), null)
        val view = RecordingView()
        // The items are read right after this call with no scheduler overrides, so the menu must
        // already be shown when attachView returns.
        presenter.attachView(view)
        val unhandled = mutableListOf<Throwable>()
        // The current handler is saved so that the finally block can put it back and other tests
        // keep the usual behaviour.
        val previous = RxJavaPlugins.getErrorHandler()
        RxJavaPlugins.setErrorHandler { unhandled += it }
        // Invoking the item's handler starts the favourite change, which fails at once.
        try {
            (view.items.single() as SbisMenuItem).handler?.invoke()
        } finally {
            RxJavaPlugins.setErrorHandler(previous)
        }

        // An empty list means the presenter consumed the IOException itself.
        assertEquals(emptyList<Throwable>(), unhandled)
        // Releases the presenter once the check has been made.
        presenter.onDestroy()
    }
}
