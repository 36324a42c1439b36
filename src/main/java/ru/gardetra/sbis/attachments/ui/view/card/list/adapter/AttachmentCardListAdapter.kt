/*
 * Binds attachment items to card layouts, one layout per view type, and hands every holder the
 * same SparseArray of data-binding variables. Click handlers are stored in that array under their
 * BR key and removed when set to null, while view params live in one ObservableField that is
 * updated in place. The scroll position of a horizontal-list item is saved when its holder or the
 * whole adapter detaches. It is restored when a holder of that type reattaches. setContent also
 * scrolls back to the top when a list that was at the top gets a new first item.
 */
package ru.gardetra.sbis.attachments.ui.view.card.list.adapter

import android.util.SparseArray
import android.view.ViewGroup
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.attachments.ui.BR
import ru.gardetra.sbis.attachments.ui.R
import ru.gardetra.sbis.attachments.ui.view.card.list.AttachmentCardListView
import ru.gardetra.sbis.attachments.ui.view.clickhandler.AttachmentActionClickHandler
import ru.gardetra.sbis.attachments.ui.view.clickhandler.AttachmentClickHandler
import ru.gardetra.sbis.attachments.ui.view.clickhandler.AttachmentUploadActionClickHandler
import ru.gardetra.sbis.attachments.ui.viewmodel.card.AttachmentCardViewParams
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.base_components.adapter.universal.UniversalTwoWayPaginationAdapter
import ru.gardetra.sbis.base_components.adapter.universal.UniversalViewHolder
import ru.gardetra.sbis.common.util.findFirstVisibleItemPosition

/**
 * Адаптер для отображения списка вложений в виде карточек.
 */
class AttachmentCardListAdapter : UniversalTwoWayPaginationAdapter<UniversalBindingItem>() {
    /**
     * Сохранённая позиция скрола по горизонтали.
     */
    private var savedHorizontalScrollPosition: Int = 0

    /**
     * Passed to every holder from onCreateViewHolder and, through setBindingVarsToOther, possibly
     * to another adapter; it starts with the viewParams entry put in init.
     */
    private var attachmentVariables: SparseArray<Any> = SparseArray()

    init {
        mWithBottomEmptyHolder = false
        // Created once here; viewParams() later sets the value inside this field instead of
        // replacing it, so bindings observing the field receive the change.
        attachmentVariables.put(BR.viewParams, ObservableField(AttachmentCardViewParams()))
    }

