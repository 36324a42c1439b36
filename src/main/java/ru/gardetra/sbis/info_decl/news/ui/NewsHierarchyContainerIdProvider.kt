package ru.gardetra.sbis.info_decl.news.ui

import androidx.annotation.IdRes
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Поставщик контейнера для экранов, открываемых из новостей.
 */
interface NewsHierarchyContainerIdProvider : Feature {

    /** Идентификатор контейнера. */
    @get:IdRes
    val containerFrameId: Int
}
