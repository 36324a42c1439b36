/*
 * Builds and sizes the spacer view. createViewHolder makes a bare full-width View of zero height.
 * bindToViewHolder then sets its height so that the block's own bottom offset plus the spacer adds
 * up to the XL offset.
 */
package ru.gardetra.sbis.edo.doc.card.extension.list

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.list.view.item.ViewHolderHelper

/** Хелпер ячейки для спейсера, обеспечивающего нужное значение высоты. */
internal object DocCardBlockBottomSpacerViewHolderHelper :
    ViewHolderHelper<DocCardBlockBottomSpacer, DocCardBlockBottomSpacerViewHolder> {

    override fun createViewHolder(parentView: ViewGroup): DocCardBlockBottomSpacerViewHolder {
        val view = View(parentView.context).apply {
            layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, 0)
        }
        return DocCardBlockBottomSpacerViewHolder(view)
    }

    override fun bindToViewHolder(data: DocCardBlockBottomSpacer, viewHolder: DocCardBlockBottomSpacerViewHolder) {
        viewHolder.itemView.apply {
            // For example, if XL resolves to 24px and the block already has 16px, the spacer gets
            // 8px.
            val dimenPx = Offset.XL.getDimenPx(context) - data.ownBottomOffset.getDimenPx(context)
            // An own offset larger than XL would give a negative height, so the height is held at
            // 0.
            layoutParams = layoutParams.apply { height = maxOf(0, dimenPx) }
        }
    }
}
