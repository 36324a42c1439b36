package ru.gardetra.sbis.design.design_menu.api

import java.util.UUID

import ru.gardetra.sbis.design.design_menu.model.MenuItemSettings
import ru.gardetra.sbis.sabyfonts.SabyFontIcon

/**
 * Базовый пункт меню.
 *
 * @property title Заголовок пункта меню.
 * @property icon Иконка, отображаемая в пункте меню.
 * @property subTitle Дополнительное описание, которое появляется под заголовком в пункте меню.
 * @property handler Лямбда-обработчик события нажатия на пункт.
 * @property settings Параметры отображении пункта, который содержит в себе валидное сочетание для размера текста, отступов, расположения иконки и стилский параметр.
 * @property id Уникальный идентификатор пункта. Если не задан, генерируется случайный UUID.
 *
 */
abstract class BaseMenuItem(open val title: CharSequence?,
                            open val icon: SabyFontIcon?,
                            open val subTitle: String?,
                            open val settings: MenuItemSettings,
                            override var handler: (() -> Unit)? = null,
                            open val id: String = UUID.randomUUID().toString()) : MenuItem, ClickableItem
