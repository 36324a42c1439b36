/*
 * Supplies the regulation selection wizard step, building a new RegulationSelectionStep from the
 * given filter config, icon provider and search placeholder on each call.
 */
package ru.gardetra.sbis.edo.regulations.impl

import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.edo.regulations.decl.config.RegulationIconProvider
import ru.gardetra.sbis.edo.regulations.decl.filter.RegulationSelectionFilterConfig
import ru.gardetra.sbis.edo.regulations.decl.step.RegulationSelectionStepProvider
import ru.gardetra.sbis.edo.wizard.decl.step.Step

/**
 * Поставщик шагов выбора регламентов.
 *
 */
internal class RegulationSelectionStepProviderImpl : RegulationSelectionStepProvider {

    /**
     * Each call returns a fresh step, since a step's result can complete only once; a null icon
     * provider or placeholder is passed through unchanged.
     */
    override fun getRegulationSelectionStep(
        filterConfig: RegulationSelectionFilterConfig,
        iconProvider: RegulationIconProvider?,
        searchPlaceholder: PlatformSbisString?
    ): Step = RegulationSelectionStep(
        filterConfig = filterConfig,
        iconProvider = iconProvider,
        searchPlaceholder = searchPlaceholder
    )
}
