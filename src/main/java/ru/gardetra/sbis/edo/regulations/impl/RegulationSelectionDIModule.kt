package ru.gardetra.sbis.edo.regulations.impl

import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.edo.regulations.decl.config.RegulationSelectionConfig
import ru.gardetra.sbis.edo.regulations.decl.filter.RegulationSelectionFilterConfig
import ru.gardetra.sbis.regulation.generated.IPhase
import ru.gardetra.sbis.regulation.generated.IRegulation

/**
 * Модуль экрана выбора регламентов.
 */
@Module
internal class RegulationSelectionDIModule {

    /** Контроллер регламентов, получаемый при первом обращении. */
    @RegulationsSelectionDIScope
    @Provides
    fun provideIRegulation(): Lazy<IRegulation> = lazy(IRegulationProvider)

    /** Контроллер фаз регламентов, получаемый при первом обращении. */
    @RegulationsSelectionDIScope
    @Provides
    fun provideIPhase(): Lazy<IPhase> = lazy(IPhaseProvider)

    /** Фильтр регламентов из конфигурации экрана. */
    @RegulationsSelectionDIScope
    @Provides
    fun provideFilterConfig(config: RegulationSelectionConfig): RegulationSelectionFilterConfig = config.filterConfig
}
