package ru.gardetra.sbis.edo.doc.registry.shared.cell.element.two_lines.view

import android.os.Build
import android.text.TextPaint
import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.two_lines.DocRegistryCellTextPart
import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.two_lines.DocRegistryCellTwoPartText

private val emptyTextPart = DocRegistryCellTextPart(
    text = ""
)

/**
 * Модель пустого двухчастного текста ячейки.
 */
internal val emptyTextContent = DocRegistryCellTwoPartText(
    firstPart = emptyTextPart
)

/**
 * Проверяет, есть ли в ячейке хотя бы один видимый текстовый фрагмент.
 *
 * @return `true`, если первая или вторая часть ячейки содержит текст.
 */
internal val DocRegistryCellTwoPartText.hasText: Boolean
    get() = firstPart.text.isNotEmpty() ||
        secondPart?.text?.isNotEmpty() == true

/**
 * Возвращает нормализованное содержимое ячейки без служебных пустых частей.
 *
 * @receiver исходное двухчастное содержимое ячейки.
 * @return содержимое, пригодное для двухстрочной и однострочной раскладки.
 */
internal fun DocRegistryCellTwoPartText.normalized(): DocRegistryCellTwoPartText {
    val normalizedSecondPart = secondPart

    return when {
        // Both parts empty or missing map to the shared empty instance.
        firstPart.text.isEmpty() && normalizedSecondPart?.text.isNullOrEmpty() ->
            emptyTextContent

        // If only the second part has text, it is moved into the first slot. checkNotNull holds
        // because the branch above already caught a null or empty second part.
        firstPart.text.isEmpty() ->
            checkNotNull(normalizedSecondPart).let { part: DocRegistryCellTextPart ->
                DocRegistryCellTwoPartText(
                    firstPart = part
                )
            }

        // An empty second part is dropped, so later code only has to check the second part for
        // null.
        normalizedSecondPart?.text?.isEmpty() == true ->
            copy(secondPart = null)

        else ->
            this
    }
}

/**
 * Возвращает строку для семантической доступности, соответствующую отображаемому тексту ячейки.
 *
 * @receiver двухчастное содержимое ячейки.
 * @return полный текст ячейки для accessibility-дерева.
 */
internal fun DocRegistryCellTwoPartText.toFullText(): CharSequence {
    // With no second text the first part is returned alone, without a trailing space. For example,
    // "A" and "B" give "A B".
    val normalizedSecondPart = secondPart?.text?.takeIf(CharSequence::isNotEmpty)
        ?: return firstPart.text

    return "${firstPart.text} $normalizedSecondPart"
}

/**
 * Возвращает значение `textLocales`.
 *
 * @receiver состояние параметров текстовой отрисовки.
 * @return набор локалей текста.
 */
internal fun TextPaint.textLocalesCompat(): Any? {
    return textLocales
}

/**
 * Возвращает результат Compat-доступа к `fontVariationSettings`.
 *
 * @receiver состояние параметров текстовой отрисовки.
 * @return настройки вариаций шрифта для разных SDK, либо `null` до API 26.
 */
internal fun TextPaint.fontVariationSettingsCompat(): String? {
    // fontVariationSettings exists from API 26 (O). Below that, null on both sides makes the
    // comparison equal.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        fontVariationSettings
    } else {
        null
    }
}
