/*
 * Fragment that shows the article contents list inside a dialog container and forwards show, close
 * and peek-height requests to the container that hosts it. newInstance stores two UUIDs in the
 * arguments, and createPresenter reads them back to build the Dagger component, so the keys must
 * match in both places. Visibility LiveData from the presenter drive display: once the list or
 * stub becomes visible, the container is shown on the next main-thread pass. Choosing an article
 * closes the container. Scroll requests either centre a pending selection or move the list a few
 * rows past the target.
 */
package ru.gardetra.sbis.knowledge.articlecontents.ui

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.common.util.RecyclerViewExt
import ru.gardetra.sbis.common.util.theme.SbisThemedContextFactory
import ru.gardetra.sbis.design_dialogs.dialogs.container.Container
import ru.gardetra.sbis.design_dialogs.dialogs.content.Content
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.design_dialogs.dialogs.content.utils.ContentFragmentUtils
import ru.gardetra.sbis.knowledge.articlecontents.di.DaggerArticleContentsComponent
import ru.gardetra.sbis.knowledge.articlecontents.ui.view.ArticleContentsListView
import ru.gardetra.sbis.knowledge.articlecontents.ui.view.ArticleContentsViewBinding
import ru.gardetra.sbis.knowledge.di.KnowledgeSingletonComponent
import ru.gardetra.sbis.knowledge.util.pagination.AbstractPaginationFragment
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableDelegate
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableDelegateImpl
import java.util.UUID

/**
 * Основной фрагмент экрана "Оглавление статьи"
 *
 * @see [ArticleContentsContract.View]
 * @see [ArticleContentsContract.Presenter]
 */
