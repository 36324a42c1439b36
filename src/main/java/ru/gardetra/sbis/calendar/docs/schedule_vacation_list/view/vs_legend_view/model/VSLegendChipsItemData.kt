package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.view.vs_legend_view.model

import android.graphics.drawable.Drawable

import ru.gardetra.sbis.design.theme.global_variables.InlineHeight
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.sabyfonts.SabyFontIcon

/**
 * Данные элементов чипсов легенды
 */
internal sealed interface VSLegendChipsItemData {
    /**
     * Must be unique across all chip types (IconChips, Chips and Delimiter), not just within one
     * type, so no two items in one legend share an id.
     */
    val id: Int

    /**
     * Чипс с иконкой
     * @property id айди должен быть уникальным на всех типах
     * @property icon айди иконки
     * @property wrapBefore [icon] будет расположена на новой строке
     * @property color цвет иконки
     */
    data class IconChips(
        override val id: Int,
        val icon: SabyFontIcon,
        val wrapBefore: Boolean = false,
        val color: SbisColor? = null
    ) : VSLegendChipsItemData

    /**
     * Чипс с текстом
     * @property id айди должен быть уникальным на всех типах
     * @property title текст чипса
     * @property icon иконка, по умолчанию не отображаем
     * @property customIconSize кастомный размер иконки
     * @property customChipHeight кастомная высота чипса
     * @property clickable кликабельность чипса
     */
    data class Chips(
        override val id: Int,
        val title: String? = null,
        val icon: Drawable? = null,
        val customIconSize: Pair<Int, Int>? = null,
        var customChipHeight: InlineHeight? = null,
        val clickable: Boolean = false
    ) : VSLegendChipsItemData

    /**
     * Разделитель между текстовыми чипсами
     * @property id айди должен быть уникальным на всех типах
     * @property title текст разделителя
     */
    data class Delimiter(
        override val id: Int,
        val title: String?
    ) : VSLegendChipsItemData
}
