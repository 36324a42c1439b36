/*
 * Shows attachment models in a RecyclerView, capping how many appear by a limit measured from the
 * parent view's width and giving the last visible cell its own view type when further items are
 * hidden. Data comes in through submitList, which either replaces the list and redraws everything
 * or applies a DiffUtil result. Limits change through updateLimitItem and resetLimitModel, and the
 * flag setters redraw only when a value actually changes. Holders report clicks to the adapter
 * itself, which forwards them to an optional external listener. Upload progress travels as an Int
 * payload and is applied to the holder without a full rebind.
 */
package ru.gardetra.sbis.attachments.ui.view.register.adapter

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import java.util.UUID
import ru.gardetra.sbis.attachments.models.AttachmentRegisterModel
import ru.gardetra.sbis.attachments.models.property.UploadState
import ru.gardetra.sbis.attachments.ui.view.register.AttachmentsViewMode
import ru.gardetra.sbis.attachments.ui.view.register.adapter.bindingutils.AttachmentGeneratePreviewExceptionCache
import ru.gardetra.sbis.attachments.ui.view.register.adapter.holder.AttachmentViewHolder
import ru.gardetra.sbis.attachments.ui.view.register.adapter.holder.AttachmentViewPosition
import ru.gardetra.sbis.attachments.ui.view.register.adapter.holder.applyMargin
import ru.gardetra.sbis.attachments.ui.view.register.adapter.holder.resolveViewHolder
import ru.gardetra.sbis.attachments.ui.view.register.adapter.holder.typeFlag
import ru.gardetra.sbis.attachments.ui.view.register.contract.AttachmentsActionListener
import ru.gardetra.sbis.attachments.ui.view.register.contract.AttachmentsViewContract
import ru.gardetra.sbis.attachments.ui.view.register.model.DEFAULT_LIMIT_MODEL
import ru.gardetra.sbis.attachments.ui.view.register.model.VisibleLimitModel
import ru.gardetra.sbis.attachments.ui.view.register.model.calculateLimit

/**
 * Адаптер списка вложенных документов.
 *
 * @property isRoundedCorners        Отображаение одного вложения с закругленным углом.
 * @property includeLastInRemain     Возможность считать последний элемент для отображения оставшегося количества вложений
 * @property showRemainCount         Отображать оставшиеся вложения
 */
