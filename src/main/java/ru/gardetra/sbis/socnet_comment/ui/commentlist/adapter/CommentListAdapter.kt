/*
 * Adapts a two-way paginated list of comments, answers and "load more answers" rows for
 * RecyclerView, and adds two placeholder states when content is empty: a single loading row or a
 * single empty-message row. Both states are worked out on each call from content, emptyListMessage
 * and the loading flags, so getItemCount, getItemViewType and getItem always agree on them. The
 * emptyListMessage and showLoading setters report a row inserted at 0 when the placeholder state
 * changes while content is empty. Expanded comments are tracked by itemTypeId in a set that view
 * holders read and update through the ActionListener and ExpandStateProvider callbacks. Only the
 * message resource id and showLoading go into saved state.
 */
package ru.gardetra.sbis.socnet_comment.ui.commentlist.adapter

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.SparseArray
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import ru.gardetra.sbis.base_components.R
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.base_components.adapter.sectioned.content.ListSectionAdapter
import ru.gardetra.sbis.base_components.adapter.universal.ObservableFieldsRebindHandler
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.base_components.adapter.universal.UniversalTwoWayPaginationAdapter
import ru.gardetra.sbis.base_components.adapter.universal.UniversalViewHolder
import ru.gardetra.sbis.design.progress.SbisLoadingIndicator
import ru.gardetra.sbis.socnet_comment.BR
import ru.gardetra.sbis.socnet_comment.ui.commentlist.adapter.holder.CommentViewHolder
import ru.gardetra.sbis.socnet_comment.ui.commentlist.adapter.viewmodel.AnswerLoadMoreVM
import ru.gardetra.sbis.socnet_comment.ui.commentlist.adapter.viewmodel.CommentVM
import ru.gardetra.sbis.socnet_comment.ui.commentlist.adapter.viewmodel.EmptyListMessageVM
import ru.gardetra.sbis.socnet_common.util.AttachmentOpenHelper
import ru.gardetra.sbis.socnet_rating.view.RatingStyleFactory

/**
 * Адаптер для списка комментариев.
 *
 * @property attachmentOpenHelper объект для открытия вложений и различных ссылок.
 * @property answerLoadMoreClickHandler обработчик нажатий на кнопки загрузки ещё ответов.
 * @property commentClickHandler обработчик нажатий на комментарии.
 * @property loadingBranchProvider поставщик информации о загружаемых ветках комментариев.
 */
