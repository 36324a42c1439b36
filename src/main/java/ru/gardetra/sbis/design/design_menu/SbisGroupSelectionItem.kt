package ru.gardetra.sbis.design.design_menu

import java.util.UUID

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.design.design_menu.api.BaseMenuItem
import ru.gardetra.sbis.design.design_menu.model.MenuItemSettings
import ru.gardetra.sbis.sabyfonts.SabyFontIcon

/**
 * Класс групповой выделения для элемента меню sbis.
 *
 * @property title [String] заголовок элемента.
 * @property icon иконка элемента меню.
 * @property subTitle [String] второй (необязательный) заголовок элемента.
 * @property settings настройки элемента.
 * @param id Уникальный идентификатор элемента.
 * @param handler обработчик нажатий на элемент.
 */
@Parcelize
class SbisGroupSelectionItem(
    override val title: String,
    override val icon: SabyFontIcon? = null,
    override val subTitle: String? = null,
    override val settings: MenuItemSettings = MenuItemSettings(),
    override val id: String = UUID.randomUUID().toString(),
    override var handler: (() -> Unit)? = null
) : BaseMenuItem(
    title,
    icon,
    subTitle,
    settings,
    handler,
    id
)
