/*
 * Keeps its own copy of the attachment models and hands RecyclerView one view type per file
 * category, stored as an ItemType ordinal. Each item view is built from a shared container with
 * the content layout and an overlay layout inflated into it. submitList diffs the new list against
 * the held copy before replacing it, so updates are animated rather than fully rebound. View
 * holders report check changes back to this adapter, which passes them on to the external listener
 * and tells the layout manager to scroll or records a pending scroll amount. The layoutManager
 * property must be assigned before setCheckable or any selection arrives.
 */
package ru.gardetra.sbis.attachments.ui.view.attachmentselection2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.annotation.Px
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.attachments.models.IGNORED_PREVIEW_FORMAT
import ru.gardetra.sbis.attachments.ui.R
import ru.gardetra.sbis.attachments.ui.view.attachmentselection2.viewholder.SelectableAttachmentViewHolder
import ru.gardetra.sbis.attachments.ui.view.attachmentselection2.viewholder.SelectableIconAttachmentViewHolder
import ru.gardetra.sbis.attachments.ui.view.attachmentselection2.viewholder.SelectableImageAttachmentViewHolder
import ru.gardetra.sbis.attachments.ui.view.attachmentselection2.viewholder.SelectableVideoAttachmentViewHolder
import ru.gardetra.sbis.base_components.adapter.vmadapter.DiffCallBack
import ru.gardetra.sbis.common.util.FileUtil
import ru.gardetra.sbis.design.utils.extentions.getMargins

/**
 * Адаптер для списка вложений [CheckableAttachmentRegisterModel].
 */