@SuppressLint("NotifyDataSetChanged")
class AttachmentsAdapter(
        var isRoundedCorners: Boolean,
        var includeLastInRemain: Boolean,
        private val showRemainCount: Boolean
)
    : RecyclerView.Adapter<AttachmentViewHolder>(),
        AttachmentsViewContract,
        AttachmentsActionListener {

    /**
     * Holds the full list; getItemCount may expose fewer of these, because visibleCount caps it.
     */
    private val items = mutableListOf<AttachmentRegisterModel>()
    /**
     * Recalculated by refreshLimitModel, and its remainCount is rewritten on every full bind, so
     * allVisible reads whatever the last bind left.
     */
    private var limitModel = DEFAULT_LIMIT_MODEL
    private var actionListener: AttachmentsActionListener? = null

    private var isAttachmentsDeletable: Boolean = true
    private var isAttachmentsErrorVisible: Boolean = false
    private var isAttachmentsRestartable: Boolean = false
    private var isFadeAnimationDisabled = false
    /**
     * A single instance is handed to every holder this adapter creates, so all holders share it.
     */
    private val generatePreviewExceptionCache = AttachmentGeneratePreviewExceptionCache()

    /**
     * Non-null only between onAttachedToRecyclerView and onDetachedFromRecyclerView; while it is
     * null, refreshLimitModel reports no change.
     */
    private var recyclerView: RecyclerView? = null

    var mode: AttachmentsViewMode = AttachmentsViewMode.DEFAULT

    private fun allVisible(visibleLimit: VisibleLimitModel): Boolean {
        // Example: with visibleCount 3 and 5 items, the first test fails, so the result depends on
        // remainCount (for example 2, which gives false). With 2 items it is true regardless of
        // remainCount.
        return items.size < visibleLimit.visibleCount || visibleLimit.remainCount == 0
    }

    private fun getItemPositionType(position: Int): AttachmentViewPosition {
        return when {
            // Position 0 is tested first, so a single visible item counts as FIRST, never LAST.
            position == 0 -> AttachmentViewPosition.POSITION_FIRST
            position == itemCount - 1 -> if (!allVisible(limitModel)) AttachmentViewPosition.POSITION_LAST_AND_MORE else AttachmentViewPosition.POSITION_LAST
            else -> AttachmentViewPosition.POSITION_MIDDLE
        }
    }

    /**
     * Uses the RecyclerView's parent as the measuring view. Returns true only when a positive
     * width yields a limit different from the current one. A width of zero or less, or a missing
     * parent, returns false and keeps the old limit.
     */
    private fun refreshLimitModel(measuredWidth: Int) =
            (recyclerView?.parent as? View)?.run {
                if (measuredWidth > 0) {
                    mode.calculateLimit(this, measuredWidth, items.size).let {
                        // Compared before the assignment, so the result says whether the limit
                        // changed.
                        val isRefreshed = limitModel != it
                        limitModel = it
                        isRefreshed
                    }
                } else {
                    false
                }
            } ?: false


    private fun replaceItems(newItems: List<AttachmentRegisterModel>?) {
        items.clear()
        items.addAll(newItems.orEmpty())
    }

    /**
     * Обновить данные на элементе прикрепленных вложений.
     */
    fun updateLimitItem(measuredWidth: Int) {
        // A full redraw is needed because the item count and the last cell's view type can both
        // depend on the limit.
        if (refreshLimitModel(measuredWidth)) notifyDataSetChanged()
    }

    /**
     * Сбросить лимиты отображения прикреплений. Будет выглядеть, словно бы все элементы видны.
     */
    fun resetLimitModel() {
        // Skips the redraw when the limit is already the default.
        if (limitModel != DEFAULT_LIMIT_MODEL) {
            limitModel = DEFAULT_LIMIT_MODEL
            notifyDataSetChanged()
        }
    }

    /**
     * Сеттер для параметра, указывающего будет ли доступно удаление аттачей
     *
     * @param isDeletable доступно ли удаление
     */
    fun setAttachmentsDeletable(isDeletable: Boolean) {
        // Compared before assigning, so an unchanged value causes no redraw; the same pattern is
        // used for the error and restart flags.
        val isDeletableChanged = isAttachmentsDeletable != isDeletable
        this.isAttachmentsDeletable = isDeletable

        if (isDeletableChanged) {
            notifyDataSetChanged()
        }
    }

    /**
     * Сеттер для параметра, указывающего будет ли отображаться информация об ошибке аттачей
     *
     * @param isVisible отображать ли ошибку
     */
    fun setAttachmentsErrorVisible(isVisible: Boolean) {
        val isErrorVisibleChanged = isAttachmentsErrorVisible != isVisible
        this.isAttachmentsErrorVisible = isVisible

        if (isErrorVisibleChanged) {
            notifyDataSetChanged()
        }
    }

    fun setAttachmentsRestartable(isRestartable: Boolean) {
        val isRestartableChanged = isAttachmentsRestartable != isRestartable
        this.isAttachmentsRestartable = isRestartable

        if (isRestartableChanged) {
            notifyDataSetChanged()
        }
    }

    override fun updateProgress(id: UUID, progress: Int) {
        // Progress updates are rejected outside MESSAGE mode with IllegalStateException.
        if (mode != AttachmentsViewMode.MESSAGE) {
            throw IllegalStateException("Attachments uploading supported only in MESSAGE mode")
        }

        items.forEachIndexed { index, model ->
            val uploadState = model.state
            // Only items in the InProcessing state whose disk UUID matches are touched. The state
            // object is mutated in place, and each matching index gets its own payload
            // notification.
            if (model.id.diskUuid == id && uploadState is UploadState.InProcessing) {
                uploadState.startProgress = progress
                notifyItemChanged(index, progress)
            }
        }
    }

    override fun setActionListener(actionListener: AttachmentsActionListener?) {
        this.actionListener = actionListener
    }

    override fun getActionListener(): AttachmentsActionListener? {
        return actionListener
    }

    /**
     * These overrides forward holder clicks unchanged; with no listener set, a click does nothing.
     */
    override fun onMoreAttachmentsClick(position: Int) {
        actionListener?.onMoreAttachmentsClick(position)
    }

    override fun onAttachmentClick(position: Int) {
        actionListener?.onAttachmentClick(position)
    }

    override fun onDeleteAttachmentClick(position: Int) {
        actionListener?.onDeleteAttachmentClick(position)
    }

    override fun onRestartAttachmentClick(position: Int) {
        actionListener?.onRestartAttachmentClick(position)
    }

    override fun onErrorAttachmentClick(position: Int) {
        actionListener?.onErrorAttachmentClick(position)
    }

    override fun submitList(attachments: List<AttachmentRegisterModel>?) {
        // In DEFAULT mode, an empty old or new list is swapped in with a full redraw and no
        // diffing.
        if (mode == AttachmentsViewMode.DEFAULT && (items.isEmpty() || attachments.isNullOrEmpty())) {
            replaceItems(attachments)
            notifyDataSetChanged()
        } else {
            // oldList is the live items list, so the diff must be calculated before replaceItems
            // clears it. Items are then replaced before dispatching, so binds triggered by the
            // dispatch read the new data.
            DiffUtil.calculateDiff(
                    AttachmentRegisterModelItemDiffCallback(
                            oldList = items,
                            newList = attachments.orEmpty()
                    )
            )
                    .also {
                        replaceItems(attachments)
                        it.dispatchUpdatesTo(this)
                    }
        }
    }

    override fun disableFadeAnimation() {
        // One-way switch with no notification; it only affects binds that happen after the call.
        isFadeAnimationDisabled = true
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AttachmentViewHolder {
        // viewType may carry the extra bits added in getItemViewType, so the last cell before
        // hidden items can get a different holder.
        return resolveViewHolder(
                parent,
                viewType,
                mode,
                generatePreviewExceptionCache,
                isRoundedCorners,
                showRemainCount
        )
    }

    override fun getItemCount(): Int {
        // Example: 10 items with visibleCount 4 gives 4.
        return items.size.coerceAtMost(maximumValue = limitModel.visibleCount)
    }

    override fun getItemViewType(position: Int): Int {
        val attachmentModel = items[position]
        return attachmentModel.type.typeFlag().run {
            // Последний видимый элемент, за которым есть скрытые вложения
            if (position == itemCount - 1 && !allVisible(limitModel)) {
                // ORs extra bits onto the type flag so this cell gets a view type distinct from
                // ordinary cells of the same attachment type.
                this or 0xc0000
            } else {
                this
            }
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = null
        super.onDetachedFromRecyclerView(recyclerView)
    }

    override fun onBindViewHolder(holder: AttachmentViewHolder, position: Int) {
        with(holder) {
            // The margin is computed from the remainCount left by earlier binds, before the update
            // below.
            itemView.applyMargin(getItemPositionType(position), mode)

            // Example: 7 items, visibleCount 4, includeLastInRemain true gives 7 - 4 + 1 = 4. With
            // 3 items and showRemainCount true, the result is 0.
            limitModel = limitModel.copy(
                    remainCount = items.size.let { itemsSize ->
                        if (itemsSize <= limitModel.visibleCount && showRemainCount) {
                            0
                        } else {
                            itemsSize - limitModel.visibleCount + if (includeLastInRemain) 1 else 0
                        }
                    }
            )
            // The adapter-wide flags are pushed to the holder before bind on every full bind, so
            // reused holders pick up the current values.
            setDeletable(isAttachmentsDeletable)
            setRestartable(isAttachmentsRestartable)
            setErrorVisible(isAttachmentsErrorVisible)
            // Passes the adapter itself as the listener, so clicks route through the forwarding
            // overrides above.
            bind(
                    attachment = items[position],
                    limitModel = limitModel,
                    listener = this@AttachmentsAdapter,
                    isFadeAnimationDisabled = isFadeAnimationDisabled
            )
        }
    }

    override fun onBindViewHolder(holder: AttachmentViewHolder, position: Int, payloads: MutableList<Any>) {
        when {
            // With no payloads, the default implementation falls through to the full
            // onBindViewHolder.
            payloads.isEmpty() -> super.onBindViewHolder(holder, position, payloads)
            else -> {
                // Payloads are expected to be Int progress values from updateProgress. Several can
                // be merged into one bind, and only the last is applied.
                val progress = payloads.last() as Int
                holder.updateProgress(progress)
            }
        }
    }
}
