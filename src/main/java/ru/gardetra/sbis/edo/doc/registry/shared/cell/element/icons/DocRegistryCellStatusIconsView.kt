/*
 * Horizontal LinearLayout that shows a status icon list as one DocRegistryIconView per icon. Each
 * setIcons call discards the previous children and builds fresh views, so no icon state is kept
 * between calls. A gap of Offset.X2S is placed to the right of every icon except the last.
 */
package ru.gardetra.sbis.edo.doc.registry.shared.cell.element.icons

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.icons.model.DocRegistryCellStatusIcons

class DocRegistryCellStatusIconsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        orientation = HORIZONTAL
    }

    fun setIcons(icons: DocRegistryCellStatusIcons) {
        // Clearing first stops repeated calls from appending to the old row; an empty list leaves
        // the layout empty.
        removeAllViews()
        icons.list.forEachIndexed { i, icon ->
            DocRegistryIconView(context).apply {
                icon.contentDesc?.run { contentDescription = getString(context) }
                setIcon(icon)
                // отступ справа у всех иконок, кроме последней
                layoutParams = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                    if (i != icons.list.lastIndex) {
                        setMargins(0, 0, Offset.X2S.getDimenPx(context), 0)
                    }
                }
                addView(this)
            }
        }
    }
}