    /**
     * Сохранить позицию горизонтального скрола.
     */
    private fun saveHorizontalScrollPosition(viewHolder: RecyclerView.ViewHolder) {
        (viewHolder.itemView as? AttachmentCardListView)?.recyclerView?.let {
            // A single value serves every horizontal-list holder, so the last save wins; when no
            // item is visible LinearLayoutManager gives -1, which the restore check later ignores.
            savedHorizontalScrollPosition =
                (it.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: 0
        }
    }

    /**
     * Обновить переменную биндинга.
     */
    private fun updateBindingVar(key: Int, value: Any?) {
        // A null value removes the key, so the matching getter returns null instead of an old
        // handler.
        if (value != null) {
            attachmentVariables.put(key, value)
        } else {
            attachmentVariables.remove(key)
        }
    }
    val actionClickHandler: AttachmentActionClickHandler?
        get() = attachmentVariables[BR.actionClickHandler] as? AttachmentActionClickHandler

    fun actionClickHandler(actionClickHandler: AttachmentActionClickHandler?) {
        updateBindingVar(BR.actionClickHandler, actionClickHandler)
    }

    val clickHandler: AttachmentClickHandler?
        get() = attachmentVariables[BR.clickHandler] as? AttachmentClickHandler

    fun clickHandler(clickHandler: AttachmentClickHandler?) {
        updateBindingVar(BR.clickHandler, clickHandler)
    }

    val uploadActionClickHandler: AttachmentUploadActionClickHandler?
        get() = attachmentVariables[BR.uploadActionClickHandler] as? AttachmentUploadActionClickHandler

    fun uploadActionClickHandler(uploadActionClickHandler: AttachmentUploadActionClickHandler?) {
        updateBindingVar(BR.uploadActionClickHandler, uploadActionClickHandler)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // Saves from each horizontal-list child still shown when the adapter leaves its
        // RecyclerView; if there are several, the last one in child order wins.
        for (i in 0 until recyclerView.childCount) {
            recyclerView.getChildViewHolder(recyclerView.getChildAt(i))
                .takeIf { it.itemViewType == AttachmentCardListViewTypes.HORIZONTAL_LIST }
                ?.let {
                    saveHorizontalScrollPosition(it)
                }
        }
    }

    fun setBindingVarsToOther(newAdapter: AttachmentCardListAdapter) {
        // The same SparseArray instance is assigned, so handlers and view params set later on
        // either adapter show up in both.
        newAdapter.attachmentVariables = this.attachmentVariables
    }

    override fun setContent(newContent: List<UniversalBindingItem>?) {
        // Read before super.setContent replaces the data, so it describes the old list; it is null
        // when mRecyclerView is null, which prevents the scroll.
        val position = mRecyclerView?.findFirstVisibleItemPosition()
        val oldContent = content
        super.setContent(newContent)
        // Example: old list [A, B], new list [C, A, B], first visible position 0. C differs from A
        // by equals, so the list smooth-scrolls to show C; at position 3 or with an empty list
        // nothing scrolls.
        if (oldContent.isNotEmpty() && !newContent.isNullOrEmpty()
            && oldContent.first() != newContent.first() && position == 0
        ) {
            mRecyclerView?.smoothScrollToPosition(0)
        }
    }

    /**
     * Установить viewParams.
     */
    @Suppress("UNCHECKED_CAST")
    fun viewParams(viewParams: AttachmentCardViewParams?) {
        (attachmentVariables[BR.viewParams] as ObservableField<AttachmentCardViewParams>).set(
            viewParams ?: AttachmentCardViewParams()
        )
    }

    /**
     * Each known view type gets its own layout bound with the shared variables; any other type
     * falls back to the base adapter's holders.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AbstractViewHolder<UniversalBindingItem> =
        when (viewType) {
            AttachmentCardListViewTypes.HORIZONTAL_LIST ->
                UniversalViewHolder(
                    createBinding(R.layout.attachment_horizontal_list_items, parent),
                    attachmentVariables
                )
            AttachmentCardListViewTypes.DEFAULT ->
                UniversalViewHolder(
                    createBinding(R.layout.attachment_card_list_item, parent),
                    attachmentVariables
                )
            AttachmentCardListViewTypes.UPLOAD ->
                UniversalViewHolder(
                    createBinding(R.layout.attachment_upload_card_list_item, parent),
                    attachmentVariables
                )
            AttachmentCardListViewTypes.STUB_REQUIRED ->
                UniversalViewHolder(
                    createBinding(R.layout.attachment_stub_required_card_list_item, parent),
                    attachmentVariables
                )
            AttachmentCardListViewTypes.ADAPTIVE ->
                UniversalViewHolder(
                    createBinding(R.layout.attachment_adaptive_print_form_list_item, parent),
                    attachmentVariables
                )
            AttachmentCardListViewTypes.MEDIA ->
                UniversalViewHolder(
                    createBinding(R.layout.attachment_card_media_list_item, parent),
                    attachmentVariables
                )
            else -> super.onCreateViewHolder(parent, viewType)
        }

    override fun onViewAttachedToWindow(holder: AbstractViewHolder<UniversalBindingItem>) {
        super.onViewAttachedToWindow(holder)
        if (holder.itemViewType == AttachmentCardListViewTypes.HORIZONTAL_LIST && savedHorizontalScrollPosition > 0) {
            // Restores only when the itemView is an AttachmentCardListView using a
            // LinearLayoutManager, putting the saved item at the start edge with no offset.
            with((holder.itemView as? AttachmentCardListView)?.recyclerView?.layoutManager) {
                if (this is LinearLayoutManager)
                    scrollToPositionWithOffset(savedHorizontalScrollPosition, 0)
            }
        }
    }

    override fun onViewDetachedFromWindow(holder: AbstractViewHolder<UniversalBindingItem>) {
        super.onViewDetachedFromWindow(holder)
        // Saved on every detach, so scrolling the outer list away from this item and back keeps
        // its horizontal position.
        if (holder.itemViewType == AttachmentCardListViewTypes.HORIZONTAL_LIST) {
            saveHorizontalScrollPosition(holder)
        }
    }
}
