package ru.gardetra.sbis.design.design_menu.dividers

import ru.gardetra.sbis.design.design_menu.api.MenuItem

/**
 * Модель разделителей пунктов меню.
 */
sealed interface Divider : MenuItem
