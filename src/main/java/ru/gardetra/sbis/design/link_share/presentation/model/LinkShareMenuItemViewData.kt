package ru.gardetra.sbis.design.link_share.presentation.model

import ru.gardetra.sbis.design.LegacyMobileFontIcon
import ru.gardetra.sbis.link_share.ui.model.SbisLinkShareMenuItem
import ru.gardetra.sbis.sabyfonts.SabyFontIcon

/**
 * ViewData для представления айтема меню листа LinkShareFragment.
 *
 * @param type - тип элемента меню из SbisLinkShareMenuItem.
 * @param icon - иконка элемента меню.
 * @property title - заголовок элемента меню.
 * @property action - действие элемента меню.
 */
data class LinkShareMenuItemViewData(
    val type: SbisLinkShareMenuItem = SbisLinkShareMenuItem.CUSTOM,
    val icon: SabyFontIcon = LegacyMobileFontIcon(""),
    val title: String = "",
    val action: () -> Unit = {}
)
