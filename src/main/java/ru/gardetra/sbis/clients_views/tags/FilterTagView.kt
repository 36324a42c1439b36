/*
 * Shows one Tag as a filter chip. Assigning the tag property copies its name into the text, builds
 * a new TagBackgroundDrawable coloured by the tag's style, and picks a dark or light text
 * appearance from that same style. Assigning null clears the text and the background.
 */
package ru.gardetra.sbis.clients_views.tags

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.clients_views.R as ClientsViewsR

/**
 * Тег в фильтре.
 */
class FilterTagView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, style: Int = 0
) : AppCompatTextView(context, attrs, style) {

    /**
     * Every assignment, even of an equal tag, rebuilds the background and reapplies the text
     * appearance. Null leaves the last applied text appearance in place.
     */
    var tag: Tag? = null
        set(value) {
            field = value
            if (value != null) {
                text = value.name

                background = createBackground(context, value.style)

                val style = if (darkTextOfStyle(value.style)) ClientsViewsR.style.TextAppearance_Client_Tag_Dark else ClientsViewsR.style.TextAppearance_Client_Tag_Light
                TextViewCompat.setTextAppearance(this, style)

            } else {
                text = null
                background = null
            }
        }

    /**
     * The fill colour comes from getTagColor for the style, and the corner radius from the theme
     * attribute borderRadius_3xs. The selection circle's radius, top offset and colour come from
     * this module's resources.
     */
    private fun createBackground(context: Context, style: TagStyle): Drawable {
        @ColorRes val colorId = getTagColor(style)
        val color = ContextCompat.getColor(context, colorId)

        val cornerRadius = ThemeUtil.getDimen(context, R.attr.borderRadius_3xs)
        val tagBackgroundDrawable = TagBackgroundDrawable(color).apply {
            this.cornerRadius = cornerRadius
            selectedCircleRadius = context.resources.getDimension(ClientsViewsR.dimen.clients_filter_tag_selected_circle_radius)
            selectedCircleTop = context.resources.getDimension(ClientsViewsR.dimen.clients_filter_tag_selected_circle_top)
            selectedCircleColor = ContextCompat.getColor(context, ClientsViewsR.color.clients_tag_selected)
        }
        return tagBackgroundDrawable
    }
}
