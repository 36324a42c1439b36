package ru.gardetra.sbis.design.gallery.decl

import androidx.fragment.app.Fragment
import kotlinx.coroutines.flow.Flow
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Галерея.
 */
interface GalleryComponent : Feature {

    /**
     * Поток событий.
     */
    val events: Flow<GalleryEvent>

    /**
     * Создать фрагмент.
     *
     * @param [config] конфиг
     */
    fun createFragment(config: GalleryConfig): Fragment
}
