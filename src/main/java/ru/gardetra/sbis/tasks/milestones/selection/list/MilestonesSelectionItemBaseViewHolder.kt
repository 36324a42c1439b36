/*
 * Shows an item's name in its own color on a text view. ResourcesParser resolves the color from
 * the item's hex value and color name against the view's context. createSpannableString then
 * applies it as a foreground span over the whole string.
 */
package ru.gardetra.sbis.tasks.milestones.selection.list

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan

import androidx.annotation.ColorInt

import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.tasks.utils.ResourcesParser

abstract class MilestonesSelectionItemBaseViewHolder {

    /**
     * Возвращает SpannableString указанного цвета.
     */
    fun createSpannableString(text: String, @ColorInt color: Int): SpannableString {
        return SpannableString(text).apply {
            // The span runs from 0 to the text length, so every character is colored; exclusive
            // ends keep text inserted at either edge uncolored.
            setSpan(
                ForegroundColorSpan(color),
                0,
                text.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    /**
     * Устанавливает название item'а с цветом из модели.
     */
    fun setName(textView: SbisTextView, item: MilestonesSelectionItem) {
        textView.text = (
            createSpannableString(
                item.name,
                ResourcesParser.parseColor(
                    textView.context,
                    item.nameColor.hexColor,
                    item.nameColor.colorName,
                    "Milestone name color. "
                )
            )
        )
    }

}
