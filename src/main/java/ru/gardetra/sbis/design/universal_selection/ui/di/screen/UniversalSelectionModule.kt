/*
 * A Dagger module that supplies the screen's controller provider and filter factory. The
 * controller provider combines the config with the item mapper and the preselection provider, all
 * injected. The filter factory ignores the meta it receives and builds its filter from defaults,
 * so nothing the screen passes in the meta reaches the filter.
 */
package ru.gardetra.sbis.design.universal_selection.ui.di.screen

import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.communication_decl.selection.universal.UniversalSelectionConfig
import ru.gardetra.sbis.communication_decl.selection.universal.data.UniversalItemId
import ru.gardetra.sbis.design.universal_selection.domain.factory.UniversalItem
import ru.gardetra.sbis.design.universal_selection.domain.factory.UniversalPreselectionProvider
import ru.gardetra.sbis.design.universal_selection.domain.factory.UniversalSelectionItemMapper
import ru.gardetra.sbis.design_selection.contract.filter.SelectionFilterFactory
import ru.gardetra.sbis.design_selection.contract.filter.SelectionFilterMeta
import ru.gardetra.sbis.design_selection_common.controller.SelectionControllerProviderImpl
import ru.gardetra.sbis.recipients.generated.RecipientFilter

/**
 * Модуль экрана универсального выбора: элементы берутся у контроллера получателей.
 */
@Module
internal class UniversalSelectionModule {

    /**
     * With no scope annotation, each request for the controller provider builds a new
     * SelectionControllerProviderImpl.
     */
    @Provides
    fun provideUniversalSelectionControllerProvider(
        config: UniversalSelectionConfig,
        mapper: UniversalSelectionItemMapper,
        preselectionProvider: UniversalPreselectionProvider
    ) = SelectionControllerProviderImpl(config, mapper, preselectionProvider)

    /** Фильтр получателей сервиса полей не имеет, поэтому строится пустым. */
    @Provides
    fun provideSelectionFilterFactory(mapper: UniversalSelectionItemMapper): SelectionFilterFactory<*, *> =
        object : SelectionFilterFactory<RecipientFilter, UniversalItemId> {
            // Each call returns a new RecipientFilter with default values, whatever the meta
            // holds.
            override fun createFilter(meta: SelectionFilterMeta<UniversalItemId>) = RecipientFilter()
        }
}
