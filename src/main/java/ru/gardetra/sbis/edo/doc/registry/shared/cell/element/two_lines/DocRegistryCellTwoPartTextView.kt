package ru.gardetra.sbis.edo.doc.registry.shared.cell.element.two_lines

import android.content.Context
import android.util.AttributeSet

import androidx.annotation.AttrRes
import androidx.annotation.StyleRes

import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.DocRegistryCellTextStyle
import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.toStyleRes

/**
 * Кастомная вью для ячеек, отображающих текст из двух частей (двух строк).
 *
 * @param context               контекст вью.
 * @param attrs                 атрибуты.
 * @param defStyleAttr          стиль по умолчанию.
 * @param defStyleRes           стиль ресурсов.
 * @param textStyle             стиль текста.
 */
@Deprecated(message = "Используйте DocRegistryCellTwoPartTextView из пакета view")
class DocRegistryCellTwoPartTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0,
    textStyle: DocRegistryCellTextStyle = DocRegistryCellTextStyle.REGULAR_XS,
    @StyleRes defStyleRes: Int = DocRegistryCellTextStyle.REGULAR_XS.toStyleRes()
) : ru.gardetra.sbis.edo.doc.registry.shared.cell.element.two_lines.view.DocRegistryCellTwoPartTextView(
    context,
    attrs,
    defStyleAttr,
    textStyle,
    defStyleRes
) {

    /** Данные для отображения части текста в ячейке. */
    @Deprecated(
        message = "Используйте DocRegistryCellTextPart",
        replaceWith = ReplaceWith("DocRegistryCellTextPart", "ru.gardetra.sbis.edo.doc.registry.shared.cell.element.two_lines.DocRegistryCellTextPart")
    )
    /**
     * This class has the same fields, with the same defaults, as DocRegistryCellTextPart, so the
     * conversion below keeps every value.
     */
    data class TextPart(
        val text: String,
        val style: DocRegistryCellTextStyle? = null,
        val searchHighlights: List<IntRange> = emptyList()
    ) {

        /** Преобразовать TextPart в [DocRegistryCellTextPart]. */
        @Suppress("DEPRECATION")
        internal fun toCurrentTextPart(): DocRegistryCellTextPart {
            // Arguments go by position. The three fields have distinct types, so a reordering in
            // either class breaks compilation instead of silently swapping values.
            return DocRegistryCellTextPart(text, style, searchHighlights)
        }
    }

    /**
     * Установить текст из двух частей.
     *
     * @param firstPart  первая часть.
     * @param secondPart  вторая часть.
     */
    @Suppress("DEPRECATION")
    @Deprecated(message = "Передавайте DocRegistryCellTwoPartText в setTextContent")
    fun setData(firstPart: TextPart, secondPart: TextPart) {
        // This path always sets a non-null second part, so the second line is always present here,
        // even when its text is empty.
        setTextContent(
            DocRegistryCellTwoPartText(
                firstPart = firstPart.toCurrentTextPart(),
                secondPart = secondPart.toCurrentTextPart()
            )
        )
    }
}
