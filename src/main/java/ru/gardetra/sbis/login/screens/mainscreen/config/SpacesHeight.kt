package ru.gardetra.sbis.login.screens.mainscreen.config

import ru.gardetra.sbis.design.theme.res.SbisDimen

/**
 * Вспомогательный класс для хранения высоты пространства.
 */
internal data class SpacesHeight(
    val topSpaceHeight: SbisDimen,
    val bottomSpaceHeight: SbisDimen,
    val socnetTopMargin: SbisDimen
)
