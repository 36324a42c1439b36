package ru.gardetra.sbis.widget_player.config

import ru.gardetra.sbis.widget_player.res.dimen.DimenRes

/**
 * Настройки корневого контейнера разметки. Незаданный (null) отступ оставляет отступ view плеера.
 */
class RootLayoutOptions internal constructor(
    val paddingTop: DimenRes? = null,
    val paddingLeft: DimenRes? = null,
    val paddingRight: DimenRes? = null,
    val paddingBottom: DimenRes? = null
)
