/*
 * Sets up the media selection pane plugin. Its dependency declaration requires a
 * CommonSingletonComponent provider and optionally accepts a BufferDocumentsProvider provider, and
 * the builder callbacks store both in fields. It exposes one API feature,
 * PhotoSelectionHelperFactory, backed by a lazily created instance. The pane's singleton component
 * is also built lazily, from a dependency object that reads the optional buffer provider field
 * each time it is asked.
 */
package ru.gardetra.sbis.common.media_selection_pane

import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.common.media_selection_pane.contract.MediaSelectionPaneDependency
import ru.gardetra.sbis.common.media_selection_pane.di.MediaSelectionPaneSingletonComponent
import ru.gardetra.sbis.common.media_selection_pane.di.MediaSelectionPaneSingletonComponentInitializer
import ru.gardetra.sbis.common.media_selection_pane.photoSelectionHelper.PhotoSelectionHelperFactory
import ru.gardetra.sbis.common.media_selection_pane.photoSelectionHelper.PhotoSelectionHelperFactoryImpl
import ru.gardetra.sbis.disk.decl.buffer.BufferDocumentsProvider
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

/**
 * Плагин для работы с нижней панелью выбора медиаконтента.
 *
 * Зависимости:
 * * [BufferDocumentsProvider] -- опциональная зависимость.
 */
object MediaSelectionPanePlugin : BasePlugin<Unit>() {

    /**
     * Stays null when no BufferDocumentsProvider is supplied, and the pane dependency below then
     * reports no buffer provider.
     */
    internal var bufferDocumentsFeatureProvider: FeatureProvider<BufferDocumentsProvider>? = null

    /**
     * Reading this before the require callback assigns it throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var commonSingletonComponent: FeatureProvider<CommonSingletonComponent>

    override val dependency: Dependency = Dependency.Builder()
        .require(CommonSingletonComponent::class.java) { commonSingletonComponent = it }
        .optional(BufferDocumentsProvider::class.java) { bufferDocumentsFeatureProvider = it }
        .build()

    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(PhotoSelectionHelperFactory::class.java) { photoSelectionHelperFactory }
    )

    override val customizationOptions: Unit = Unit

    /**
     * Built on the first read of this property, and the same instance is returned after that.
     */
    private val photoSelectionHelperFactory: PhotoSelectionHelperFactoryImpl by lazy {
        PhotoSelectionHelperFactoryImpl()
    }

    /**
     * By lazy, the initializer runs once on the first read, and every later caller gets the same
     * component.
     */
    internal val mediaSelectionPaneSingletonComponent: MediaSelectionPaneSingletonComponent by lazy {
        // Внешние зависимости библиотеки media-selection-pane
        val dependency = object : MediaSelectionPaneDependency {
            // This is a getter, not a stored value. It rereads the field and calls get() on each
            // access, and returns null while no provider is set.
            override val bufferDocumentsProvider: BufferDocumentsProvider?
                get() = bufferDocumentsFeatureProvider
                    ?.get()
        }
        MediaSelectionPaneSingletonComponentInitializer.init(dependency)
    }

}
