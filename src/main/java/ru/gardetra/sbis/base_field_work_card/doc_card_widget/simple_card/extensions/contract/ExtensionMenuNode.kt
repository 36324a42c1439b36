package ru.gardetra.sbis.base_field_work_card.doc_card_widget.simple_card.extensions.contract

import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.sabyfonts.SabyFontIcon

/**
 * Пункт меню в доктайпе.
 *
 * @property title название (локализованное) отображаемое на кнопке меню
 * @property icon иконка отображаемая в меню рядом с названием. Для вложенных пунктов не используется, данное поле не обязательно для заполнения.
 * @property order опциональный порядок для сортировки элементов списка меню.
 */
sealed interface ExtensionMenuNode {
    /**
     * Implemented by ExtensionMenuGroup and ExtensionMenuItem, so code handling a node must cover
     * both kinds.
     */
    val title: PlatformSbisString
    /**
     * Both implementations default this to null, so menu rendering must handle a missing icon.
     */
    val icon: SabyFontIcon?
    val order: Int
}
