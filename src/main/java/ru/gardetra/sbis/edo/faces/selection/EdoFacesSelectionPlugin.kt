/*
 * Registers a plugin singleton whose only API feature is a faces-selection component factory, and
 * which requires a RecipientSelectionProvider from the plugin system. The dependency callback
 * stores the provider feature in a lateinit field, and the lazy DI graph reads that field when it
 * is first built. Reading diComponent before the callback has run throws
 * UninitializedPropertyAccessException. Each call on the exposed factory is passed on to the DI
 * graph's own factory. The customization options hold one flag, which defaults to false.
 */
package ru.gardetra.sbis.edo.faces.selection

import androidx.lifecycle.ViewModelStoreOwner

import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionProvider
import ru.gardetra.sbis.edo.faces.selection.decl.EdoFacesSelectionComponent
import ru.gardetra.sbis.edo.faces.selection.decl.EdoFacesSelectionComponentFactory
import ru.gardetra.sbis.edo.faces.selection.di.DaggerFacesSelectionDIComponent
import ru.gardetra.sbis.edo.faces.selection.di.FacesSelectionDIComponent
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

/**
 * Плагин для выбора лиц.
 *
 * @see EdoFacesSelectionComponentFactory
 * @see EdoFacesSelectionComponent
 * @see EdoFacesSelectionConfig
 */
object EdoFacesSelectionPlugin : BasePlugin<EdoFacesSelectionPlugin.CustomizationOptions>() {

    /**
     * Параметры, влияющие на поведение плагина.
     *
     * @see useEdoForRecipientSelection
     */
    class CustomizationOptions {
        /**
         * Флаг определяет какой плагин выбора контактов использовать для выбора исполнителей.
         */
        var useEdoForRecipientSelection: Boolean = false
    }

    /**
     * The wrapper returns an anonymous factory instead of reading diComponent at once, so the DI
     * graph is only touched when createFacesSelectionComponent is actually called.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(EdoFacesSelectionComponentFactory::class.java) {
            object : EdoFacesSelectionComponentFactory {
                override fun createFacesSelectionComponent(storeOwner: ViewModelStoreOwner): EdoFacesSelectionComponent =
                    diComponent.componentFactory.createFacesSelectionComponent(storeOwner)
            }
        }
    )

    //region Dependency

    private lateinit var recipientSelectionProviderFeature: FeatureProvider<RecipientSelectionProvider>

    /**
     * This require callback is the only place that assigns recipientSelectionProviderFeature.
     */
    override val dependency: Dependency = Dependency.Builder()
        .require(RecipientSelectionProvider::class.java) { recipientSelectionProviderFeature = it }
        .build()

    //endregion

    //region DI

    internal val recipientSelectionProvider: RecipientSelectionProvider
        get() = recipientSelectionProviderFeature.get()

    /**
     * The graph is built once on first access, with the default synchronized lazy. The provider is
     * fetched a single time at that moment and fixed into the graph from then on.
     */
    internal val diComponent: FacesSelectionDIComponent by lazy {
        DaggerFacesSelectionDIComponent
            .factory()
            .create(application, recipientSelectionProvider)
    }

    //endregion

    override val customizationOptions: CustomizationOptions = CustomizationOptions()

}
