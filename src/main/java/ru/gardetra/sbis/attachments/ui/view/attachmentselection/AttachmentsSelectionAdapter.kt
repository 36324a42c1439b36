/*
 * Shows attachments as selectable RecyclerView items, picking an image, video or icon layout from
 * each attachment's file type. The setters only store configuration; onCreateViewHolder copies
 * those values into each new holder, so they must be set, and attachmentSelectedListener assigned,
 * before the first holders are created. submitList diffs the new list against the stored one and
 * then replaces it. The adapter passes itself to every holder as the click listener and forwards
 * check changes to the external listener, writing the accepted state back into its own item.
 */
package ru.gardetra.sbis.attachments.ui.view.attachmentselection

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.annotation.Px
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.attachments.models.IGNORED_PREVIEW_FORMAT
import ru.gardetra.sbis.attachments.ui.R
import ru.gardetra.sbis.attachments.ui.view.attachmentselection.viewholder.SelectableAttachmentViewHolder
import ru.gardetra.sbis.attachments.ui.view.attachmentselection.viewholder.SelectableIconAttachmentViewHolder
import ru.gardetra.sbis.attachments.ui.view.attachmentselection.viewholder.SelectableImageAttachmentViewHolder
import ru.gardetra.sbis.attachments.ui.view.attachmentselection.viewholder.SelectableVideoAttachmentViewHolder
import ru.gardetra.sbis.base_components.adapter.vmadapter.DiffCallBack
import ru.gardetra.sbis.common.util.FileUtil
import ru.gardetra.sbis.design.utils.extentions.getMargins

/**
 * Адаптер отображения элементов в режиме выбора вложений.
 */
