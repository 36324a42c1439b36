package ru.gardetra.sbis.design.design_menu

import kotlinx.parcelize.Parcelize
import java.util.UUID
import ru.gardetra.sbis.design.design_menu.api.BaseMenuItem
import ru.gardetra.sbis.design.design_menu.model.MenuItemSettings
import ru.gardetra.sbis.sabyfonts.SabyFontIcon

/**
 * Класс описывающий элемент меню
 * @param title основной заголовок
 * @param icon иконка
 * @param subTitle дополнительный заголовок
 * @param settings дополнительные настройки меню
 * @param id ID
 * @param handler обработчик выбора элемента
 */
@Parcelize
data class SbisMenuItem(
    override val title: String,
    override val icon: SabyFontIcon? = null,
    override val subTitle: String? = null,
    override val settings: MenuItemSettings = MenuItemSettings(),
    override val id: String = UUID.randomUUID().toString(),
    override var handler: (() -> Unit)? = null,
) : BaseMenuItem(title, icon, subTitle, settings, handler, id)
