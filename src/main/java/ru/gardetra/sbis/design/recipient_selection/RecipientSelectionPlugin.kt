/*
 * Registers the recipient selection feature with the plugin system. Its `dependency` requires
 * `CommonSingletonComponent` and stores the provider it receives. The lazy `singletonComponent`
 * uses that provider the first time it is read. Both exported features resolve to the same facade
 * object.
 */
package ru.gardetra.sbis.design.recipient_selection

import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionProvider
import ru.gardetra.sbis.communication_decl.selection.recipient.manager.RecipientSelectionResultDelegate
import ru.gardetra.sbis.design.recipient_selection.contract.RecipientSelectionDependency
import ru.gardetra.sbis.design.recipient_selection.contract.RecipientSelectionFeatureFacade
import ru.gardetra.sbis.design.recipient_selection.ui.di.singleton.DaggerRecipientSelectionSingletonComponent
import ru.gardetra.sbis.design.recipient_selection.ui.di.singleton.RecipientSelectionSingletonComponent
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

/**
 * Плагин выбора получателей: сотрудников и подразделений.
 */
object RecipientSelectionPlugin : BasePlugin<Unit>() {

    /**
     * Assigned only by the `require` callback in `dependency`. Reading `singletonComponent` before
     * that callback has run throws `UninitializedPropertyAccessException`.
     */
    private lateinit var commonSingletonComponentProvider: FeatureProvider<CommonSingletonComponent>

    /** Singleton-компонент плагина: один менеджер результатов на процесс. */
    val singletonComponent: RecipientSelectionSingletonComponent by lazy {
        // The Kotlin `lazy` default is synchronized, so concurrent first reads still build one
        // component. The `RecipientSelectionDependency` passed here is an empty anonymous object.
        DaggerRecipientSelectionSingletonComponent.factory().create(
            object : RecipientSelectionDependency {},
            commonSingletonComponentProvider.get()
        )
    }

    /**
     * The plugin takes no customization options.
     */
    override val customizationOptions = Unit

    /**
     * Both feature types map to `RecipientSelectionFeatureFacade`, so callers of either API share
     * one result manager and one result delegate.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(RecipientSelectionProvider::class.java) { RecipientSelectionFeatureFacade },
        FeatureWrapper(RecipientSelectionResultDelegate.Provider::class.java) { RecipientSelectionFeatureFacade },
    )

    /**
     * Built lazily on first read. The `require` lambda stores the provider that later feeds
     * `singletonComponent`.
     */
    override val dependency: Dependency by lazy {
        Dependency.Builder()
            .require(CommonSingletonComponent::class.java) { commonSingletonComponentProvider = it }
            .build()
    }
}
