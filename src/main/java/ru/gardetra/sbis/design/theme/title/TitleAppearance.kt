package ru.gardetra.sbis.design.theme.title

import ru.gardetra.sbis.design.theme.res.SbisDimen

/**
 * Заголовок, для которого поддерживается смена темы.
 *
 * @property fontSize размер шрифта заголовка
 *
 */
data class TitleAppearance(
        /** Размер шрифта */
        val fontSize: SbisDimen
)
