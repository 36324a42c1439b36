package ru.gardetra.sbis.login.screens.mainscreen.config

import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.res.PlatformSbisString

/**
 * Константы заголовка-приветствия на экране авторизации.
 */
internal data class EntryTitle(
    val title: PlatformSbisString,
    val textSize: FontSize,
    val alignment: Int,
    val isBold: Boolean
)
