package ru.gardetra.sbis.design.tags.picker.utils

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.design.filter.decl.SbisFilterCatalogDataController
import ru.gardetra.sbis.design.filter.decl.SbisFilterCatalogDataManager
import ru.gardetra.sbis.design.filter.decl.SbisFilterCatalogFragmentFactory
import ru.gardetra.sbis.design.filter.decl.SbisFilterCatalogProvider
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterCatalogModel
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterSelectorItem
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterStringProvider
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterViewSelectedValue
import ru.gardetra.sbis.design.tags.picker.contract.TagsPickerCollectionDependenciesFactory
import ru.gardetra.sbis.design.tags.picker.contract.TagsPickerCustomSourceDependenciesFactory
import ru.gardetra.sbis.design.tags.picker.contract.TagsPickerResultManager
import ru.gardetra.sbis.design.tags.picker.data.TagsDisplayMode
import ru.gardetra.sbis.design.tags.picker.data.TagsPickerConfig
import ru.gardetra.sbis.design.tags.view.data.TagData

/**
 * Имплементация [SbisFilterCatalogProvider] для взаимодействия с фильтром за пределами dependency
 *
 * @param config режим источника данных
 * @param showFullScreen следует ли показывать на весь экран
 * @param collectionFactory функция для генерации экрана, если выбран режим источника данных [TagsPickerConfig.CollectionSource]
 * @param customSourceFactory функция для генерации экрана, если выбран режим источника данных [TagsPickerConfig.CustomSource]
 * @param resultManager менеджер данных
 */
internal class TagsPickerCatalogProvider(
    private val config: TagsPickerConfig,
    private val showFullScreen: Boolean,
    private val collectionFactory: TagsPickerCollectionDependenciesFactory.Provider?,
    private val customSourceFactory: TagsPickerCustomSourceDependenciesFactory.Provider?,
    private val resultManager: TagsPickerResultManager
) : SbisFilterCatalogProvider<Fragment, TagData> {

    /**
     * Both are created once per provider, while getFragment builds a new fragment on every call.
     */
    override val catalogDataController: SbisFilterCatalogDataController<Fragment> =
        TagsPickerCatalogDataController()

    override val fragmentFactory: SbisFilterCatalogFragmentFactory<Fragment, TagData> =
        TagsPickerCatalogFragmentFactory()

    inner class TagsPickerCatalogFragmentFactory :
        SbisFilterCatalogFragmentFactory<Fragment, TagData> {

        /**
         * Сгенерировать фрагмент для открытия каталога каждый раз
         */
        override fun getFragment(catalogModel: SbisFilterCatalogModel<Fragment, TagData>): Fragment {
            // Runs before the fragment is built, so the picker opens with the catalog's current
            // values. It runs even if the config check below throws.
            resultManager.preselect(catalogModel.value.map { it.value })
            // The config type must match a non-null factory. CollectionSource needs
            // collectionFactory and CustomSource needs customSourceFactory; any other pairing
            // throws IllegalArgumentException.
            val fragment = when {
                config is TagsPickerConfig.CollectionSource && collectionFactory != null -> {
                    // Filter mode carries showFullScreen, which isShowAsFull reads to choose full
                    // screen.
                    TagsPickerFragmentFactory.createTagsPickerFragment(
                        config = config,
                        mode = TagsDisplayMode.Filter(showFullScreen),
                        dependenciesProvider = collectionFactory
                    )
                }
                config is TagsPickerConfig.CustomSource && customSourceFactory != null -> {
                    TagsPickerFragmentFactory.createTagsPickerFragment(
                        config = config,
                        mode = TagsDisplayMode.Filter(showFullScreen),
                        dependenciesProvider = customSourceFactory
                    )
                }
                else -> {
                    throw IllegalArgumentException("config и factory должны соответствовать друг другу")
                }
            }
            return fragment
        }
    }

    class TagsPickerCatalogDataController :
        SbisFilterCatalogDataController<Fragment> {

        override fun interactCatalog(
            fragment: Fragment,
            interaction: (SbisFilterCatalogDataManager) -> Unit
        ) {
            // Fragments that do not implement SbisFilterCatalogDataManager are skipped silently,
            // and the interaction is never invoked for them.
            if (fragment !is SbisFilterCatalogDataManager) {
                return
            }
            interaction.invoke(fragment)
        }
    }
}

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
        title = title,
        key = key,
        provider =
            TagsPickerCatalogProvider(
                config = config,
                showFullScreen = showFullScreen,
                collectionFactory = collectionFactory,
                customSourceFactory = customSourceFactory,
                resultManager = resultManager,
            ),
        value = selectedTags,
        selectedDisplayValue = selectedDisplayValue,
    )
