/*
 * Converts document highlight colors between the generated ColorSchemeType and the domain
 * DocumentColor. The outer class maps toward the domain, and the nested ToController maps back.
 */
package ru.gardetra.sbis.document.repository.impl.mapper

import ru.gardetra.sbis.docflow.generated.ColorSchemeType
import ru.gardetra.sbis.document.decl.data.DocumentColor

/**
 * Маппер цветов выделения документа.
 */
@Suppress("ClassName")
internal class DocumentColorMapper : BaseMapper<ColorSchemeType, DocumentColor>() {
    /**
     * Each of the six constants maps to its same-named counterpart. The when has no else, so a
     * constant added to ColorSchemeType fails compilation until it gets a branch here.
     */
    override fun map(it: ColorSchemeType): DocumentColor = when (it) {
        ColorSchemeType.RED -> DocumentColor.RED
        ColorSchemeType.GREEN -> DocumentColor.GREEN
        ColorSchemeType.BLUE -> DocumentColor.BLUE
        ColorSchemeType.GREY -> DocumentColor.GREY
        ColorSchemeType.BLACK -> DocumentColor.BLACK
        ColorSchemeType.BLUE_LIGHT -> DocumentColor.BLUE_LIGHT
    }

    /**
     * Exact inverse of map above, so a color converted one way and back comes out unchanged.
     */
    internal class ToController : BaseMapper<DocumentColor, ColorSchemeType>() {
        override fun map(it: DocumentColor): ColorSchemeType = when (it) {
            DocumentColor.RED -> ColorSchemeType.RED
            DocumentColor.GREEN -> ColorSchemeType.GREEN
            DocumentColor.BLUE -> ColorSchemeType.BLUE
            DocumentColor.GREY -> ColorSchemeType.GREY
            DocumentColor.BLACK -> ColorSchemeType.BLACK
            DocumentColor.BLUE_LIGHT -> ColorSchemeType.BLUE_LIGHT
        }
    }
}
