package ru.gardetra.sbis.document.adapter.data.task_detail_items.cadres_edo

import androidx.annotation.ColorRes
import androidx.annotation.DimenRes

/**
 * VM для текстового блока с отображением в одну или несколько строк с "..." и возможность его раскрыть.
 *
 * @property textColor ресурс цвета текста.
 * @property textSize ресурс имерения размера текста.
 * @property maxLineCount максимальное число отображаемых строк.
 * @property lineSpacing множитель высоты межстрочного интервала.
 */
class TextEndEdoVM(
        val value: CharSequence,
        private val expandedValue: CharSequence = "",
        @ColorRes val textColor: Int = CadresConfig.TEXT_COLOR_BLACK,
        @DimenRes val textSize: Int = CadresConfig.TEXT_SIZE_16,
        override val config: CadresConfig = CadresConfig.NO_CONFIG,
        val maxLineCount: Int = 1,
        val lineSpacing: Float = 1f
) : ExpandableTextEdoVM(value, expandedValue) {

    /**
     * Equality also requires the base-class state to match, and instances of other subclasses
     * never compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is TextEndEdoVM) return false
        if (!super.equals(other)) return false

        // Texts are compared by their characters, so a styled and a plain CharSequence with the
        // same text count as equal.
        if (value.toString() != other.value.toString()) return false
        if (expandedValue.toString() != other.expandedValue.toString()) return false
        // maxLineCount and lineSpacing take no part in equality or the hash.
        if (textColor != other.textColor) return false
        if (textSize != other.textSize) return false
        if (config != other.config) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + value.toString().hashCode()
        result = 31 * result + textColor
        result = 31 * result + textSize
        result = 31 * result + expandedValue.toString().hashCode()
        result = 31 * result + config.hashCode()
        return result
    }

}
