package ru.gardetra.sbis.design.tags.contract

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterCatalogModel
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterSelectorItem
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterStringProvider
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterViewSelectedValue
import ru.gardetra.sbis.design.tags.picker.contract.TagsPickerCollectionDependenciesFactory
import ru.gardetra.sbis.design.tags.picker.data.TagsPickerConfig
import ru.gardetra.sbis.design.tags.picker.default_dependency.DefaultCollectionDependenciesProvider
import ru.gardetra.sbis.design.tags.view.data.TagData

/**
 * Интерфейс для окна выбора избранного.
 */
interface TagsCollectionSourceAPI {
    /**
     * Получить модель для отображения настроечной части фильтра
     *
     * @param title - заголовок фильтра
     * @param key - ключ фильтра
     * @param selectedTags - начальный выбор тегов в фильтре
     * @param selectedDisplayValue - предварительно полученное значение для отображения
     * @param config - конфиг компонента выбора тегов
     * @param showFullScreen - флаг использования полноэкранного режима
     * @param dependenciesProvider - реализация [TagsPickerCollectionDependenciesFactory.Provider]
     *
     * @return модель каталога фильтра
     * */
    fun getFilterCatalogProvider(
        title: SbisFilterStringProvider,
        key: String,
        selectedTags: List<SbisFilterSelectorItem<TagData>> = emptyList(),
        selectedDisplayValue: SbisFilterViewSelectedValue<SbisFilterCatalogModel<Fragment, TagData>>? = null,
        config: TagsPickerConfig.CollectionSource,
        showFullScreen: Boolean = false,
        dependenciesProvider: TagsPickerCollectionDependenciesFactory.Provider = DefaultCollectionDependenciesProvider()
    ): SbisFilterCatalogModel<Fragment, TagData>

    /**
     * Метод для получения окна выбора избранного
     *
     * @param config - конфиг компонента выбора тегов
     * @param dependenciesProvider - реализация [TagsPickerCollectionDependenciesFactory.Provider]
     *
     * @return фрагмент окна выбора избранного
     * */
    fun getTagsPicker(
        config: TagsPickerConfig.CollectionSource,
        dependenciesProvider:
        TagsPickerCollectionDependenciesFactory.Provider = DefaultCollectionDependenciesProvider()
    ): Fragment

    /**
     * Метод для отображения окна выбора избранного
     *
     * @param fragmentManager - FragmentManager отображающего фрагмента
     * @param anchor - якорное view, возле которого отображается окно
     * @param config - конфиг компонента выбора тегов
     * @param dependenciesProvider - реализация [TagsPickerCollectionDependenciesFactory.Provider]
     * */
    fun showTagsPicker(
        fragmentManager: FragmentManager,
        anchor: View?,
        config: TagsPickerConfig.CollectionSource,
        dependenciesProvider:
        TagsPickerCollectionDependenciesFactory.Provider = DefaultCollectionDependenciesProvider()
    )
}
