package ru.gardetra.sbis.document.adapter.data.task_detail_items.cadres_edo

import androidx.annotation.ColorRes
import androidx.annotation.DimenRes

/**
 * Вью модель элемента содержащего текс
 *
 * @property value значение элемента
 * @property expandedValue развернутое значение элемента
 * @property textColor цвет текста элемента
 * @property textSize размер текста элемента
 * @property maxLineCount максимальное количетсво строк отображаемых в элементе
 * @property config конфигурация внешнего вида элемента
 */
open class TextEdoVM(
    val value: CharSequence,
    private val expandedValue: CharSequence = value,
    @ColorRes val textColor: Int = CadresConfig.TEXT_COLOR_BLACK,
    @DimenRes val textSize: Int = CadresConfig.TEXT_SIZE_16,
    val maxLineCount: Int = 1,
    val lineSpacing: Float = 1f,
    override val config: CadresConfig = CadresConfig.NO_CONFIG
) : ExpandableTextEdoVM(value, expandedValue) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextEdoVM) return false
        if (!super.equals(other)) return false

        // Compared as plain strings, so the same text with different CharSequence types or spans
        // counts as equal. expandedValue, maxLineCount and lineSpacing play no part in equality.
        if (value.toString() != other.value.toString()) return false
        if (textColor != other.textColor) return false
        if (textSize != other.textSize) return false
        if (config != other.config) return false

        return true
    }

    override fun hashCode(): Int {
        // Uses the same fields as equals, with value hashed through toString, so equal objects get
        // equal hash codes.
        var result = super.hashCode()
        result = 31 * result + value.toString().hashCode()
        result = 31 * result + textColor
        result = 31 * result + textSize
        result = 31 * result + config.hashCode()
        return result
    }
}
