package ru.gardetra.sbis.base_field_work_card.doc_card_widget.simple_card.extensions.contract

import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.sabyfonts.SabyFontIcon

/**
 * Опция в меню доктайпа.
 *
 * @property title название (локализованное) отображаемое на кнопке меню
 * @property action идентификатор действия, которое должно быть выполнено расширением при выборе пользователем данного пункта меню
 * @property icon иконка отображаемая в меню рядом с названием. Для вложенных пунктов не используется, данное поле не обязательно для заполнения.
 * @property order опциональный порядок для сортировки элементов меню.
 */
data class ExtensionMenuItem(
    override val title: PlatformSbisString,
    val action: ExtensionAction,
    override val icon: SabyFontIcon? = null,
    override val order: Int = 0,
) : ExtensionMenuNode
