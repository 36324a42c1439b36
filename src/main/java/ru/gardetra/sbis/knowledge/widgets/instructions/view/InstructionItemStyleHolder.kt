/*
 * Reads theme colors, text size and pixel sizes from the context once, so that every item view
 * built later reuses these values instead of reading the theme again.
 */
package ru.gardetra.sbis.knowledge.widgets.instructions.view

import android.content.Context
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.IconSize
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.theme.global_variables.TextColor

/**
 * Хранилище данных о стилях для создания item'а инструкции, о которой ничего не известно.
 *
 */
internal class InstructionItemStyleHolder(context: Context) {
    val itemTextColor: Int = TextColor.DEFAULT.getValue(context)
    val arrowColor: Int = StyleColor.SECONDARY.getIconColor(context)
    val itemTextSize: Float = FontSize.L.getScaleOnDimen(context)
    /**
     * Used as the bottom margin of every item except the last one, which gets zero.
     */
    val itemVerticalMargin: Int = Offset.S.getDimenPx(context)
    val folderIconPadding: Int = Offset.X2S.getDimenPx(context)
    val folderIconSize: Int = IconSize.XS.getDimenPx(context)
    /**
     * Start indent for instructions when folders are present, so that their text lines up with
     * folder titles after the icon; for example, a 16 px icon with 4 px padding gives 20 px.
     */
    val itemOffsetWithFolder: Int = folderIconSize + folderIconPadding
}
