/*
 * Provides the screen-scoped bindings that the component exposes or needs. Every provider is
 * scoped to RecipientSelectionScope, so within one component each runs at most once and its result
 * is shared. The controller provider is the centre of the graph: it combines the config, the item
 * mapper, the preselection provider and the filter helper bound by the component factory.
 */
package ru.gardetra.sbis.design.recipient_selection.ui.di.screen

import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionConfig
import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionUseCase
import ru.gardetra.sbis.communication_decl.selection.recipient.data.RecipientId
import ru.gardetra.sbis.communication_decl.selection.recipient.data.RecipientPersonId
import ru.gardetra.sbis.design.recipient_selection.contract.RecipientSelectionDependency
import ru.gardetra.sbis.design.recipient_selection.domain.factory.RecipientHeaderButtonContractFactory
import ru.gardetra.sbis.design.recipient_selection.domain.factory.RecipientItem
import ru.gardetra.sbis.design.recipient_selection.domain.factory.RecipientPreselectionProvider
import ru.gardetra.sbis.design.recipient_selection.domain.factory.RecipientSelectionItemMapper
import ru.gardetra.sbis.design.recipient_selection.ui.customization.RecipientSelectionCustomization
import ru.gardetra.sbis.design_selection.contract.customization.SelectionCustomization
import ru.gardetra.sbis.design_selection.contract.filter.SelectionFilterFactory
import ru.gardetra.sbis.design_selection.contract.filter.SelectionFilterHelper
import ru.gardetra.sbis.design_selection.contract.filter.SelectionFilterMeta
import ru.gardetra.sbis.design_selection.contract.header_button.HeaderButtonContract
import ru.gardetra.sbis.design_selection.contract.options.SelectionOptionStore
import ru.gardetra.sbis.design_selection_common.controller.SelectionControllerProviderImpl
import ru.gardetra.sbis.design_selection_common.controller.SelectionSourcesImportHelper
import ru.gardetra.sbis.recipients.generated.RecipientFilter

/**
 * Модуль экрана выбора получателей: элементы берутся у контроллера получателей.
 */
@Module
class RecipientSelectionModule {

    /**
     * There is one store per screen. It is injected into both the mapper and the preselection
     * provider and is exposed by the component, so all of them see the same options.
     */
    @Provides
    @RecipientSelectionScope
    fun provideSelectionOptionStore() = SelectionOptionStore()

    @Provides
    @RecipientSelectionScope
    fun provideRecipientSelectionUseCase(config: RecipientSelectionConfig): RecipientSelectionUseCase = config.useCase

    @Provides
    @RecipientSelectionScope
    fun provideSelectionSourcesImportHelper(
        useCase: RecipientSelectionUseCase,
        dependency: RecipientSelectionDependency
    ) = SelectionSourcesImportHelper(useCase)

    /**
     * Each excluded value is passed to the RecipientPersonId constructor, so exclusions are always
     * treated as persons and never as departments.
     */
    @Provides
    @RecipientSelectionScope
    fun provideRecipientSelectionControllerProvider(
        config: RecipientSelectionConfig,
        mapper: RecipientSelectionItemMapper,
        preselectionProvider: RecipientPreselectionProvider,
        filterHelper: SelectionFilterHelper
    ) = SelectionControllerProviderImpl(
        config, mapper, preselectionProvider, filterHelper, config.excludeRecipientIds.map(::RecipientPersonId)
    )

    /** Фильтр получателей сервиса полей не имеет, поэтому строится пустым. */
    @Provides
    @RecipientSelectionScope
    fun provideSelectionFilterFactory(mapper: RecipientSelectionItemMapper): SelectionFilterFactory<*, *> =
        object : SelectionFilterFactory<RecipientFilter, RecipientId> {
            // The meta is ignored, and every call returns a new empty filter.
            override fun createFilter(meta: SelectionFilterMeta<RecipientId>) = RecipientFilter()
        }

    /**
     * Returns whatever the factory builds for this config, possibly null, which is why the
     * component exposes a nullable contract.
     */
    @Provides
    @RecipientSelectionScope
    fun provideHeaderButtonContract(
        config: RecipientSelectionConfig,
        factory: RecipientHeaderButtonContractFactory
    ): HeaderButtonContract<RecipientItem, *>? = factory.createContact(config)

    /**
     * Creates a new customization object for each screen component.
     */
    @Provides
    @RecipientSelectionScope
    fun provideSelectionCustomization(dependency: RecipientSelectionDependency): SelectionCustomization<RecipientItem> =
        RecipientSelectionCustomization()
}