internal class AttachmentsSelectionAdapter :
    RecyclerView.Adapter<SelectableAttachmentViewHolder>(),
    AttachmentsSelectionViewContract,
    CheckableAttachmentClickListener {

    /**
     * Set in onAttachedToRecyclerView and cleared on detach; while it is null, getViewHolders
     * finds nothing.
     */
    private var recyclerView: RecyclerView? = null
    /**
     * Created on each attach from the RecyclerView's resources; until the first attach every call
     * made through it is skipped.
     */
    private var expansionHelper: MenuAttachmentsExpansionHelper? = null
    //список с аттачментами
    private val items: MutableList<CheckableAttachmentRegisterModel> = mutableListOf()
    //признак отображения чекбоксов
    private var isCheckable: Boolean = true
    //кол-во пикселей, задающих отступ между итемами
    @Px
    private var itemMarginHorizontal: Int = 0
    //listener нажатий на аттачмент
    private var checkableAttachmentClickListener: CheckableAttachmentClickListener? = null

    /**
     * lateinit: reading it before assignment, for example in setCheckable, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var layoutManager: HorizontalShiftLayoutManager

    /**
     * Only stored here; updateStartMargin applies it during binding, so items that are already
     * bound keep their old margin until they are rebound.
     */
    internal fun setItemMarginHorizontal(@Px itemMarginHorizontal: Int) {
        this.itemMarginHorizontal = itemMarginHorizontal
    }

    /**
     * Holders read isCheckable only in onCreateViewHolder, so holders that already exist keep the
     * previous value.
     */
    override fun setCheckable(isCheckable: Boolean) {
        this.isCheckable = isCheckable
        layoutManager.setEnabled(isCheckable)
    }

    override fun setCheckableAttachmentClickListener(listener: CheckableAttachmentClickListener) {
        checkableAttachmentClickListener = listener
    }

    /**
     * The diff must be computed before items is cleared, otherwise it would compare against an
     * empty list. Contents are compared with ==, and the models are copied into items, so later
     * changes to the caller's list are not seen.
     */
    override fun submitList(attachments: List<CheckableAttachmentRegisterModel>) {
        val diffCallback = DiffCallBack(
            items,
            attachments,
            CheckableAttachmentRegisterModel.areItemsTheSame as (Any, Any) -> Boolean,
            { oldItem: Any, newItem: Any -> oldItem == newItem }
        )
        val diffResult = DiffUtil.calculateDiff(diffCallback)
        this.items.apply {
            clear()
            addAll(attachments)
        }
        diffResult.dispatchUpdatesTo(this)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
        expansionHelper = MenuAttachmentsExpansionHelper(recyclerView.resources)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = null
    }

    /**
     * Visits every adapter position and keeps only positions that currently have a view holder, so
     * the result usually covers just the on-screen items.
     */
    private fun getViewHolders(): List<SelectableAttachmentViewHolder> {
        return buildList {
            for (position in 0 until items.size) {
                (recyclerView?.findViewHolderForAdapterPosition(position) as SelectableAttachmentViewHolder?)?.let { add(it) }
            }
        }
    }

    override fun setExpansionFraction(fraction: Float) {
        expansionHelper?.setExpansionFraction(
            recyclerView = recyclerView,
            viewHolders = getViewHolders(),
            fraction = fraction
        )
    }

    /**
     * Returns 0 when no external listener has been set.
     */
    override fun updateCheckStateOnAttachmentClick(index: Int, targetCheckState: Boolean): Int {
        return checkableAttachmentClickListener?.updateCheckStateOnAttachmentClick(index, targetCheckState) ?: 0
    }

    /**
     * The first selection only stores a scroll amount in the helper for later use; every later
     * selection scrolls through the layout manager right away.
     */
    fun onAttachmentSelected(index: Int, isFirstSelected: Boolean) {
        if (isFirstSelected) {
            expansionHelper?.pendingExpandedScrollAmount =
                layoutManager.getScrollAmountToEnsureExpandedViewFullyVisible(position = index)
        } else {
            layoutManager.moveItemToClosestEdgeWithOffset(index)
        }
    }

    /**
     * VIDEO is tested first, so a video type gets the video layout even if it also appears in
     * IGNORED_PREVIEW_FORMAT. The ordinal is returned, for example VIDEO gives 1.
     */
    private fun getViewType(fileType: FileUtil.FileType): Int {
        return when {
            fileType == FileUtil.FileType.VIDEO -> ItemType.VIDEO
            //превью для формата не строится - отображаем иконку
            IGNORED_PREVIEW_FORMAT.contains(fileType) -> ItemType.ICON
            //иначе отображаем preview файла
            else -> ItemType.PREVIEW
        }.ordinal
    }

    @LayoutRes
    private fun getContentRes(itemType: ItemType): Int {
        return when(itemType) {
            ItemType.PREVIEW -> R.layout.attachment_item_image_content
            ItemType.VIDEO -> R.layout.attachment_item_video_content
            ItemType.ICON -> R.layout.attachment_item_icon_content
        }
    }

    /**
     * With itemMarginHorizontal 8, position 0 gets 0 and position 3 gets 8. Reassigning
     * layoutParams requests a new layout, which is why it happens only when the value differs. The
     * cast requires the item view to have MarginLayoutParams.
     */
    private fun updateStartMargin(view: View, position: Int) {
        //у первого итема отступа нет
        val leftMargin = if (position > 0) itemMarginHorizontal else 0
        //изменяем только если это нужно
        if (view.getMargins().start != leftMargin) {
            val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.marginStart = leftMargin
            view.layoutParams = layoutParams
        }
    }

    /**
     * Lets the helper update each holder as it is attached, which covers holders created after the
     * last setExpansionFraction call.
     */
    override fun onViewAttachedToWindow(holder: SelectableAttachmentViewHolder) {
        expansionHelper?.updateState(viewHolder = holder)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return getViewType(items[position].model.type)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectableAttachmentViewHolder {
        val itemType = getItemType(viewType = viewType)
        val view = createView(parent = parent, itemType = itemType)
        return when (itemType) {
            ItemType.PREVIEW -> {
                SelectableImageAttachmentViewHolder(
                    view = view,
                    isCheckable = isCheckable,
                    attachmentClickListener = this,
                    attachmentSelectedListener = ::onAttachmentSelected
                )
            }
            ItemType.VIDEO -> {
                SelectableVideoAttachmentViewHolder(
                    view = view,
                    isCheckable = isCheckable,
                    attachmentClickListener = this,
                    attachmentSelectedListener = ::onAttachmentSelected
                )
            }
            ItemType.ICON -> {
                SelectableIconAttachmentViewHolder(
                    view = view,
                    isCheckable = isCheckable,
                    attachmentClickListener = this,
                    attachmentSelectedListener = ::onAttachmentSelected
                )
            }
        }
    }

    /**
     * Reverses getViewType by indexing values() with the ordinal, so it depends on the enum's
     * declaration order.
     */
    private fun getItemType(viewType: Int): ItemType {
        return ItemType.values()[viewType]
    }

    /**
     * The container is inflated without being attached to the parent, because RecyclerView
     * attaches item views itself. Content and overlay are inflated straight into it in that order,
     * so the overlay comes after the content in child order.
     */
    private fun createView(parent: ViewGroup, itemType: ItemType): View {
        val layoutInflater = LayoutInflater.from(parent.context)
        //инфлейтим вью-контейнер
        val containerView = layoutInflater.inflate(
            R.layout.attachment_selection_item_container,
            parent,
            false
        ) as ViewGroup
        //инфлейтим контент
        layoutInflater.inflate(getContentRes(itemType), containerView)
        //добавляем вью оверлэя
        layoutInflater.inflate(
            R.layout.attachments_selection_overlay_elements,
            containerView
        )
        return containerView
    }

    /**
     * The margin is worked out from the position at bind time; moves that only notify without
     * rebinding keep the earlier margin.
     */
    override fun onBindViewHolder(holder: SelectableAttachmentViewHolder, position: Int) {
        holder.bind(items[position])
        updateStartMargin(holder.itemView, position)
    }

    //types - порядок важен
    enum class ItemType {
        /**
         * Each constant's ordinal is the view type, so inserting or reordering constants changes
         * which layout a stored view type maps to.
         */
        PREVIEW,
        VIDEO,
        ICON,
    }
}