class ArticleContentsFragment :
    AbstractPaginationFragment<ArticleContentsContract.View, ArticleContentsContract.Presenter, ArticleContentsViewBinding>(),
    ArticleContentsContract.View,
    Content,
    Container.Showable,
    Container.Closeable {

    /**
     * Main-looper handler used to post showContent after a visibility change.
     */
    private val handler: Handler = Handler(Looper.getMainLooper())

    /**
     * The super<> qualifier picks the pagination base implementation among the inherited ones.
     */
    override fun onBackPressed(): Boolean = super<AbstractPaginationFragment>.onBackPressed()

    /**
     * Throws a NullPointerException when viewHolder is null, so read it only while the view
     * binding exists.
     */
    override val listView: ArticleContentsListView
        get() = viewHolder?.listView!!

    companion object {

        /**
         * Number of extra rows scrolled past the target, so it lands inside the viewport rather
         * than at its edge.
         */
        private const val SCROLL_THRESHOLD = 3

        /**
         * Создает новый экземпляр [ArticleContentsFragment] с аргументами.
         *
         * @param knowledgeBaseId            Идентификатор базы знаний
         * @param relevantArticleUuid        Идентификатор связанной статьи
         * @return Объект фрагмента
         */
        @JvmStatic
        fun newInstance(
            knowledgeBaseId: UUID,
            relevantArticleUuid: UUID?
        ): ArticleContentsFragment {
            val contentsFragment = ArticleContentsFragment()
            contentsFragment.arguments = Bundle().apply {
                // These keys must match those read in createPresenter. A null relevantArticleUuid
                // is stored as null.
                putSerializable("KNOWLEDGE_BASE_UUID_KEY", knowledgeBaseId)
                putSerializable("CONTENTS_RELEVANT_ARTICLE_UUID_KEY", relevantArticleUuid)
            }
            return contentsFragment
        }
    }

    /**
     * Creator для фрагмента "Оглавление статьи"
     *
     * @see [ContentCreatorParcelable]
     */
    @Parcelize
    class ArticleContentsCreator(
        private val knowledgeBaseId: UUID,
        private val relevantArticleUuid: UUID?
    ) : ContentCreatorParcelable {

        /**
         * Rebuilds the fragment from the parcelled UUIDs, so the creator can travel in a Bundle
         * and recreate the same screen.
         */
        override fun createFragment(): Fragment =
            newInstance(knowledgeBaseId, relevantArticleUuid)
    }

    override fun onCloseContent() {
        super.onCloseContent()
    }

    override fun closeContainer() {
        // When containerAs returns null, the safe call skips the call and nothing is closed.
        ContentFragmentUtils.containerAs(this, Container.Closeable::class.java)?.closeContainer()
    }

    /**
     * Selecting an article only closes the contents container; the UUID is not used here.
     */
    override fun notifyArticleSelected(articleUuid: UUID) = closeContainer()

    override fun scrollToPendingSelectedPosition(position: Int) {
        listView.scrollToCenter(position)
    }

    override fun scrollToSelectedPosition(position: Int) {
        val sbisList: RecyclerView = listView.sbisList
        val firstVisiblePosition = RecyclerViewExt.findFirstVisibleItemPosition(sbisList)
        // If no item is visible yet, no scroll happens.
        if (firstVisiblePosition != RecyclerView.NO_POSITION) {
            /* Прокрутка с запасом в SCROLL_THRESHOLD элементов, если позиция вне видимой области */
            if (position <= firstVisiblePosition) {
                sbisList.smoothScrollToPosition(maxOf(position - SCROLL_THRESHOLD, 0))
                return
            }
            // Example: with last visible 20 and 30 items, position 25 scrolls to min(28, 29) = 28,
            // and position 28 clamps to 29. Positions strictly between the first and last visible
            // do not scroll.
            if (position >= RecyclerViewExt.findLastVisibleItemPosition(sbisList)) {
                sbisList.smoothScrollToPosition(minOf(position + SCROLL_THRESHOLD, sbisList.adapter!!.itemCount - 1))
            }
        }
    }

    override fun showContent() {
        ContentFragmentUtils.containerAs(this, Container.Showable::class.java)?.showContent()
    }

    /**
     * Reads the arguments with the keys newInstance writes. A missing knowledge base UUID fails
     * the hard cast and throws, while the relevant article falls back to null through the safe
     * cast.
     */
    override fun createPresenter(): ArticleContentsContract.Presenter =
        DaggerArticleContentsComponent
            .factory()
            .create(
                knowledgeBaseUuid = requireArguments().getSerializable("KNOWLEDGE_BASE_UUID_KEY") as UUID,
                relevantArticleUuid = requireArguments().getSerializable("CONTENTS_RELEVANT_ARTICLE_UUID_KEY") as? UUID,
                themedContext = SbisThemedContextFactory.createFrom(this),
                knowledgeSingletonComponent = KnowledgeSingletonComponent.getInstance()
            )
            .presenter

    /**
     * The container parameter is not passed on, so the binding is inflated without a parent.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ArticleContentsViewBinding =
        ArticleContentsViewBinding.inflate(inflater)

    /**
     * Both observers are tied to viewLifecycleOwner, so they stop with the view. Only the stub
     * observer expands the container's peek height after showing content.
     */
    override fun initViews(holder: ArticleContentsViewBinding, savedInstanceState: Bundle?) {

        /* Управление видимостью списка */
        presenter.listVisibility.observe(viewLifecycleOwner, ShowContentVisibilityObserver())

        /* Управление видимостью заглушки */
        presenter.stubViewVisibility.observe(
            viewLifecycleOwner,
            ShowContentVisibilityObserver(
                postAction = {
                    ContentFragmentUtils.containerAs(this, ContainerMovableDelegate::class.java)
                        ?.setPeekHeight(ContainerMovableDelegateImpl.PeekHeightType.EXPANDED)
                }
            )
        )
    }

    /**
     * Наблюдатель за видимостью списковых дочерних [View].
     * При появлении выполняет [action], затем отображает контент и выполняет [postAction].
     *
     * @param action       Колбек при появлении
     * @param postAction   Колбек при отображении контента
     */
    inner class ShowContentVisibilityObserver(
        private val action: (() -> Unit)? = null,
        private val postAction: (() -> Unit)? = null
    ) : Observer<Int> {

        /**
         * Only View.VISIBLE triggers any work; other visibility values leave the container as it
         * is.
         */
        override fun onChanged(value: Int) {
            if (value != null && value == View.VISIBLE) {
                action?.invoke()

                /* Отображение контента откладывается до следующей итерации главного потока */
                handler.post {
                    // postAction runs after showContent in the same posted block, so the
                    // peek-height change applies to a container that is already shown.
                    showContent()
                    postAction?.invoke()
                }
            }
        }
    }
}
