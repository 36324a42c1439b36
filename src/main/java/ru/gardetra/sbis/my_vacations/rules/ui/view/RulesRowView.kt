/*
 * Lays out one horizontal row: a fixed square icon cell followed by text, styled from a Model
 * whose defaults suit info lines. The icon is a font glyph drawn by a text view, so setting or
 * clearing the icon means setting its text. setModel rewrites visibility, glyph, colours, text and
 * size on every call, so a reused row keeps nothing from its previous model.
 */
package ru.gardetra.sbis.my_vacations.rules.ui.view

import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout

import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.sbis_text_view.setSabyIcon
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.IconSize
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.theme.res.SbisString
import ru.gardetra.sbis.design.utils.extentions.updateLeftMargin
import ru.gardetra.sbis.my_vacations.R
import ru.gardetra.sbis.sabyfonts.SabyFontIcon

/**
 * Ряд блока с расчетом отпускных.
 */
@ExcludeFromCoverageGenerated
class RulesRowView(context: Context) : LinearLayout(context) {

    /**
     * Модель ряда.
     *
     * @param text текст ряда
     * @param icon иконка ряда
     * @param iconColor опциональный цвет иконки ряда
     * @param textSize опциональный размер текста ряда
     * @param textColor опциональный цвет текста ряда
     */
    data class Model(
        val text: SbisString,
        val icon: SabyFontIcon? = null,
        val iconColor: TextColor = TextColor.LABEL,
        val textSize: FontSize = FontSize.DEFAULT,
        val textColor: TextColor = TextColor.DEFAULT
    )

    private val icon: SbisTextView = SbisTextView(context).apply {
        id = R.id.my_vacations_rules_row_image

        val iconSize = IconSize.XL
        /**
         * A square of IconSize.XL on both sides, so rows with and without icons reserve the same
         * width.
         */
        val params = LayoutParams(iconSize.getDimenPx(context), iconSize.getDimenPx(context)).apply {
            gravity = Gravity.CENTER
        }
        layoutParams = params
        textSize = FontSize.M.getScaleOffDimen(context)
    }
    private val text: SbisTextView = SbisTextView(context).apply {
        id = R.id.my_vacations_rules_row_text
        val params = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            gravity = Gravity.START or Gravity.CENTER_VERTICAL
        }
        layoutParams = params
        // Small gap between the icon cell and the text.
        updateLeftMargin(Offset.XS.getDimenPx(context))
    }

    private fun addViews() {
        addView(icon)
        addView(text)
    }

    private fun initView() {
        orientation = HORIZONTAL
        gravity = Gravity.START or Gravity.CENTER_VERTICAL
        // Vertical padding (Offset.M) is larger than horizontal (Offset.S).
        val vPadding = Offset.M.getDimenPx(context)
        val hPadding = Offset.S.getDimenPx(context)
        setPadding(hPadding, vPadding, hPadding, vPadding)
    }

    /**
     * Обновляет контент ряда.
     */
    fun setModel(model: Model) {
        // INVISIBLE rather than GONE keeps the icon cell's space, so text in rows without an icon
        // stays aligned with text in rows that have one.
        icon.visibility = if (model.icon == null) View.INVISIBLE else View.VISIBLE
        model.icon?.let {
            icon.setSabyIcon(it)
        } ?: run { icon.text = null }
        icon.setTextColor(model.iconColor.getValue(context))
        text.text = model.text.getString(context)
        // The size is passed as pixels, since the theme value is read as a dimension.
        text.setTextSize(TypedValue.COMPLEX_UNIT_PX, model.textSize.getScaleOffDimen(context))
        text.setTextColor(model.textColor.getValue(context))
    }

    init {
        initView()
        addViews()
    }
}