internal class AttachmentsSelectionAdapter :
    RecyclerView.Adapter<SelectableAttachmentViewHolder>(),
    AttachmentsSelectionViewContract,
    CheckableAttachmentClickListener {

    /**
     * Replaced in place by submitList; isChecked of an element is also changed by
     * updateCheckStateOnAttachmentClick.
     */
    private val items: MutableList<CheckableAttachmentRegisterModel> = mutableListOf()

    /**
     * Decides whether a check change is accepted; while null, every click returns false and no
     * item changes.
     */
    private var checkableAttachmentClickListener: CheckableAttachmentClickListener? = null

    /** Является ли каждый элемент списка отметяемым. */
    private var isCheckable = true
    /** Нужно ли подстраивать ширину элемента списка к ширине вложения. */
    private var adjustItemWidth = false
    /** Высота превью вложения. */
    @Px
    private var previewHeight = 0
    /** Ширина превью вложения. */
    @Px
    private var previewWidth = 0
    /** Ширина области выбора элемента (при включенном режиме выбора). */
    @Px
    private var checkboxAreaSize = 0
    /** Определяет, нужно ли отображать stroke для каждого элемента. */
    private var isItemStrokeEnabled = true
    /** Горизонтальный отступ между элементами списка. */
    @Px
    private var itemMarginHorizontal = 0

    /** Обработчик выбора вложения. */
    private lateinit var attachmentSelectedListener: (Int) -> Unit

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int): Int {
        // The view type is the ordinal of the ItemType derived from the file type, so it can be
        // turned back into an ItemType in onCreateViewHolder.
        return getViewType(items[position].model.type)
    }

    override fun setAdjustItemWidth(adjustWidth: Boolean) {
        adjustItemWidth = adjustWidth
    }

    internal fun setAttachmentSelectedListener(listener: (Int) -> Unit) {
        attachmentSelectedListener = listener
    }

    override fun setCheckable(isCheckable: Boolean) {
        this.isCheckable = isCheckable
    }

    override fun setCheckableAttachmentClickListener(listener: CheckableAttachmentClickListener) {
        checkableAttachmentClickListener = listener
    }

    override fun setCheckboxAreaSize(@Px size: Int) {
        checkboxAreaSize = size
    }

    internal fun setItemMarginHorizontal(@Px margin: Int) {
        itemMarginHorizontal = margin
    }

    override fun setItemStrokeEnabled(isEnabled: Boolean) {
        isItemStrokeEnabled = isEnabled
    }

    override fun setPreviewHeight(@Px height: Int) {
        previewHeight = height
    }

    override fun setPreviewWidth(@Px width: Int) {
        previewWidth = width
    }

    @Suppress("UNCHECKED_CAST")
    override fun submitList(attachments: List<CheckableAttachmentRegisterModel>) {
        // The diff must be computed before the list is cleared, because DiffCallBack receives this
        // same list as the old one; clearing first would make every change look like an insertion.
        val diffResult = DiffUtil.calculateDiff(
            DiffCallBack(
                items,
                attachments,
                CheckableAttachmentRegisterModel.areItemsTheSame as (Any, Any) -> Boolean
            ) { oldItem, newItem -> oldItem == newItem }
        )

        items.clear()
        items.addAll(attachments)

        // Dispatched after the replacement so that getItemCount already reports the new size while
        // the updates are applied.
        diffResult.dispatchUpdatesTo(this)
    }

    /**
     * Returns the listener's answer; only when it is true is the stored model marked with the
     * target state, so a rejected click leaves the data unchanged.
     */
    override fun updateCheckStateOnAttachmentClick(index: Int, targetCheckState: Boolean): Boolean {
        return checkableAttachmentClickListener
            ?.updateCheckStateOnAttachmentClick(index, targetCheckState)?.also { isUpdated ->
                if (isUpdated) {
                    items[index].isChecked = targetCheckState
                }
            } ?: false
    }

    override fun onBindViewHolder(holder: SelectableAttachmentViewHolder, position: Int) {
        holder.bind(items[position])
        // The margin is recomputed on every bind because a recycled view may come from a different
        // position.
        updateStartMargin(holder.itemView, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectableAttachmentViewHolder {
        // Sizes, checkability and stroke settings are read here, so later setter calls affect only
        // holders created afterwards; icon holders receive neither preview sizes nor
        // adjustItemWidth.
        val itemType = getItemType(viewType)
        val view = createView(parent, itemType)

        return when (itemType) {
            ItemType.PREVIEW -> SelectableImageAttachmentViewHolder(
                view,
                previewWidth,
                previewHeight,
                checkboxAreaSize,
                isCheckable,
                isItemStrokeEnabled,
                adjustItemWidth,
                this,
                attachmentSelectedListener
            )
            ItemType.VIDEO -> SelectableVideoAttachmentViewHolder(
                view,
                previewWidth,
                previewHeight,
                checkboxAreaSize,
                isCheckable,
                isItemStrokeEnabled,
                adjustItemWidth,
                this,
                attachmentSelectedListener
            )
            ItemType.ICON -> SelectableIconAttachmentViewHolder(
                view,
                checkboxAreaSize,
                isCheckable,
                isItemStrokeEnabled,
                this,
                attachmentSelectedListener
            )
        }
    }

    private fun createView(parent: ViewGroup, itemType: ItemType): View {
        val layoutInflater = LayoutInflater.from(parent.context)
        val container = layoutInflater.inflate(
            R.layout.attachment_registry_item_container,
            parent,
            false
        ) as ViewGroup
        // The content is inflated into the container before the checkbox, so the checkbox is the
        // later child of the container.
        layoutInflater.inflate(getContentRes(itemType), container)
        layoutInflater.inflate(R.layout.attachments_selection_checkbox, container)

        // The container is sized to the preview dimensions for every item type, icons included.
        container.layoutParams.run {
            width = previewWidth
            height = previewHeight
        }

        return container
    }

    @LayoutRes
    private fun getContentRes(itemType: ItemType): Int {
        return when (itemType) {
            ItemType.PREVIEW -> R.layout.attachment_item_image_content
            ItemType.VIDEO -> R.layout.attachment_item_video_content
            ItemType.ICON -> R.layout.attachment_item_icon_content
        }
    }

    private fun getItemType(viewType: Int): ItemType {
        // Inverse of getViewType; it relies on the view type always being an ItemType ordinal.
        return ItemType.values()[viewType]
    }

    private fun getViewType(fileType: FileUtil.FileType): Int {
        // Video is checked first, so a video is shown as VIDEO even if its type is listed in
        // IGNORED_PREVIEW_FORMAT; any other type not in that set is PREVIEW (0), and the rest are
        // ICON (2).
        val itemType = when {
            fileType == FileUtil.FileType.VIDEO -> ItemType.VIDEO
            !IGNORED_PREVIEW_FORMAT.contains(fileType) -> ItemType.PREVIEW
            else -> ItemType.ICON
        }

        return itemType.ordinal
    }

    private fun updateStartMargin(view: View, position: Int) {
        // With itemMarginHorizontal = 8, position 0 gets 0 and position 3 gets 8, so the spacing
        // only goes between items.
        val margin = if (position > 0) itemMarginHorizontal else 0

        // The layout params are reassigned only when the margin actually differs, which avoids an
        // extra layout request on every bind.
        if (view.getMargins().start != margin) {
            (view.layoutParams as ViewGroup.MarginLayoutParams).run {
                marginStart = margin
                view.layoutParams = this
            }
        }
    }

    /** Тип вьюхи элемента. */
    enum class ItemType {
        /**
         * The order of the constants fixes the view type numbers: PREVIEW 0, VIDEO 1, ICON 2.
         */
        PREVIEW,
        VIDEO,
        ICON
    }
}
