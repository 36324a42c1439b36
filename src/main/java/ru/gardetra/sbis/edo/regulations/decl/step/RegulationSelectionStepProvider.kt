package ru.gardetra.sbis.edo.regulations.decl.step

import ru.gardetra.sbis.edo.regulations.decl.config.RegulationIconProvider
import ru.gardetra.sbis.edo.regulations.decl.filter.RegulationSelectionFilterConfig
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.wizard.decl.step.Step

/**
 * Contract for getting a step with a regulation. iconProvider is nullable; config sets which
 * regulations the selection page offers.
 */
interface RegulationSelectionStepProvider : Feature {

    /**
     * Метод, который возвращает Шаг(Step) c регламентом.
     */
    fun getRegulationSelectionStep(
        config: RegulationSelectionFilterConfig,
        iconProvider: RegulationIconProvider?
    ): Step
}
