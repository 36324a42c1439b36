package ru.gardetra.sbis.edo.doc.priority.selection.filter_catalog

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterCatalogModel
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterSelectorItem
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterStringProvider
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterViewSelectedValue
import ru.gardetra.sbis.edo.doc.priority.ui.vm.DocPriorityVM
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Feature для создания модели каталога фильтра по приоритету
 */
class DocPriorityFilterCatalogModelFactory : Feature {

    /**
     * Создает модель каталога [SbisFilterCatalogModel] фильтра на основе [DocPriorityVM]
     * @param title заголовок фильтра
     * @param key однозначный идентификатор фильтра
     * @param selected коллекция выбранных приоритетов для отображения при открытии каталога,
     * нужно передавать приоритеты, полученные из
     * [ru.gardetra.sbis.edo.doc.priority.selection.decl.DocPrioritySelectionComponent], только
     * после того, как каталог был открыт однажды. Иначе (если не передать значение), будет открыт
     * выбор приоритетов по умолчанию
     * @param presetValue коллекция пресетов для отображения списка быстрого выбора перед каталогом
     * @param selectedDisplayValue кастомный UI для отображения МОДЕЛИ в строке фильтра вместо теста
     * по умолчанию
    */
    fun createPriorityFilterCatalogModel(
        title: SbisFilterStringProvider,
        key: String,
        selected: List<DocPriorityVM>? = null,
        presetValue: List<SbisFilterSelectorItem<DocPriorityVM>> = emptyList(),
        selectedDisplayValue: SbisFilterViewSelectedValue<SbisFilterCatalogModel<Fragment, DocPriorityVM>>? = null
    ): SbisFilterCatalogModel<Fragment, DocPriorityVM> {
        // Each model gets its own provider, which creates a new catalog fragment.
        val provider = DocPriorityFilterCatalogProvider()
        // A null selected gives an empty list, so the catalog opens with the default priority
        // choice. Each given priority is mapped with its VM kept as the item value.
        val selectedItems = selected?.map { it.toSbisFilterSelectorItem() } ?: emptyList()

        // Presets and the custom display value are passed through unchanged.
        return SbisFilterCatalogModel(
            title,
            key,
            provider,
            selectedItems,
            presetValue,
            selectedDisplayValue)
    }

}
