/*
 * Builds the icon view for a filters panel item: a square SbisTextView that draws a SabyFontIcon
 * glyph tinted with a color from the current theme. The provider is Parcelable and keeps only the
 * icon and the color attribute, so getView builds a new view on every call.
 */
package ru.gardetra.sbis.common.filters_panel

import android.content.Context
import android.os.Parcelable
import android.view.Gravity
import android.view.ViewGroup

import androidx.annotation.AttrRes

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.design.filter.decl.model.SbisFilterViewProvider
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.sbis_text_view.setSabyIcon
import ru.gardetra.sbis.design.utils.getDimen
import ru.gardetra.sbis.design.utils.getDimenPx
import ru.gardetra.sbis.design.utils.getThemeColorInt
import ru.gardetra.sbis.sabyfonts.SabyFontIcon

/**
 * Класс для создания кастомных иконок для элементов панели фильтров.
 *
 * @property icon иконка для установки
 * @property colorAttr аттрибут цвета иконки
 */
@Parcelize
internal class IconViewProvider(
    private val icon: SabyFontIcon,
    @AttrRes private val colorAttr: Int
) : SbisFilterViewProvider<SbisTextView>, Parcelable {

    /**
     * Width and height both come from the size_xs_image theme dimension, so the icon box stays
     * square whatever glyph is set.
     */
    override fun getView(context: Context): SbisTextView {
        return SbisTextView(context, ru.gardetra.sbis.design.R.style.MobileFontStyle).apply {
            id = R.id.filters_panel_filter_item_icon
            val imageSize = context.getDimenPx(ru.gardetra.sbis.design.R.attr.size_xs_image)
            layoutParams = ViewGroup.LayoutParams(imageSize, imageSize)
            gravity = Gravity.CENTER
            // The glyph size comes from iconSize_3xl, not the box size, and the centered gravity
            // above places it inside the box.
            textSize = context.getDimen(ru.gardetra.sbis.design.R.attr.iconSize_3xl)
            // colorAttr is resolved against the theme of the given context, so the tint follows
            // that theme.
            setTextColor(context.getThemeColorInt(colorAttr))
            setSabyIcon(icon)
        }
    }
}
