package ru.gardetra.sbis.edo.regulations.decl.step

import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.edo.regulations.decl.config.RegulationIconProvider
import ru.gardetra.sbis.edo.regulations.decl.filter.RegulationSelectionFilterConfig
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.edo.wizard.decl.step.Step

/**
 * Contract for getting a step with a regulation. regulationIconProvider is nullable; regulationFilterConfig sets which
 * regulations the selection page offers.
 */
interface RegulationSelectionStepProvider : Feature {

    /**
     * Метод, который возвращает Шаг(Step) c регламентом.
     */
    fun getRegulationSelectionStep(
        regulationFilterConfig: RegulationSelectionFilterConfig,
        regulationIconProvider: RegulationIconProvider?,
        noRegulationPlaceholder: PlatformSbisString?
    ): Step
}
