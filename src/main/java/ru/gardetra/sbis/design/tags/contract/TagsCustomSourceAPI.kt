package ru.gardetra.sbis.design.tags.contract

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterCatalogModel
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterSelectorItem
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterStringProvider
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterViewSelectedValue
import ru.gardetra.sbis.design.tags.picker.contract.TagsPickerCustomSourceDependenciesFactory
import ru.gardetra.sbis.design.tags.picker.data.TagsPickerConfig
import ru.gardetra.sbis.design.tags.view.data.TagData

/**
 * Интерфейс для окна выбора избранного с заданным массивом избранного.
 */
interface TagsCustomSourceAPI {
    /**
     * Получить модель для отображения настроечной части фильтра
     *
     * @param title - заголовок фильтра
     * @param key - ключ фильтра
     * @param selectedTags - начальный выбор тегов в фильтре
     * @param selectedDisplayValue - предварительно полученное значение для отображения
     * @param config - конфиг компонента выбора тегов
     * @param showFullScreen - флаг использования полноэкранного режима
     * @param dependenciesProvider - реализация [TagsPickerCustomSourceDependenciesFactory.Provider]
     *
     * @return модель каталога фильтра
     * */
    fun getFilterCatalogProvider(
        title: SbisFilterStringProvider,
        key: String,
        selectedTags: List<SbisFilterSelectorItem<TagData>> = emptyList(),
        selectedDisplayValue: SbisFilterViewSelectedValue<SbisFilterCatalogModel<Fragment, TagData>>? = null,
        config: TagsPickerConfig.CustomSource,
        showFullScreen: Boolean = false,
        dependenciesProvider: TagsPickerCustomSourceDependenciesFactory.Provider
    ): SbisFilterCatalogModel<Fragment, TagData>

    /**
     * Метод для получения окна выбора избранного
     *
     * @param config - конфиг компонента выбора тегов
     * @param dependenciesProvider - реализация [TagsPickerCustomSourceDependenciesFactory.Provider]
     *
     * @return фрагмент окна выбора избранного
     * */
    fun getTagsPicker(
        config: TagsPickerConfig.CustomSource,
        dependenciesProvider: TagsPickerCustomSourceDependenciesFactory.Provider
    ): Fragment

    /**
     * Метод для отображения окна выбора избранного
     *
     * @param fragmentManager - FragmentManager отображающего фрагмента
     * @param anchor - якорное view, возле которого отображается окно
     * @param config - конфиг компонента выбора тегов
     * @param dependenciesProvider - реализация [TagsPickerCustomSourceDependenciesFactory.Provider]
     * */
    fun showTagsPicker(
        fragmentManager: FragmentManager,
        anchor: View?,
        config: TagsPickerConfig.CustomSource,
        dependenciesProvider: TagsPickerCustomSourceDependenciesFactory.Provider
    )
}
