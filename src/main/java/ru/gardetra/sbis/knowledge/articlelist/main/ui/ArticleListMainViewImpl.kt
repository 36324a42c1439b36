/*
 * Binds the article list screen's model to a sectioned list. The init block sets up the list view
 * with a layout manager, a sticky indicator and the shared adapter. After that, the renderer only
 * forwards section changes to that adapter. The section manager builds the sections and returns
 * them through a callback.
 */
package ru.gardetra.sbis.knowledge.articlelist.main.ui

import com.arkivanov.mvikotlin.core.utils.diff
import com.arkivanov.mvikotlin.core.view.BaseMviView

import ru.gardetra.sbis.base_components.adapter.sectioned.MultiSectionAdapter
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.design.list_utils.util.enforceSingleScrollDirection
import ru.gardetra.sbis.knowledge.articlelist.ArticleStickyHeaderInfoHolder
import ru.gardetra.sbis.knowledge.articlelist.list.ui.ArticleListLayoutManager
import ru.gardetra.sbis.knowledge.articlelist.main.ArticleListSectionManager
import ru.gardetra.sbis.knowledge.articlelist.main.ui.ArticleListMainView.Event
import ru.gardetra.sbis.knowledge.articlelist.main.ui.ArticleListMainView.Model
import ru.gardetra.sbis.knowledge.databinding.KnowledgeArticleListFragmentBinding
import ru.gardetra.sbis.mvp.layoutmanager.sticky.StickyHeaderInfoProvider

/**
 * Реализация [ArticleListMainView].
 *
 * @param binding биндинг экрана ленты списков статей.
 */
internal class ArticleListMainViewImpl(
    binding: KnowledgeArticleListFragmentBinding,
    private val adapter: MultiSectionAdapter<UniversalBindingItem>,
    private val sectionManager: ArticleListSectionManager,
    stickyHeaderInfoProvider: StickyHeaderInfoProvider<ArticleStickyHeaderInfoHolder>,
) : BaseMviView<Model, Event>(), ArticleListMainView {

    /**
     * Rendering uses MVIKotlin's diff, so a field equal to its value in the previous model is
     * skipped, while the first model always passes through.
     */
    override val renderer = diff<Model> {
        // A null content type is passed to the section manager unchanged.
        diff({ it.contentType }) { contentType ->
            // Секции передаются в адаптер только при смене типа контента
            sectionManager.moveToContent(contentType) { sections ->
                adapter.setSections(sections)
            }
        }
    }

    init {
        binding.knowledgeArticleListView.apply {
            // The layout manager receives the sticky unpublished indicator from the same binding,
            // together with the header info provider, so both must belong to this screen's layout.
            layoutManager = ArticleListLayoutManager(
                context,
                binding.knowledgeArticleStickyUnpublishedIndicator,
                stickyHeaderInfoProvider
            )
            // The qualified reference picks this class's adapter field, not a member of the list
            // view that apply makes the receiver.
            setAdapter(this@ArticleListMainViewImpl.adapter)
            // Scroll direction is enforced on the inner RecyclerView, not on the wrapping list
            // view.
            recyclerView.enforceSingleScrollDirection()
        }
    }
}
