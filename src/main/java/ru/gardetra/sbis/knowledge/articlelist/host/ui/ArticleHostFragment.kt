/*
 * Hosts the article list screens inside a container fragment whose arguments carry one
 * ArticleListTransferModel under ARTICLE_TRANSFER_MODEL_KEY. The model is read lazily and decides
 * both whether swipe-back is enabled and which container id the content goes into. The actual
 * content is always an ArticleHostFragmentImpl built from that model, either as the initial
 * fragment or through replaceContent. A flag set around the swipe-gone callback makes back presses
 * return false while that callback runs.
 */
package ru.gardetra.sbis.knowledge.articlelist.host.ui

import android.os.Bundle

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.knowledge.R
import ru.gardetra.sbis.knowledge.articlelist.ArticleListMode
import ru.gardetra.sbis.knowledge.articlelist.ArticleListTransferModel
import ru.gardetra.sbis.knowledge.articlelist.list.data.ArticleListSearchQuery
import ru.gardetra.sbis.knowledge.di.KnowledgeSingletonComponent
import ru.gardetra.sbis.knowledge.util.BaseContainerHierarchyFragment
import ru.gardetra.sbis.mvi_extension.router.fragment.replaceFragment

/**
 * Фрагмент показа всех операций с статьями.
 */
class ArticleHostFragment : BaseContainerHierarchyFragment() {

    companion object {
        /**
          * Получить новый экземпляр контейнера статей с моделью инициализации.
          *
          * @param model модель инициализации.
          */
        @JvmStatic
        fun newInstance(model: ArticleListTransferModel) = ArticleHostFragment()
            .apply { arguments = bundleOf(ARTICLE_TRANSFER_MODEL_KEY to model) }
    }

    /**
     * Swipe-back is enabled only in FRAGMENT_ROOT_STACK mode; containerId reuses this check.
     */
    override fun swipeBackEnabled(): Boolean = transferModel.mode == ArticleListMode.FRAGMENT_ROOT_STACK

    /**
     * Read once and then cached; throws if the arguments lack a model under
     * ARTICLE_TRANSFER_MODEL_KEY.
     */
    private val transferModel: ArticleListTransferModel by lazy(LazyThreadSafetyMode.NONE) {
        requireArguments().getParcelableUniversally(
            ARTICLE_TRANSFER_MODEL_KEY,
            ArticleListTransferModel::class.java
        )!!
    }

        override fun createInitialFragment(arguments: Bundle): Fragment = createContent(transferModel)

        /**
         * Uses the fragment's own container only when swipe-back is enabled and folder navigation
         * is available. For example, FRAGMENT_ROOT_STACK mode with folderNavigationAvailability
         * false falls through to the frame id from the shared container id provider.
         */
        override val containerId: Int get() {
            val isRegularListMode = swipeBackEnabled() && transferModel.folderNavigationAvailability
            return if (isRegularListMode) {
                R.id.knowledge_article_host_container_id
            } else {
                KnowledgeSingletonComponent.getInstance().containerIdProvider.getContainerFrameId()
        }
    }

    private

    var pendingBackSwipe = false

    /**
     * Returning false while pendingBackSwipe is set leaves the back press unhandled by this
     * fragment and its children.
     */
    override fun onBackPressed(): Boolean {
        // Пока обрабатывается свайп, нажатие кнопки назад не обрабатывается
        return if (pendingBackSwipe) false else super.onBackPressed()
    }

    /**
     * The flag is true only for the duration of the super call and is cleared right after it
     * returns.
     */
    override fun onViewGoneBySwipe() {
        // Выставляем флаг для блокировки нажатия кнопки назад во время обработки свайпа
        pendingBackSwipe = true
        super.onViewGoneBySwipe()
        pendingBackSwipe = false
    }

    /**
     * Заменяет содержимое контейнера, при наличии данных поиска сохраняя их в аргументах.
     *
     * @param searchQuery данные для поиска.
     */
    fun replaceContent(searchQuery: ArticleListSearchQuery?) {
        // With a non-null query, the model is copied with that query and written back into this
        // fragment's arguments. With null, the cached model is reused unchanged and the arguments
        // are left as they are.
        val newArgs = searchQuery
            ?.let { transferModel.copy(searchQuery = it) }
            ?.also { arguments?.putParcelable(ARTICLE_TRANSFER_MODEL_KEY, it) }
            ?: transferModel
            childFragmentManager.replaceFragment(createContent(newArgs), containerId)
    }

    private fun createContent(model: ArticleListTransferModel): Fragment {
        return ArticleHostFragmentImpl().apply {
            arguments = bundleOf(ARTICLE_TRANSFER_MODEL_KEY to model)
        }
    }
}
