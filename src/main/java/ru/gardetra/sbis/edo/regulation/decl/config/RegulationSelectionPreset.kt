package ru.gardetra.sbis.edo.regulation.decl.config

import ru.gardetra.sbis.edo.regulation.decl.RegulationSelectionConfig
import ru.gardetra.sbis.edo.regulation.decl.RegulationSelectionMode
import ru.gardetra.sbis.edo.regulation.decl.config.filter.RegulationFilterConfig
import ru.gardetra.sbis.edo.regulation.decl.config.ui.RegulationSelectionUiConfig

/**
 * Пресеты для создания [RegulationSelectionConfig].
 */
public object RegulationSelectionPreset {

    /**
     * Создать конфигурацию выбора одного регламента в форме документа.
     *
     * @param filter фильтр регламентов.
     * @param ui UI-конфигурация.
     * @param autoSelectSingleRegulation авто-выбирать ли единственный доступный регламент.
     * @return конфигурация выбора одного регламента.
     */
    public fun createDocument(
        filter: RegulationFilterConfig = RegulationFilterConfig(),
        ui: RegulationSelectionUiConfig = RegulationSelectionUiConfig(),
        autoSelectSingleRegulation: Boolean = true,
    ): RegulationSelectionConfig =
        RegulationSelectionConfig(
            mode = RegulationSelectionMode.Single(autoSelectSingleRegulation = autoSelectSingleRegulation),
            filter = filter,
            ui = ui
        )

    /**
     * Создать конфигурацию выбора нескольких регламентов.
     * Алиас для [multiple].
     *
     * @param filter фильтр регламентов.
     * @param ui UI-конфигурация.
     * @param initialSelection начальный выбор регламентов.
     * @return конфигурация выбора нескольких регламентов.
     */
    public fun filter(
        filter: RegulationFilterConfig = RegulationFilterConfig(),
        ui: RegulationSelectionUiConfig = RegulationSelectionUiConfig(),
        initialSelection: RegulationInitialSelection.Multiple? = null,
    ): RegulationSelectionConfig =
        multiple(filter = filter, ui = ui, initialSelection = initialSelection)

    /**
     * Создать конфигурацию выбора нескольких регламентов.
     *
     * @param filter фильтр регламентов.
     * @param ui UI-конфигурация.
     * @param initialSelection начальный выбор регламентов.
     * @return конфигурация выбора нескольких регламентов.
     */
    public fun multiple(
        filter: RegulationFilterConfig = RegulationFilterConfig(),
        ui: RegulationSelectionUiConfig = RegulationSelectionUiConfig(),
        initialSelection: RegulationInitialSelection.Multiple? = null,
    ): RegulationSelectionConfig =
        RegulationSelectionConfig(
            mode = RegulationSelectionMode.Multiple(initialSelection = initialSelection),
            filter = filter,
            ui = ui
        )

    /**
     * Создать конфигурацию выбора одного регламента.
     *
     * @param filter фильтр регламентов.
     * @param ui UI-конфигурация.
     * @param initialSelection начальный выбор регламента.
     * @return конфигурация выбора одного регламента.
     */
    public fun single(
        filter: RegulationFilterConfig = RegulationFilterConfig(),
        ui: RegulationSelectionUiConfig = RegulationSelectionUiConfig(),
        initialSelection: RegulationInitialSelection.Single? = null,
    ): RegulationSelectionConfig =
        RegulationSelectionConfig(
            mode = RegulationSelectionMode.Single(initialSelection = initialSelection),
            filter = filter,
            ui = ui
        )

    /**
     * Создать конфигурацию выбора одного регламента с чекбоксом.
     *
     * @param filter фильтр регламентов.
     * @param ui UI-конфигурация.
     * @param initialSelection начальный выбор регламента.
     * @return конфигурация выбора одного регламента.
     */
    public fun singleCheckable(
        filter: RegulationFilterConfig = RegulationFilterConfig(),
        ui: RegulationSelectionUiConfig = RegulationSelectionUiConfig(),
        initialSelection: RegulationInitialSelection.Single? = null,
    ): RegulationSelectionConfig =
        RegulationSelectionConfig(
            mode = RegulationSelectionMode.SingleCheckable(initialSelection = initialSelection),
            filter = filter,
            ui = ui
        )
}
