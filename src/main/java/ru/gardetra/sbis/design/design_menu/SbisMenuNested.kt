package ru.gardetra.sbis.design.design_menu

import java.util.UUID

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.design.design_menu.api.BaseMenuItem
import ru.gardetra.sbis.design.design_menu.api.MenuItem
import ru.gardetra.sbis.design.design_menu.model.MenuItemSettings
import ru.gardetra.sbis.sabyfonts.SabyFontIcon

/**
 * Структура данных, описывающая вложенное меню.
 *
 * @param children вложенные граф данных
 * @param title текст пункта меню
 * @param icon иконка пункта меню
 * @param subTitle подзаголовок пункта меню
 * @param settings свойства пункта меню
 * @param handler обработчик нажатия на пункт меню
 * @param id идентификатор пункта меню
 */
@Parcelize
data class SbisMenuNested(
        val children: List<MenuItem>,
        override val title: String,
        override val icon: SabyFontIcon? = null,
        override val subTitle: String? = null,
        override val settings: MenuItemSettings = MenuItemSettings(),
        override var handler: (() -> Unit)? = null,
        override val id: String = UUID.randomUUID().toString()
) : BaseMenuItem(title, icon, subTitle, settings, handler, id)
