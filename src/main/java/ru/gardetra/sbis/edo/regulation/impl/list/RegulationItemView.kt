/*
 * Builds a horizontal list row in code, with an optional icon glyph on the left, a title that
 * takes the remaining width and a check glyph on the right that starts hidden. The three children
 * are created as field initializers, and init adds them in the order icon, title, selection, which
 * sets their order on screen. bind can run again on the same view, so each call sets the title
 * text and style, the icon and the marker's visibility.
 */
package ru.gardetra.sbis.edo.regulation.impl.list

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.IconColor
import ru.gardetra.sbis.design.theme.global_variables.MarkerColor
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.res.SbisIcon
import ru.gardetra.sbis.edo.regulation.impl.R
import ru.gardetra.sbis.sabyfonts.SabyIcon
import ru.gardetra.sbis.design.R as StyleR

/**
 * Представление элемента списка регламентов, предназначенного для вывода элементов иерархического списка.
 *
 * @param context контекст для использования ресурсов из темы.
 */
internal class RegulationItemView(context: Context) : LinearLayout(context) {

    /**
     * Icon drawn as a glyph in an icon font; the end margin keeps it apart from the title.
     */
    private val iconView = SbisTextView(context).also { view ->
        view.id = R.id.edoregls_item_icon
        view.layoutParams = LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
            gravity = Gravity.CENTER_VERTICAL
            marginEnd = Offset.M.getDimenPx(context)
        }
        view.textSize = FontSize.XL.getScaleOffDimenPx(context).toFloat()
        view.setTextColor(IconColor.DEFAULT.getValue(context))
        // Starting typeface only; bindIcon sets the icon's own typeface before showing it.
        view.typeface = SabyIcon.Icon.yes.getTypeface(context)
    }

    private val titleView = context.createListItemTitleView().apply {
        id = R.id.edoregls_item_title
        // Width 0 with weight 1 gives the title whatever space the icon and marker leave, so a
        // long title shrinks instead of pushing the marker out.
        layoutParams = LayoutParams(0, WRAP_CONTENT, 1f).apply {
            gravity = Gravity.CENTER_VERTICAL
        }
        // Centers the text inside the title's own box; the layout gravity above places the box in
        // the row.
        gravity = Gravity.CENTER_VERTICAL
    }

    private val selectionView = SbisTextView(context).also { view ->
        view.id = R.id.edoregls_item_selection
        view.layoutParams = LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
            gravity = Gravity.CENTER_VERTICAL
            marginStart = Offset.M.getDimenPx(context)
        }
        view.textSize = FontSize.XL.getScaleOffDimenPx(context).toFloat()
        view.setTextColor(MarkerColor.DEFAULT.getValue(context))
        view.typeface = SabyIcon.Icon.yes.getTypeface(context)
        // The marker glyph never changes; bind only toggles its visibility.
        view.text = SabyIcon.Icon.yes.symbol
        // GONE takes no space, so an unselected row gives that width to the title.
        view.visibility = GONE
    }

    init {
        id = R.id.edoregls_item_container
        layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        orientation = HORIZONTAL
        val offset = Offset.M.getDimenPx(context)
        // Horizontal padding only; the row's height comes from its children.
        setPadding(offset, 0, offset, 0)
        addView(iconView)
        addView(titleView)
        addView(selectionView)
    }

    private fun bindIcon(icon: SbisIcon?) {
        if (icon == null) {
            // GONE rather than INVISIBLE lets the title move left into the icon's space.
            iconView.visibility = GONE
        } else {

            iconView.run {
                typeface = icon.getTypeface(context)
                text = icon.getCharSequence(context)
                visibility = VISIBLE
            }

        }
    }

    /**
     * Выполняет вывод данных в отображение элемента списка.
     *
     * @param title заголовок.
     * @param icon иконка.
     * @param isSelected выбран ли элемент.
     * @param isFavorite признак того, что элемент избранный.
     */
    fun bind(title: String, icon: SbisIcon?, isSelected: Boolean, isFavorite: Boolean) {
        titleView.text = title
        val titleViewStyle = if (isFavorite) {
            StyleR.style.MediumStyle
        } else {
            StyleR.style.RegularStyle
        }
        // Applied on every bind so a reused row that was a favorite goes back to the regular
        // style.
        titleView.setTextAppearance(context, titleViewStyle)
        bindIcon(icon)
        selectionView.run {
            // Both branches assign visibility, so a reused row never keeps a stale marker.
            visibility = if (isSelected) VISIBLE else GONE
        }
    }

}
