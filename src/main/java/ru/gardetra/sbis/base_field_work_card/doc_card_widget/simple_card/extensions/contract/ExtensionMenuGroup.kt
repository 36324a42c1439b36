package ru.gardetra.sbis.base_field_work_card.doc_card_widget.simple_card.extensions.contract

import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.sabyfonts.SabyFontIcon

/**
 * Группа опций в меню доктайпа.
 *
 * @property title название (локализованное) отображаемое на кнопке меню
 * @property icon иконка отображаемая в меню рядом с названием. Для вложенных пунктов не используется, данное поле не обязательно для заполнения.
 * @property order опциональный порядок для сортировки вложенных групп меню.
 *
 * @property children вложенные пункты меню
 */
data class ExtensionMenuGroup(
    override val title: PlatformSbisString,
    override val icon: SabyFontIcon? = null,
    override val order: Int = 0,
    val children: List<ExtensionMenuItem>,
) : ExtensionMenuNode
