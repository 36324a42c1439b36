package ru.gardetra.sbis.design.gallery.decl

import androidx.lifecycle.ViewModelStoreOwner
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Фабрика по созданию компонента Галереи.
 */
interface GalleryComponentFactory : Feature {

    /**
     * Создать Компонент.
     */
    fun createGalleryComponent(owner: ViewModelStoreOwner): GalleryComponent
}
