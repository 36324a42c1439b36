package ru.gardetra.sbis.edo.regulations.decl

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

import ru.gardetra.sbis.design.filter.decl.model.SbisFilterCatalogModel
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterSelectorItem
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterStringProvider
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterViewSelectedValue
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.edo.regulations.RegulationFilterSelectionItem
import ru.gardetra.sbis.edo.regulations.decl.config.RegulationSelectionConfig
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.regulation.generated.Regulation

/**
 * Компонент для выбора регламентов. С его помощью можно показать диалог с выбором,
 * получить фрагмент и content creator, а также изучить состояние текущего выбора. Также может быть использован в
 * связке с фильтрами (через [getFilterCatalogModel]).
 */
interface RegulationSelectionComponent : Feature {

    /** Текущее выбранное состояние (i.e. [RegulationSelectionState.Single], если не [ru.gardetra.sbis.edo.regulations.decl.config.RegulationSelectionMode.Multi]) */
    val selectionState: Flow<RegulationSelectionState?>

    /** Текущая открытая папка */
    val currentFolder: StateFlow<Regulation?>

    /** Создание [ContentCreatorParcelable] для диалога */
    fun createContentCreator(config: RegulationSelectionConfig): ContentCreatorParcelable

    /** Создание фрагмента с заданной конфигурацией */
    fun createFragment(config: RegulationSelectionConfig): Fragment

    /**
     * Показ диалога с возможностью выбора регламента
     */
    fun show(fragmentManager: FragmentManager, config: RegulationSelectionConfig)

    /** Сброс выбора компонента */
    fun resetSelection()

    /**
     * Метод, возвращающий модель для возможного фильтра.
     */
    fun getFilterCatalogModel(
        title: SbisFilterStringProvider,
        key: String,
        config: RegulationSelectionConfig,
        selected: List<RegulationFilterSelectionItem>? = null,
        selectedDisplayValue: SbisFilterViewSelectedValue<SbisFilterCatalogModel<Fragment, RegulationFilterSelectionItem>>? = null
    ): SbisFilterCatalogModel<Fragment, RegulationFilterSelectionItem> = SbisFilterCatalogModel(
        title = title,
        key = key,
        provider = RegulationFilterCatalogProvider(regulationSelectionComponent = this, regulationSelectionConfig = config),
        value = selected?.map { regulation ->
            SbisFilterSelectorItem(
                SbisFilterStringProvider.Value(charSequence = listOfNotNull(regulation.title, regulation.phase?.title).joinToString()),
                value = regulation
            )
        }.orEmpty(),
        emptyList(),
        selectedDisplayValue = selectedDisplayValue
    )
}
