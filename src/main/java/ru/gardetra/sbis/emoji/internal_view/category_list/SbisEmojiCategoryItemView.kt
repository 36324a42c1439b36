/*
 * Draws one category as a centered font icon over an oval background. The text color and the
 * background color both come from state lists keyed on the selected state, so setting isSelected
 * alone switches the cell's look.
 */
package ru.gardetra.sbis.emoji.internal_view.category_list

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity

import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.sbis_text_view.setSabyIcon
import ru.gardetra.sbis.emoji.view.util.EmojiPickerStyleHolder
import ru.gardetra.sbis.sabyfonts.SabyFontIcon

/** Элемент категории эмодзи: иконка по центру круглого фона.
 *  При выборе фон круга и цвет иконки меняются.
 */
@SuppressLint("ViewConstructor")
internal class SbisEmojiCategoryItemView(
    context: Context,
    private val styleHolder: EmojiPickerStyleHolder
) : SbisTextView(context) {

    init {
        textSize = styleHolder.text.pickerCategoryItemIconSize
        setTextColor(createCategoryTextColorStateList())
        // The oval fills the view's bounds. With the square layout params set by the adapter, it
        // becomes a circle.
        background = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            color = createCategoryBackgroundColorStateList()
        }
        gravity = Gravity.CENTER
    }

    /**
     * Selected cells get the style's selected background. Every other state is transparent,
     * because the empty state set matches anything.
     */
    private fun createCategoryBackgroundColorStateList(): ColorStateList {
        return ColorStateList(
            CATEGORY_STATES,
            intArrayOf(
                styleHolder.color.pickerSelectedCategoryItemBackground,
                Color.TRANSPARENT
            )
        )
    }

    /**
     * Uses the same selected-then-default order as the background, so the icon takes the selected
     * or the default color.
     */
    private fun createCategoryTextColorStateList(): ColorStateList {
        return ColorStateList(
            CATEGORY_STATES,
            intArrayOf(
                styleHolder.color.pickerCategoryTextColorSelected,
                styleHolder.color.pickerCategoryTextColorDefault
            )
        )
    }

    fun setIcon(icon: SabyFontIcon) {
        setSabyIcon(icon)
    }
}
