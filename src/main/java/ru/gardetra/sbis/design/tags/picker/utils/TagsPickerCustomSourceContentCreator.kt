/*
 * Builds the tags picker fragment for a custom-source config on demand, always in window mode. The
 * config and dependency provider are parcelized with the creator, so a container can keep it and
 * rebuild the same fragment later.
 */
package ru.gardetra.sbis.design.tags.picker.utils

import androidx.fragment.app.Fragment

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.design.tags.picker.TagsPickerFragment
import ru.gardetra.sbis.design.tags.picker.contract.TagsPickerCustomSourceDependenciesFactory
import ru.gardetra.sbis.design.tags.picker.data.TagsDisplayMode
import ru.gardetra.sbis.design.tags.picker.data.TagsPickerConfig

/**
 * Класс для создания фрагмента с тегами через конструктор.
 *
 * @param params  - параметры для фрагмента
 * @param dependenciesProvider - функция, предоставляющая набор зависимостей
 */
@Parcelize
internal class TagsPickerCustomSourceContentCreator(
    private val params: TagsPickerConfig.CustomSource,
    private val dependenciesProvider: TagsPickerCustomSourceDependenciesFactory.Provider
) : TagsPickerContentCreator {
    /**
     * Each call returns a new content object that reads params and dependenciesProvider from this
     * creator and holds no state of its own.
     */
    override fun createContent(): TagsFragmentContent = object : TagsFragmentContent {
        // The container argument is unused, and every call builds a fresh fragment with the mode
        // fixed to Window.
        override fun getFragment(containerFragment: SbisContainerImpl): Fragment =
            TagsPickerFragment.newInstance(params, TagsDisplayMode.Window, dependenciesProvider)
    }
}