internal class CommentListAdapter(
    private val attachmentOpenHelper: AttachmentOpenHelper,
    private val answerLoadMoreClickHandler: AnswerLoadMoreClickHandler,
    private val commentClickHandler: CommentClickHandler,
    private val loadingBranchProvider: LoadingBranchProvider,
    private val ratingStyleFactory: RatingStyleFactory
) : UniversalTwoWayPaginationAdapter<UniversalBindingItem>(), CommentViewHolder.ActionListener, CommentViewHolder.ExpandStateProvider,
    ListSectionAdapter<UniversalBindingItem> {

    /** @SelfDocumented */
    private var emptyListMessage: EmptyListMessageVM? = null
        set(newValue) {
            // Captures the old state before assignment. Example: content empty, no loading,
            // message null, then a message is set: wasEmptyVisible is false, isEmptyViewState()
            // becomes true, and notifyItemInserted(0) runs.
            val wasEmptyVisible = isEmptyViewState()
            val oldEmptyListMessage = field
            field = newValue
            if ((isEmptyViewState() != wasEmptyVisible || oldEmptyListMessage != field) && content.isEmpty()) {
                notifyItemInserted(0)
            }
        }
    /** @SelfDocumented */
    var showLoading = false
        set(value) {
            // Example: content empty, no message, showLoading goes false to true, so
            // isLoadingState() flips and row 0 is inserted. If a message is set, isLoadingState()
            // stays false and nothing is reported.
            val loadingState = isLoadingState()
            field = value
            if (isLoadingState() != loadingState && content.isEmpty()) {
                notifyItemInserted(0)
            }
        }
    /**
     * Holds the itemTypeId of each expanded CommentVM, so expansion follows the id rather than the
     * position. It is not written to the saved Bundle.
     */
    private val expandedComments = HashSet<String>()

    /**
     * Called with an old and a new item. Only when both are AnswerLoadMoreVM is the new anchor
     * copied onto the old instance. Other item types are left as they are.
     */
    private val rebindHandler = ObservableFieldsRebindHandler<UniversalBindingItem> { oldItem, newItem ->
        val oldVM = oldItem as? AnswerLoadMoreVM
        val newVM = newItem as? AnswerLoadMoreVM
        if (newVM != null && oldVM != null) {
            oldVM.anchor = newVM.anchor
        }
    }

    init {
        // Sets the base class flag mWithBottomEmptyHolder to false.
        mWithBottomEmptyHolder = false
    }

    /**
     * Returns null for rows that are not comments, so click and expand callbacks ignore those
     * rows.
     */
    private fun getCommentVM(position: Int): CommentVM? = getItem(position) as? CommentVM

    /**
     * The message takes priority over loading. isLoadingState() is already false whenever a
     * message is set, so with empty content and a message, the empty row shows.
     */
    private fun isEmptyViewState() = emptyListMessage != null && content.isEmpty() && !isLoadingState()

    /**
     * Example: content empty, message null, showLoading false, mShowOlderLoadingProgress true
     * gives the loading row.
     */
    private fun isLoadingState(): Boolean = content.isEmpty() && emptyListMessage == null
            && (showLoading || mShowNewerLoadingProgress || mShowOlderLoadingProgress)

    /**
     * Свернуть ранее развёрнутые комментарии.
     */
    fun collapseExpandedComments() {
        if (expandedComments.isEmpty()) return
        // Each expanded row is collapsed through the same callback that holders use, then redrawn
        // at mOffset + index. Clearing the set afterwards also drops ids whose items are no longer
        // in content.
        repeat(content.size) { index ->
            if (isExpanded(index)) {
                onCommentExpandedStateChanged(index, false)
                notifyItemChanged(mOffset + index)
            }
        }
        expandedComments.clear()
    }

    @SuppressLint("TensorForeignIdUsageIssue")
    override fun createProgressViewHolder(parent: ViewGroup): AbstractViewHolder<UniversalBindingItem> {
        val holder = super.createProgressViewHolder(parent)
        // The ?. skips the call when the progress layout has no view with that id.
        holder.itemView.findViewById<SbisLoadingIndicator>(R.id.base_components_pagination_progress)?.postDefaultDelayedVisible()
        return holder
    }

    /**
     * In either placeholder state the list shows exactly one row, whatever the base count is.
     */
    override fun getItemCount(): Int = if (isLoadingState() || isEmptyViewState()) 1 else super.getItemCount()

    override fun getItemViewType(position: Int): Int = when {
        // Тип представления индикатора загрузки
        isLoadingState() -> -4
        // The !! is backed by isEmptyViewState(), which requires a non-null message.
        isEmptyViewState() -> emptyListMessage!!.viewType
        else -> super.getItemViewType(position)
    }

    override fun getObservableFieldsRebindHandler(): ObservableFieldsRebindHandler<UniversalBindingItem> = rebindHandler

    /**
     * Positions that are not comments always report false.
     */
    override fun isExpanded(position: Int) = getCommentVM(position)?.let { expandedComments.contains(it.itemTypeId) } ?: false

    override fun onCommentClick(position: Int) {
        val item = getCommentVM(position) ?: return
        commentClickHandler.onCommentClick(item)
    }

    /**
     * Adding or removing an id that is already in that state changes nothing.
     */
    override fun onCommentExpandedStateChanged(position: Int, newState: Boolean) {
        val comment = getCommentVM(position) ?: return
        if (newState) {
            expandedComments.add(comment.itemTypeId)
        } else {
            expandedComments.remove(comment.itemTypeId)
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Bundle.getInt returns 0 for a missing key, so 0 means no message was saved. A non-zero
        // id goes through setEmptyListMessage and its setter. Running after
        // super.onRestoreInstanceState lets the setters see content as the base class left it.
        savedInstanceState.getInt("EMPTY_VIEW_MESSAGE_KEY").takeIf { it != 0 }?.also(::setEmptyListMessage)
        // Defaults to false when the key is absent.
        showLoading = savedInstanceState.getBoolean("SHOW_LOADING_KEY")
    }

    override fun onSavedInstanceState(outState: Bundle) {
        super.onSavedInstanceState(outState)
        emptyListMessage?.also {
            // Only the resource id is stored. The view model is rebuilt from it on restore.
            outState.putInt("EMPTY_VIEW_MESSAGE_KEY", it.messageTextId)
        }
        outState.putBoolean("SHOW_LOADING_KEY", showLoading)
    }

    /**
     * Сбросить содержимое адаптера.
     * @see setContent
     * @see setEmptyListMessage
     */
    fun resetContent() {
        // After these steps there is no message, no flag and no content, so neither placeholder
        // shows until setEmptyListMessage is called or showLoading is set.
        showLoading = false
        mShowNewerLoadingProgress = false
        mShowOlderLoadingProgress = false
        emptyListMessage = null
        setContent(emptyList())
    }

    override fun setContent(newContent: List<UniversalBindingItem>?, notifyDataSetChanged: Boolean) {
        if (notifyDataSetChanged) {
            // A null list is diffed as empty, with move detection off. The base is told not to
            // notify, and the diff's item-level updates are dispatched instead of a full refresh.
            val result = DiffUtil.calculateDiff(createDiffCallback(newContent ?: emptyList()), false)
            super.setContent(newContent, false)
            result.dispatchUpdatesTo(this)
        } else {
            // Replaces the content with no adapter notification at all.
            super.setContent(newContent, false)
        }
    }

    override fun showOlderLoadingProgress(showOlderLoadingProgress: Boolean) {
        // While a placeholder is shown, only the flag is stored, without the base class's
        // handling. The flag still feeds isLoadingState().
        if (isLoadingState() || isEmptyViewState()) {
            mShowOlderLoadingProgress = showOlderLoadingProgress
        } else {
            super.showOlderLoadingProgress(showOlderLoadingProgress)
        }
    }

    override fun getItem(position: Int): UniversalBindingItem? = when {
        // In the empty state every position returns the message view model. In the loading state
        // the lookup falls through to super.
        isEmptyViewState() -> emptyListMessage
        else -> super.getItem(position)
    }

    override fun getSectionItem(position: Int): UniversalBindingItem? = getItem(position)

    /**
     * The cast is needed because CommentViewHolder is typed for comment items. The comment and
     * answer types differ only in layout, and both share this adapter as listener and expand-state
     * provider, plus one attachments pool.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AbstractViewHolder<UniversalBindingItem> = when (viewType) {
        // Пустой список
        2147059424 -> UniversalViewHolder(createBinding(ru.gardetra.sbis.socnet_comment.R.layout.socnet_comment_list_empty, parent))
        // Комментарий
        2147059425 -> CommentViewHolder(
            createBinding(ru.gardetra.sbis.socnet_comment.R.layout.socnet_comment_item, parent),
            attachmentsViewPool,
            attachmentOpenHelper,
            this,
            this,
            ratingStyleFactory
        ) as AbstractViewHolder<UniversalBindingItem>
        // Ответ на комментарий
        2147059426 -> CommentViewHolder(
            createBinding(ru.gardetra.sbis.socnet_comment.R.layout.socnet_comment_answer_item, parent),
            attachmentsViewPool,
            attachmentOpenHelper,
            this,
            this,
            ratingStyleFactory
        ) as AbstractViewHolder<UniversalBindingItem>
        // Загрузка ещё ответов
        2147059427 -> {
            // These values are handed to UniversalViewHolder keyed by BR ids, so the header layout
            // can reach the click handler and the branch provider.
            val initialParams = SparseArray<Any>(2).apply {
                put(BR.AnswerLoadMoreClickHandler, answerLoadMoreClickHandler)
                put(BR.LoadingBranchProvider, loadingBranchProvider)
            }
            UniversalViewHolder(createBinding(ru.gardetra.sbis.socnet_comment.R.layout.socnet_comment_answer_header_item, parent), initialParams)
        }
        else -> super.onCreateViewHolder(parent, viewType)
    }

    /**
     * Установить сообщение, которое будет отображено при пустом списке.
     *
     * @param messageTextId идентификатор ресурса текста.
     */
    fun setEmptyListMessage(messageTextId: Int) {
        // A new view model is created on each call, and the setter decides whether row 0 must be
        // reported.
        emptyListMessage = EmptyListMessageVM(messageTextId)
    }

    /**
     * One pool is shared by all comment and answer holders, so attachment views are recycled
     * across rows. It is initialized in declaration order, after the init block, which does not
     * read it.
     */
    private val attachmentsViewPool = RecyclerView.RecycledViewPool()
}
