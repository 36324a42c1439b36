package ru.gardetra.sbis.design.tags.picker.utils

import androidx.fragment.app.Fragment

import ru.gardetra.sbis.design.filter.decl.model.SbisFilterCatalogModel
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterSelectorItem
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterStringProvider
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterViewSelectedValue
import ru.gardetra.sbis.design.tags.picker.contract.TagsPickerCollectionDependenciesFactory
import ru.gardetra.sbis.design.tags.picker.contract.TagsPickerCustomSourceDependenciesFactory
import ru.gardetra.sbis.design.tags.picker.contract.TagsPickerResultManager
import ru.gardetra.sbis.design.tags.picker.data.TagsPickerConfig
import ru.gardetra.sbis.design.tags.view.data.TagData

/**
 * Фабрика для создания элемента каталога, позволяющего запускать поиск тегов.
 *
 * @param title         - название фрагмента с выбранными тегами
 * @param key           - ключ слоя
 * @param config        - конфигурация режима
 * @param showFullScreen - показывать таги в полноэкранном режиме или в виде окна
 * @param selectedTags - таги которые были выбраны ранее
 * @param collectionFactory - фабрика поставляющая зависимости для [CollectionSource] отображения (может быть null для [CustomSource] реализации)
 * @param customSourceFactory - фабрика поставляющая зависимости для [CustomSource] реализации (может быть null для [CollectionSource] реализации)
 *
 * @return элемент каталога, позволяющий запускать поиск тегов
 */
fun getTagsPickerCatalogProviderInternal(
    title: SbisFilterStringProvider,
    key: String,
    config: TagsPickerConfig,
    showFullScreen: Boolean,
    collectionFactory: TagsPickerCollectionDependenciesFactory.Provider?,
    customSourceFactory: TagsPickerCustomSourceDependenciesFactory.Provider?,
    resultManager: TagsPickerResultManager,
    selectedTags: List<SbisFilterSelectorItem<TagData>>,
    selectedDisplayValue: SbisFilterViewSelectedValue<SbisFilterCatalogModel<Fragment, TagData>>? = null,
): SbisFilterCatalogModel<Fragment, TagData> =
    SbisFilterCatalogModel(
        fragmentTitle = title,
        firstLayerKey = key,
        contentBuilder =
            TagsPickerCatalogProvider(
                config = config,
                showFullScreen = showFullScreen,
                collectionFactory = collectionFactory,
                customSourceFactory = customSourceFactory,
                resultManager = resultManager,
            ),
        selectedValues = selectedTags,
        selectedDisplayValue = selectedDisplayValue,
    )
