package ru.gardetra.sbis.video_monitoring_decl.tree

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Фича создание фрагмента, отображающего дерево камер.
 */
interface CameraRegistryTreeFragmentProvider : Feature {

    /**
     * Создание фрагмента дерева камер
     *
     * @return          [Fragment]
     */
    fun createCameraRegistryTreeFragment(): Fragment
}
