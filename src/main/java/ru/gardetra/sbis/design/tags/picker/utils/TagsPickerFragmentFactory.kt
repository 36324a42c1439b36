package ru.gardetra.sbis.design.tags.picker.utils

import android.os.Bundle

import androidx.fragment.app.Fragment

import ru.gardetra.sbis.design.container.DimType
import ru.gardetra.sbis.design.container.SbisContainer
import ru.gardetra.sbis.design.container.createParcelableFragmentContainer
import ru.gardetra.sbis.design.tags.picker.TagsPickerFragment
import ru.gardetra.sbis.design.tags.picker.contract.TagsPickerCollectionDependenciesFactory
import ru.gardetra.sbis.design.tags.picker.contract.TagsPickerCustomSourceDependenciesFactory
import ru.gardetra.sbis.design.tags.picker.data.TagsDisplayMode
import ru.gardetra.sbis.design.tags.picker.data.TagsPickerConfig

// Ключ аргумента с поставщиком зависимостей для [TagsPickerCollectionDependenciesFactory]
private const val COLLECTION_DEPENDENCY_PROVIDER = "COLLECTION_DEPENDENCY_PROVIDER"

// Ключ аргумента с поставщиком зависимостей для [TagsPickerCustomSourceDependenciesFactory]
private const val CUSTOM_DEPENDENCY_PROVIDER = "CUSTOM_DEPENDENCY_PROVIDER"

// Тег окна
private const val TAGS_PICKER_WINDOW_TAG = "TAGS_PICKER_WINDOW_TAG"

/**
 * Фабрика фрагмента с тегами.
 *
 */
object TagsPickerFragmentFactory {

    /**
     * Получить аргументы по умолчанию для создания фрагмента тегов.
     *
     * @param config  - параметры для фрагмента
     * @return Bundle аргументов
     */
    private fun createDefaultWindowArgs(config: TagsPickerConfig): Bundle =
        Bundle().apply {
            // putSerializable requires TagsPickerConfig to be Serializable. Both window builders
            // share these two keys, and the mode stored is always Window.
            putSerializable("TAGS_PICKER_PARAMS", config)
            putSerializable("TAGS_PICKER_MODE", TagsDisplayMode.Window)
        }

    /**
     * Создаёт окно.
     *
     * @param fragmentArgs аргументы для фрагмента
     *
     * @return окно.
     */
    private fun getPickerWindow(
        fragmentArgs: Bundle
    ): SbisContainer =
        createParcelableFragmentContainer(
            TagsPickerSimpleContentCreator(fragmentArgs),
            TAGS_PICKER_WINDOW_TAG
        ).apply {
            // These flags are set on the container before it is returned: it dims with a shadow
            // and shows without animation.
            dimType = DimType.SHADOW
            isAnimated = false
        }

    /**
     * Создать фрагмент с тегами.
     *
     * @param config  - параметры для фрагмента
     * @param mode  - режим отображения фрагмента тегов
     * @param dependenciesProvider - предоставляет набор зависимостей для [CollectionSource]
     */
    fun createTagsPickerFragment(
        config: TagsPickerConfig.CollectionSource,
        mode: TagsDisplayMode,
        dependenciesProvider: TagsPickerCollectionDependenciesFactory.Provider
    ): Fragment = TagsPickerFragment.newInstance(config, mode, dependenciesProvider)

    /**
     * Создать окно с тегами.
     *
     * @param config  - параметры для фрагмента с тегами
     * @param dependenciesProvider функция, предоставляющая набор зависимостей
     */
    fun createTagsPickerWindow(
        config: TagsPickerConfig.CollectionSource,
        dependenciesProvider: TagsPickerCollectionDependenciesFactory.Provider
    ): SbisContainer {
        // Only the collection provider key is added, so these window args never carry both
        // provider keys at once.
        val extras = createDefaultWindowArgs(config).apply {
            // The provider goes through putSerializable, so it must be Serializable to fit in the
            // Bundle.
            putSerializable(
                COLLECTION_DEPENDENCY_PROVIDER,
                dependenciesProvider
            )
        }
        // A parcelable content creator holds these args, which lets the container recreate the
        // fragment from them.
        return getPickerWindow(extras)
    }

    /**
     * Создать фрагмент с тегами.
     *
     * @param config  - параметры для фрагмента
     * @param mode  - режим отображения фрагмента тегов
     * @param dependenciesProvider - предоставляет набор зависимостей для [CustomSource]
     */
    fun createTagsPickerFragment(
        config: TagsPickerConfig.CustomSource,
        mode: TagsDisplayMode,
        dependenciesProvider: TagsPickerCustomSourceDependenciesFactory.Provider
    ): Fragment = TagsPickerFragment.newInstance(config, mode, dependenciesProvider)

    /**
     * Создать окно с тегами.
     *
     * @param config  - параметры для фрагмента с тегами
     * @param dependenciesProvider - фабрика, поставляющая все зависимости (существует два типа фабрик для [CustomSource] и [CollectionSource] реализации)
     */
    fun createTagsPickerWindow(
        config: TagsPickerConfig.CustomSource,
        dependenciesProvider: TagsPickerCustomSourceDependenciesFactory.Provider
    ): SbisContainer {
        // This mirrors the collection window: only the custom-source provider key is added, and it
        // has the same Serializable requirement.
        val extras = createDefaultWindowArgs(config).apply {
            putSerializable(
                CUSTOM_DEPENDENCY_PROVIDER,
                dependenciesProvider
            )
        }
        // The window settings and tag are the same as for the collection window.
        return getPickerWindow(extras)
    }
}
