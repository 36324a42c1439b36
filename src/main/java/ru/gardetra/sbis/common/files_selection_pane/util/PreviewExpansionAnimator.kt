/*
 * Animates one menu row opening into an attachment preview, or closing back, while every other row
 * shrinks to zero height or grows back. animate records the target source and splits the holders
 * into the target and the rows to hide. It then runs one animator, from 0 to 1 or from 1 to 0, and
 * each tick updates the target's expansion and resizes the hidden rows. Calling updateViewHolders
 * again swaps the holders that later ticks act on.
 */
package ru.gardetra.sbis.common.files_selection_pane.util

import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import androidx.annotation.Px
import kotlin.math.roundToInt
import ru.gardetra.sbis.common.files_selection_pane.presentation.list.adapter.MenuAttachmentsItemViewHolder
import ru.gardetra.sbis.common.files_selection_pane.presentation.list.adapter.MenuItemViewHolder
import ru.gardetra.sbis.common.files_selection_pane.presentation.list.adapter.MenuTextItemViewHolder
import ru.gardetra.sbis.files_selection_pane_decl.data.FilesSelectionSource

/**
 * Анимация разворачивания элемента меню с превью вложений.
 */
internal class PreviewExpansionAnimator {

    private var expandedItemId: FilesSelectionSource? = null
    private var targetAttachmentHolder: MenuAttachmentsItemViewHolder? = null
    private val hiddenHolders = mutableListOf<MenuItemViewHolder>()

    /**
     * Анимировать разворачивание элемента меню с возможностью схлопнуть ранее развернутый элемент.
     *
     * @param collapsedId - идентификатор элемента для сворачивания.
     * @param expandedId - идентификатор элемента для разворачивания.
     * @param holders - список вьюхолдеров элементов меню.
     */
    fun animate(
        collapsedId: FilesSelectionSource?,
        expandedId: FilesSelectionSource?,
        holders: List<MenuItemViewHolder>
    ) {
        // On collapse expandedId is null, so the collapsing source becomes the target; the holders
        // are split before the animator starts because every tick reads these fields.
        expandedItemId = expandedId ?: collapsedId
        updateViewHolders(holders)

        val range = if (expandedId != null) 0f to 1f else 1f to 0f

        ValueAnimator.ofFloat(range.first, range.second).apply {
            addUpdateListener {
                val nextValue = animatedValue as Float

                targetAttachmentHolder?.setExpansionFraction(nextValue)
                // Attachments can be checked only at either end of the run, fully open or fully
                // closed.
                targetAttachmentHolder?.areAttachmentsCheckable = nextValue == 0f || nextValue == 1f

                hiddenHolders.forEachIndexed { index, holder ->
                    updateLayout(holder, getHolderVisibleFraction(index, nextValue))
                }
            }
            start()
        }
    }

    fun updateViewHolders(holders: List<MenuItemViewHolder>) {
        val attachmentHolders = holders.filterIsInstance<MenuAttachmentsItemViewHolder>()

        targetAttachmentHolder = attachmentHolders.find { it.item?.id == expandedItemId }
        hiddenHolders.apply {
            clear()
            addAll(
                holders.filter {
                    // A text row with the target's source id also stays out of the hidden list, so
                    // it is never resized.
                    it != targetAttachmentHolder && !(it is MenuTextItemViewHolder && it.item?.id == expandedItemId)
                }
            )
        }
    }

    /**
     * Rows change one after another: each gets a slice of 1/size, and higher indices go first.
     * With 4 rows at fraction 0.5, (0.5-1)/0.25 is -2, so indices 0 and 1 get 0 (full height) and
     * indices 2 and 3 get 1 (zero height).
     */
    private fun getHolderVisibleFraction(index: Int, fraction: Float): Float {
        val range = 1f / hiddenHolders.size
        val nextValue = (fraction - 1f) / range + index + 1f
        return nextValue.coerceIn(0f, 1f)
    }

    private fun updateHeight(view: View, height: Int) {
        view.apply {
            layoutParams = layoutParams.apply { this.height = height }
        }
    }

    private fun updateLayout(holder: MenuItemViewHolder, delta: Float) {
        when (holder) {
            is MenuAttachmentsItemViewHolder -> updateLayout(holder, delta)
            is MenuTextItemViewHolder -> updateLayout(holder, delta)
        }
    }

    private fun updateLayout(holder: MenuTextItemViewHolder, delta: Float) =
        holder.view.apply {
            val fullHeight = holder.defaultHeight
            val visibleHeight = getVisibleHeight(fullHeight, delta)
            updateHeight(this, visibleHeight.roundToInt())
            (this as? ViewGroup)?.apply {
                repeat(childCount) {
                    // Children shift down by half the removed height to stay centred; a 48 px row
                    // at delta 0.5 is 24 px tall with children moved 12 px.
                    getChildAt(it).translationY = (fullHeight - visibleHeight) / 2
                }
            }
        }

    private fun updateLayout(holder: MenuAttachmentsItemViewHolder, delta: Float) =
        holder.view.apply {
            val fullHeight = holder.getDefaultHeight()
            // At delta 0 the row returns to WRAP_CONTENT instead of a fixed height, so it sizes
            // itself again.
            val visibleHeight = if (delta > 0f) getVisibleHeight(fullHeight, delta).roundToInt() else ViewGroup.LayoutParams.WRAP_CONTENT
            updateHeight(this, visibleHeight)
        }

    @Px
    private fun getVisibleHeight(height: Int, delta: Float): Float =
        height * (1 - delta)
}
