package ru.gardetra.sbis.edo.doc.wizard.impl

import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.edo.regulation.decl.RegulationSelectionComponentFactory
import ru.gardetra.sbis.edo.regulation.decl.config.filter.RegulationFilterConfig
import ru.gardetra.sbis.edo.regulation.decl.config.ui.RegulationIconRules
import ru.gardetra.sbis.edo.wizard.decl.step.Step

/**
 * Доступ к шагу выбора нормативного документа в рамках мастера документов.
 * Конфигурация шага описана в [DocWizardRegulationSelectionStep].
 */
@Suppress("RedundantVisibilityModifier")
public class DocWizardRegulationSelectionStepProvider internal constructor(
    private val componentFactory: RegulationSelectionComponentFactory,
) {
    /**
     * Получение шага выбора нормативного документа через мастер документов
     * @param filterConfig конфигурация фильтра выбора документов
     * @param iconRules конфигурация отображения иконок в разделах в списке документов
     * @param searchPlaceholder текст плейсхолдера для строки поиска
     * @return шаг выбора документа через мастер документов
     */
    public fun getRegulationSelectionStep(
        filterConfig: RegulationFilterConfig,
        iconRules: RegulationIconRules = RegulationIconRules(),
        searchPlaceholder: PlatformSbisString?
    ): Step = DocWizardRegulationSelectionStep(filterConfig, iconRules, searchPlaceholder, componentFactory)
}
