package ru.gardetra.sbis.knowledge.articlelist.list.ui

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.knowledge.articlelist.ArticleStickyHeaderInfoHolder
import ru.gardetra.sbis.mvp.layoutmanager.sticky.StickyHeaderEmptyUpdater
import ru.gardetra.sbis.mvp.layoutmanager.sticky.StickyHeaderInfoProvider
import ru.gardetra.sbis.mvp.layoutmanager.sticky.StickyHeaderLayoutManager
import ru.gardetra.sbis.richtext.view.RichTextView

/**
 * @see StickyHeaderLayoutManager
 *
 * @property context [Context] - контекст внутри которого создается [ArticleListLayoutManager]
 * @property stickyHeaderView [View] - sticky заголовок
 * @property stickyHeaderInfoProvider [StickyHeaderInfoProvider] - интерфейс предоставляющий информацию о заголовке
 *
 * Лейаут менеджер списка статей, не прокручивающий список при получении фокуса [RichTextView].
 */
internal class ArticleListLayoutManager(
    context: Context,
    stickyHeaderView: View,
    stickyHeaderInfoProvider: StickyHeaderInfoProvider<ArticleStickyHeaderInfoHolder>
) : StickyHeaderLayoutManager<ArticleStickyHeaderInfoHolder>(
    context,
    stickyHeaderView,
    stickyHeaderInfoProvider,
    StickyHeaderEmptyUpdater(),
    null
) {

    /**
     * Returning true marks the focus request as handled, so the base manager never scrolls to
     * bring a focused RichTextView into view.
     */
    override fun onRequestChildFocus(
        parent: RecyclerView,
        state: RecyclerView.State,
        child: View,
        focused: View?
    ): Boolean {
        // Запрос фокуса от RichTextView считается обработанным, без прокрутки списка
        return if (focused is RichTextView) {
            true
        } else {
            // Every other focused view keeps the base behaviour, which may scroll the list to show
            // the child.
            super.onRequestChildFocus(parent, state, child, focused)
        }
    }
}
