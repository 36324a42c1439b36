/*
 * Shows one link share menu row: an icon glyph and a single-line title side by side on a selector
 * background. The child views are created once in the constructor and init. bind only swaps the
 * typeface, glyph and title and sets the click listener, so the holder can be reused for any row.
 */
package ru.gardetra.sbis.design.link_share.presentation.adapter.holder

import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.design.link_share.R
import ru.gardetra.sbis.design.link_share.presentation.model.LinkShareMenuItemViewData
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.IconColor
import ru.gardetra.sbis.design.theme.global_variables.IconSize
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.TextColor

/**
 * Холдер пункта меню "Поделиться ссылкой": иконка и название.
 *
 * @param onItemClick обработчик нажатия на пункт.
 */
class LinkShareHolder(
    parent: ViewGroup,
    private val onItemClick: (LinkShareMenuItemViewData) -> Unit
) : AbstractViewHolder<BaseItem<Any>>(LinearLayout(parent.context)) {

    /**
     * itemView is the LinearLayout passed to the superclass, so this cast matches it.
     */
    private val container = itemView as LinearLayout
    private val context = parent.context

    private val icon = SbisTextView(context) {
        id = R.id.link_share_base_holder_image
        gravity = Gravity.CENTER
        // The icon is a font glyph, so its size is set as a pixel text size.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, IconSize.L.getDimen(context))
        setTextColor(IconColor.DEFAULT.getValue(context))
    }

    private val title = SbisTextView(context) {
        id = R.id.link_share_base_holder_title
        setTextSize(TypedValue.COMPLEX_UNIT_PX, FontSize.L.getScaleOffDimen(context))
        setTextColor(TextColor.DEFAULT.getValue(context))
        setSingleLine(true)
    }

    init {
        with(container) {
            id = R.id.link_share_base_holder_container
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            val padding = Offset.M.getDimenPx(context)
            setPadding(padding, padding, padding, padding)
            setBackgroundResource(R.drawable.link_share_option_selector)
            addView(icon)
            // Width 0 with weight 1 gives the title whatever space is left after the icon. Long
            // titles stay on one line within that width instead of pushing the icon.
            addView(title, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f).apply {
                marginStart = Offset.M.getDimenPx(context)
            })
        }
    }

    override fun bind(dataModel: BaseItem<Any>) {
        super.bind(dataModel)
        // The cast requires the item data to be LinkShareMenuItemViewData; any other type throws
        // ClassCastException.
        val data = dataModel.data as LinkShareMenuItemViewData
        icon.typeface = data.icon.getTypeface(context)
        icon.text = data.icon.symbol
        title.text = data.title
        // The listener is replaced on every bind, so a reused holder reports the data of its
        // current row.
        container.setOnClickListener { onItemClick(data) }
    }
}
