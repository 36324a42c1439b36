package ru.gardetra.sbis.edo.regulation.decl

import androidx.fragment.app.Fragment

import kotlinx.coroutines.flow.Flow

import ru.gardetra.sbis.design.filter.decl.model.SbisFilterCatalogModel
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterSelectorItem
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterStringProvider
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterViewSelectedValue
import ru.gardetra.sbis.edo.regulation.decl.config.PhaseSelectionResult

/**
 * Публичный интерфейс составной фичи выбора этапа реализации регламента.
 *
 * Компонент создаёт фрагмент [createFragment], а клиент встраивает его в своё окно
 * и слушает [getResults].
 *
 * Режим выбора задаёт [PhaseSelectionConfig.mode]:
 * [SingleCheckable][ru.gardetra.sbis.edo.regulation.decl.config.PhaseSelectionMode.SingleCheckable]
 * или [Multiple][ru.gardetra.sbis.edo.regulation.decl.config.PhaseSelectionMode.Multiple].
 *
 * Что передать в [setConfig] перед показом фрагмента:
 * - [PhaseSelectionConfig.mode] - сам режим выбора,
 * - [PhaseSelectionConfig.regulationId] - id регламента,
 * - [PhaseSelectionConfig.ui] - настройки вида,
 * - [PhaseSelectionConfig.filterString] - опциональная начальная строка поиска.
 *
 * Алгоритм работы:
 * 1. Вызовите [setConfig] с нужными параметрами.
 * 2. Вызовите [createFragment] и добавьте возвращённый фрагмент в UI.
 * 3. Подпишитесь на [getResults].
 */
interface PhaseSelectionComponent {

    /**
     * Создаёт фрагмент выбора этапа реализации на основе конфигурации, переданной в [setConfig].
     */
    fun createFragment(): Fragment

    /**
     * Сохраняет [config], используемую при [createFragment].
     * Вызывается до создания фрагмента.
     */
    fun setConfig(config: PhaseSelectionConfig)

    /**
     * Стрим результатов выбора этапа реализации.
     */
    fun getResults(): Flow<PhaseSelectionResult>

    /**
     * Возвращает итоговую модель каталога фильтра, согласованно используя [PhaseSelectionConfig] каталога.
     *
     * @param title заголовок каталога.
     * @param key ключ фильтра каталога.
     * @param config конфигурация выбора этапов.
     * @param selected изначально выбранные этапы.
     * @param selectedDisplayValue значение отображения изначально выбранных этапов.
     */
    fun getFilterCatalogModel(
        title: SbisFilterStringProvider,
        key: String,
        config: PhaseSelectionConfig,
        selected: List<PhaseModel>? = null,
        selectedDisplayValue: SbisFilterViewSelectedValue<SbisFilterCatalogModel<Fragment, PhaseModel>>? = null
    ): SbisFilterCatalogModel<Fragment, PhaseModel> {
        // The provider is given this component, so each time the catalog opens it calls setConfig
        // here and replaces any config set earlier. The mode in the config passed to this method
        // is kept, but its initial selection is replaced with the filter's current values.
        return SbisFilterCatalogModel(
            title = title,
            key = key,
            provider = PhaseFilterCatalogProvider(
                phaseSelectionComponent = this,
                config = config
            ),
            value = selected?.let {
                // Each item is titled with phase.title and keeps the whole PhaseModel as its
                // value. The provider later reads ids from these values. A null selected gives an
                // empty list. presetValue is always empty, so the starting selection comes only
                // from these items.
                it.map { phase ->
                    SbisFilterSelectorItem(title = SbisFilterStringProvider.Value(phase.title), value = phase)
                }
            } ?: emptyList(),
            presetValue = emptyList(),
            selectedDisplayValue = selectedDisplayValue,
        )
    }
}
