package ru.gardetra.sbis.attachments.ui.view.attachmentselection2

import android.content.res.Resources
import androidx.annotation.DimenRes
import androidx.annotation.Px
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt
import ru.gardetra.sbis.attachments.ui.R
import ru.gardetra.sbis.attachments.ui.view.attachmentselection2.viewholder.SelectableAttachmentViewHolder

/**
 * Помощник по обработке событий разворачивания/сворачивания ячеек, собранных в списке
 *
 * @property collapsedHeight размер ячейки в свернутом состоянии
 *
 * @property expandedHeight размер ячейки в развёрнутом состоянии
 *
 * @property pendingExpandedScrollAmount смещение вью при разворачивании ячеек
 *
 * @constructor Создает помощник разворачивания/сворачивания ячеек с его ресурсами
 */
class MenuAttachmentsExpansionHelper(private val resources: Resources) {
    private @Px val collapsedHeight: Int = getSize(ru.gardetra.sbis.attachments.ui.R.dimen.attachmentsui_item_size_default)
    private @Px val expandedHeight: Int = getSize(ru.gardetra.sbis.attachments.ui.R.dimen.attachmentsui_attachments_selection_view_item_expanded_height)

    @Px
    private fun getSize(@DimenRes id: Int) = resources.getDimensionPixelSize(id)

    private var expansionFraction = 0f
    private var isExpanding: Boolean = false

    @Px
    var pendingExpandedScrollAmount = 0

    private fun lerp(a: Int, b: Int, fraction: Float): Int {
        // For example, a=100, b=160, fraction 0.5 gives 130.
        return a + (fraction * (b - a)).roundToInt()
    }

    private fun SelectableAttachmentViewHolder.updateLayout(width: Int, height: Int) {
        val layoutParams = itemView.layoutParams
        layoutParams.width = width
        layoutParams.height = height
        // The params are assigned back so the view lays out again with the new size.
        itemView.layoutParams = layoutParams
    }

    /**
     * Установить коэфициент разворачивания/сворачивания
     */
    fun setExpansionFraction(recyclerView: RecyclerView?, viewHolders: List<SelectableAttachmentViewHolder>, fraction: Float) {
        expansionFraction = fraction
        // The direction comes from the end the animation starts at: 0 means expanding and 1 means
        // collapsing. It stays unchanged in between.
        if (fraction == 0f) {
            isExpanding = true
        }
        if (fraction == 1f) {
            isExpanding = false
        }
        for (viewHolder in viewHolders) {
            viewHolder.setExpansionFraction(fraction)
        }
        // The pending scroll starts once an expansion is halfway, then is cleared so it runs only
        // once.
        if (isExpanding && fraction >= .5f && pendingExpandedScrollAmount != 0) {
            recyclerView?.smoothScrollBy(pendingExpandedScrollAmount, 0)
            pendingExpandedScrollAmount = 0
        }
    }

    /**
     * Обновить состояние вью помощника
     *
     * @param viewHolder данные вью
     */
    fun updateState(viewHolder: SelectableAttachmentViewHolder) {
        // Holders bound mid-animation jump to the target state instead of the current intermediate
        // fraction.
        val animationFraction = if (expansionFraction % 1f == 0f) { // fraction should always be either 0 or 1 in this case
            expansionFraction
        } else if(isExpanding) {
            1f
        } else {
            0f
        }
        viewHolder.setExpansionFraction(animationFraction)
    }

    private fun SelectableAttachmentViewHolder.setExpansionFraction(fraction: Float) {
        val width = lerp(collapsedWidth, expandedWidth, fraction)
        val height = lerp(collapsedHeight, expandedHeight, fraction)
        updateLayout(width, height)
    }
}
