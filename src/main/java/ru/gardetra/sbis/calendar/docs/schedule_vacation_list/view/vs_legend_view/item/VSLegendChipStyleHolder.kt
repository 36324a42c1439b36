/*
 * Mutable style values for a legend chip. create builds one from a view's attributes, falling back
 * to the vsLegendChipViewTheme attribute and then to VSLegendChipViewStyle. Only the title colour
 * and title come from those attributes. Padding, icon margin, icon size and title size are always
 * taken from design tokens or a dimen resource, whatever attributes are passed.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.view.vs_legend_view.item

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.R
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.Offset

internal class VSLegendChipStyleHolder(
    var titleColor: Int = Color.MAGENTA,
    var iconStartMargin: Int = 0,
    var horizontalPadding: Int = 0,
    var iconSize: Int = 0,
    var titleSize: Float = 0F,
    var title: String? = null,
) {

    companion object Factory{
        fun create(context: Context, attributeSet: AttributeSet?) : VSLegendChipStyleHolder {
            val holder = VSLegendChipStyleHolder()

            val array = context.obtainStyledAttributes(
                attributeSet,
                R.styleable.VSLegendChipView,
                R.attr.vsLegendChipViewTheme,
                R.style.VSLegendChipViewStyle
            )

            with(array) {
                holder.horizontalPadding = Offset.M.getDimenPx(context)
                holder.iconStartMargin = Offset.X2S.getDimenPx(context)
                // If the attribute is absent, the constructor's magenta default is kept.
                holder.titleColor = getColor(R.styleable.VSLegendChipView_VSLegendChipView_titleColor, holder.titleColor)
                holder.iconSize = context.resources.getDimensionPixelSize(R.dimen.schedule_vacation_list_chip_item_icon_size)
                holder.titleSize = FontSize.XS.getScaleOffDimenPx(context).toFloat()
                // Null when no title attribute resolves.
                holder.title = getString(R.styleable.VSLegendChipView_VSLegendChipView_title)
                // Recycled after the last read, so the array must not be used after this point.
                recycle()
            }

            return holder
        }
    }
}
